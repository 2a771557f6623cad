/*
 * Builds and fills one row of the tone list. createView inflates the row layout, caches its child
 * views in a holder and tags the clickable ones with the row position; bindData sets titles, image
 * and a look chosen by ownership and tone status. initView must run first because it creates the
 * holder that createView, bindData and setClickListener all use. setClickListener routes taps and
 * checkbox changes to one shared handler, which reads the position tags to find the item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class MyTunesAdapterView<T extends ViewData&ToneStatusDto> extends ListItemViewBase<T> {

    private static final Logger logger = Logger.getLogger(MyTunesAdapterView.class);

    /**
     * Created in initView; every createView call overwrites its fields with the child views of the
     * row it just inflated.
     */
    private MyTunesAdapterView<T>.ViewHolder holder;
    /**
     * Row layout resource passed in by the adapter and inflated in createView.
     */
    private int layoutId;

    @Override
    public View createView(int position, View contextView, ViewGroup viewGroup) {
        MyTunesAdapterView.logger.info("getAdapterView() invoked");
        LayoutInflater inflater= (LayoutInflater) this.context.getSystemService("layout_inflater");

        // Inflated without a parent, and the view passed in is not reused, so each call produces a
        // fresh row.
        View contextView1 = inflater.inflate(this.layoutId, null);
        this.holder.title1 = contextView1.findViewById(R.id.etisalat_list_title1);
        this.holder.title2 = contextView1.findViewById(R.id.etisalat_list_title2);
        this.holder.image = contextView1.findViewById(R.id.list_image);
        this.holder.statusImage = contextView1.findViewById(R.id.mytunes_status_image);
        this.holder.moreOptionsLayout = contextView1.findViewById(R.id.list_moreoptions);
        this.holder.settingsImage = contextView1.findViewById(R.id.mytunes_settings_image);
        this.holder.checkBox = contextView1.findViewById(R.id.settings_adapter_checkbox);
        this.holder.statusText = contextView1.findViewById(R.id.mytunes_status_text);
        this.holder.settingsLayout = contextView1.findViewById(R.id.settings_linear_layout);
        this.holder.statusLayout = contextView1.findViewById(R.id.mytunes_status_linear_layout);
        this.holder.songDetailsLayout = contextView1.findViewById(R.id.song_details_linear_layout);
        this.holder.tunesLayout = contextView1.findViewById(R.id.mytunes_linear_layout);
        this.holder.deleteImage = contextView1.findViewById(R.id.list_delete);
        this.holder.deleteLayout = contextView1.findViewById(R.id.delete_linear_layout);

        // Position tags let the shared handler map a control back to its item; the adapter casts
        // some tags straight to int and parses the checkbox tag from its text.
        this.holder.checkBox.setTag(position);
        this.holder.statusImage.setTag(position);
        this.holder.moreOptionsLayout.setTag(position);
        this.holder.settingsImage.setTag(position);
        this.holder.deleteImage.setTag(position);
        // The row keeps this object as its tag, so code holding only the row view can get back to
        // its holder.
        contextView1.setTag(this);
        return contextView1;
    }

    @Override
    public void bindData(int position, T data) {
        // Titles and the image URL come from casting the item to ListEntry, since the type bound
        // only promises ViewData and ToneStatusDto.
        MyTunesAdapterView.logger.info("setData() invoked : " + ((ListEntry) data).getTitle() + " " + ((ListEntry)data).getSubtitle());

        this.holder.title1.setText(((ListEntry)data).getTitle());
        this.holder.title2.setText(((ListEntry)data).getSubtitle());

        // Owned tones show the delete control and hide more options; every other tone gets the
        // reverse.
        if ((data).isOwned()) {
            this.holder.moreOptionsLayout.setVisibility(View.GONE);
            this.holder.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            this.holder.moreOptionsLayout.setVisibility(View.VISIBLE);
            this.holder.deleteLayout.setVisibility(View.GONE);
        }
        // The status code picks the row style. "A" enables settings and checkbox. "P" greys the
        // row including delete, shows the under-approval text and icon, and disables settings,
        // checkbox and delete. "R" greys the row, shows the rejected text and icon, and disables
        // settings and checkbox. "S" greys the row and disables those two without changing text or
        // icon. Null or any other value shows the inactive text and icon.
        if ((data).getToneStatus() != null && (data).getToneStatus().equals("A")) {
            this.holder.settingsImage.setEnabled(true);
            this.holder.checkBox.setEnabled(true);
        } else if ((data).getToneStatus() != null && (data).getToneStatus().equals("P")) {
            this.holder.settingsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.statusLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.tunesLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.songDetailsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.deleteLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.statusText.setText(R.string.under_approval);
            this.holder.settingsImage.setEnabled(false);
            this.holder.checkBox.setEnabled(false);
            // Only the "P" status disables the delete control as well.
            this.holder.deleteImage.setEnabled(false);
            this.holder.deleteLayout.setEnabled(false);
            this.holder.statusImage.setBackground(this.context.getResources().getDrawable(R.drawable.mytunes_status_under_approval));
        } else if ((data).getToneStatus() != null && (data).getToneStatus().equals("R")) {
            this.holder.settingsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.statusLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.tunesLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.songDetailsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.statusText.setText(R.string.rejected);
            this.holder.checkBox.setEnabled(false);
            this.holder.settingsImage.setEnabled(false);
            this.holder.statusImage.setBackground(this.context.getResources().getDrawable(R.drawable.mytunes_status_rejected));
        } else if ((data).getToneStatus() != null && (data).getToneStatus().equals("S")) {
            this.holder.settingsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.statusLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.tunesLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.songDetailsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.checkBox.setEnabled(false);
            this.holder.settingsImage.setEnabled(false);
        } else {
            this.holder.settingsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.statusLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.tunesLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.songDetailsLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_dark_grey));
            this.holder.statusText.setText(R.string.inactive);
            this.holder.checkBox.setEnabled(false);
            this.holder.settingsImage.setEnabled(false);
            this.holder.statusImage.setBackground(this.context.getResources().getDrawable(R.drawable.mytunes_library_inactive));
        }
        ImageLoader.getInstance().loadPlaceholderImage(this.holder.image, ((ListEntry)data).getImageUrl());
        // deleteLayout is tagged only here, and the adapter's delete click reads that tag, so a
        // row must be bound before a delete tap can find its index.
        this.holder.statusImage.setTag(position);
        this.holder.moreOptionsLayout.setTag(position);
        this.holder.settingsImage.setTag(position);
        this.holder.deleteLayout.setTag(position);
    }

    @Override
    public void initView(Context context, T item) {
        super.initView(context, item);
        MyTunesAdapterView.logger.info("init() invoked");
        // The holder must exist before createView, bindData or setClickListener run; each of them
        // dereferences it.
        this.holder = new MyTunesAdapterView.ViewHolder();
    }

    /**
     * Holds the child views found in createView so bindData and setClickListener can reach them
     * without looking them up again.
     */
    class ViewHolder {
        private TextView title1;
        private TextView title2;
        private TextView statusText;
        private ImageView image;
        private ImageView statusImage;
        private ImageView settingsImage;
        private CheckBox checkBox;
        private LinearLayout moreOptionsLayout;
        private LinearLayout settingsLayout;
        private LinearLayout statusLayout;
        private LinearLayout tunesLayout;
        private LinearLayout songDetailsLayout;
        private LinearLayout deleteLayout;
        private ImageView deleteImage;
    }

    /**
     * Only stores the layout id; the holder and the views come later from initView and createView.
     */
    public MyTunesAdapterView(int layoutId) {
        MyTunesAdapterView.logger.info("MyTunesAdapterView() invoked");
        this.layoutId = layoutId;
    }

    @Override
    public void setClickListener(ClickHandler handler) {
        // The handler must implement both View.OnClickListener and
        // CompoundButton.OnCheckedChangeListener, as MyTunesAdapter does. Delete taps arrive
        // through deleteLayout, not through deleteImage.
        this.holder.statusImage.setOnClickListener((View.OnClickListener) handler);
        this.holder.moreOptionsLayout.setOnClickListener((View.OnClickListener) handler);
        this.holder.settingsImage.setOnClickListener((View.OnClickListener) handler);
        this.holder.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) handler);
        this.holder.deleteLayout.setOnClickListener((View.OnClickListener) handler);
    }
}
