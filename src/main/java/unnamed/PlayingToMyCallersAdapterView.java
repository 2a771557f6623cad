/*
 * Builds and fills one row of the playing-to-my-callers list. init must come before createView
 * because it creates the ViewHolder that createView fills with the row's title, status, image and
 * more-options views. bindData then writes a tone's values into those views, and setClickListener
 * attaches the handler to the more-options layout. After binding, that layout's tag holds the tone
 * entity, which the adapter's click handler reads back.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class PlayingToMyCallersAdapterView<T extends ViewData & PlayingToneInfo> extends ListItemViewBase<T> {
    private static final Logger logger;
    protected ViewHolder viewHolder;

    static {
        logger = Logger.getLogger(PlayingToMyCallersAdapterView.class);
    }

    @Override
    public View createView(int position, View parent, ViewGroup viewGroup) {
        PlayingToMyCallersAdapterView.logger.info("getAdapterView() invoked");
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The passed-in view is overwritten by a fresh inflation with no parent, so each call
        // builds a new row rather than reusing one.
        parent = inflater.inflate(R.layout.playing_to_mycallers_adapter, (ViewGroup) null);
        this.viewHolder.title1Text = ((TextView) parent.findViewById(R.id.etisalat_list_title1));
        this.viewHolder.title2Text = ((TextView) parent.findViewById(R.id.etisalat_list_title2));
        this.viewHolder.statusText = (TextView) parent.findViewById(R.id.list_adapter_status_text);
        this.viewHolder.listImage = ((ImageView) parent.findViewById(R.id.list_image));
        this.viewHolder.moreOptionsLayout = ((LinearLayout) parent.findViewById(R.id.list_moreoptions));
        // This position tag only lasts until bindData replaces it with the entity.
        this.viewHolder.moreOptionsLayout.setTag(position);
        parent.setTag(this);
        return parent;
    }

    public PlayingToMyCallersAdapterView() {
        PlayingToMyCallersAdapterView.logger.info("PlayingToMyCallersAdapterView() invoked");
    }

    @Override
    public void init(Context context, T entity) {
        super.init(context, entity);
        PlayingToMyCallersAdapterView.logger.info("init() invoked");
        this.viewHolder = new ViewHolder();
    }

    @Override
    public void bindData(int position, T entity) {
        PlayingToMyCallersAdapterView.logger.info("setData() invoked : " + entity.getItemTitle() + " " + entity.getItemArtist());
        this.viewHolder.title1Text.setText(entity.getItemTitle());
        this.viewHolder.title2Text.setText(entity.getItemSubtitle());
        PlayingToneInfo tone = (PlayingToneInfo) entity;
        // A shuffle flag equal to "T" in any case shows the shuffle label; null or any other value
        // shows live, e.g. "t" gives shuffle and "F" gives live.
        if(tone.getShuffleFlag()!=null && tone.getShuffleFlag().equalsIgnoreCase("T"))
            viewHolder.statusText.setText(R.string.shuffle);
        else
            viewHolder.statusText.setText(R.string.live);
        ImageLoader.getInstance().loadPlaceholderImage(this.viewHolder.listImage, entity.getItemImageUrl());
        // The click handler reads this tag as a PlayingToneInfo, so it must be the entity, not the
        // position set in createView.
        this.viewHolder.moreOptionsLayout.setTag(entity);
    }

    @Override
    public void setClickListener(ClickHandler clickHandler) {
        // The handler must be a View.OnClickListener, as PlayingToMyCallersAdapter is, or this
        // cast throws.
        this.viewHolder.moreOptionsLayout.setOnClickListener((View.OnClickListener) clickHandler);
    }

    public class ViewHolder {
        private ImageView listImage;
        private LinearLayout moreOptionsLayout;
        private TextView statusText;
        private TextView title1Text;
        private TextView title2Text;

        protected ViewHolder() {}
    }
}
