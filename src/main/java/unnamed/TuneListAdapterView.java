/*
 * Builds and fills one tune row: titles, like count and icon, image, and like, more-options, buy
 * and delete controls. initView must run first because it creates the holder that createView
 * fills; createView inflates the layout, finds the controls and stores this object as the row's
 * tag, and bindData refreshes the texts, like state, image and index tags for the item now shown.
 * setClickListener points every control at the adapter, which reads the tags to find the item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class TuneListAdapterView<T extends ViewData & ToneItem2> extends
        ListItemViewBase<T> {

    private static final Logger LOG = Logger.getLogger(TuneListAdapterView.class);

    private int itemLayoutId;

    /**
     * Protected so that subclasses such as MusicBoxListAdapterView can add controls to the same
     * holder.
     */
    protected TuneListAdapterView<T>.ViewHolder viewHolder;

    private ToneLikeManager likeManager;

    public TuneListAdapterView(int itemlayout, ToneLikeManager likeManager) {


        LOG.info("EtisalatListAdapterView() invoked");
        itemLayoutId = itemlayout;
        this.likeManager = likeManager;

    }


    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        LOG.info(" getAdapterView() invoked");

        LayoutInflater vi = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The inflater comes from the context saved in initView.
        View itemView = vi.inflate(itemLayoutId, null);

        viewHolder.title1 = (TextView) itemView.findViewById(R.id.etisalat_list_title1);
        viewHolder.title2 = (TextView) itemView.findViewById(R.id.etisalat_list_title2);
        viewHolder.likeCount = (TextView) itemView.findViewById(R.id.like_count_text);
        // The like count uses its own font, loaded once per inflated row.
        Typeface tf = ResourcesCompat.getFont(context, R.font.latomedium_digit);
        viewHolder.likeCount.setTypeface(tf);
        viewHolder.toneImage = (ImageView) itemView.findViewById(R.id.list_image);
        viewHolder.likeLayout = (LinearLayout) itemView.findViewById(R.id.list_like);
        viewHolder.moreLayout = (LinearLayout) itemView.findViewById(R.id.list_moreoptions);
        viewHolder.buyLayout = (LinearLayout) itemView.findViewById(R.id.list_buy);
        viewHolder.deleteButton = (ImageView) itemView.findViewById(R.id.list_delete);
        viewHolder.likeIcon = (ImageView) itemView.findViewById(R.id.list_adapter_like_image);


        // These tags cover the first bind; bindData rewrites them for recycled rows.
        viewHolder.likeLayout.setTag(position);
        viewHolder.moreLayout.setTag(position);
        viewHolder.buyLayout.setTag(position);
        viewHolder.deleteButton.setTag(position);


        itemView.setTag(this);


        return itemView;


    }


    @Override
    public void bindData(int position, T data) {

        LOG.info(" setData() invoked : " + data.getTitle() + " " + data.getSubtitle());

        viewHolder.title1.setText(data.getTitle());
        viewHolder.title2.setText(data.getSubtitle());


        // The like state comes from the like manager, so a tap recorded there shows after
        // notifyDataSetChanged.
        if (data.getToneId() != null && likeManager.isLiked(data.getToneId())) {
             // A liked tone shows its stored count plus one: "41" is shown as 42. A negative count
             // is shown unchanged, and non-numeric text throws NumberFormatException.
             int count = Integer.parseInt(data.getLikeCount());
            if (count >= 0)
                count = count + 1;
            viewHolder.likeCount.setText(CountFormatter.format(count));
            viewHolder.likeIcon.setBackgroundResource(R.drawable.like_selected);
        }else {
            int count = Integer.parseInt(data.getLikeCount());
            viewHolder.likeCount.setText(CountFormatter.format(count));

            viewHolder.likeIcon.setBackgroundResource(R.drawable.like_unselected);
        }



        ImageLoader loader = ImageLoader.getInstance();
        loader.loadPlaceholderImage(viewHolder.toneImage, data.getImageUrl());


        viewHolder.likeLayout.setTag(position);
        viewHolder.moreLayout.setTag(position);
        viewHolder.buyLayout.setTag(position);
        viewHolder.deleteButton.setTag(position);

    }

    @Override
    public void initView(Context context, T data) {

        super.initView(context, data);

        LOG.info("init() invoked");
        // A new holder per initView gives each inflated row its own set of views.
        viewHolder = new ViewHolder();

    }


    @Override
    public void setClickListener(ClickHandler listener) {

        // The cast requires the click handler to be a View.OnClickListener as well, as
        // TuneListAdapter is.
        viewHolder.likeLayout.setOnClickListener((View.OnClickListener) listener);
        viewHolder.moreLayout.setOnClickListener((View.OnClickListener) listener);
        viewHolder.buyLayout.setOnClickListener((View.OnClickListener) listener);
        viewHolder.deleteButton.setOnClickListener((View.OnClickListener) listener);


    }


    /**
     * Holds the row's views so bindData does not search the layout again; playButton, stopButton
     * and toneImage are public for subclasses.
     */
    public class ViewHolder {

        private TextView title1;


        private TextView title2;

        private TextView likeCount;

        private LinearLayout likeLayout;


        /**
         * Left null by this class; MusicBoxListAdapterView assigns it and the stop button.
         */
        public ImageView playButton;


        public ImageView stopButton;


        public CheckBox checkBox;


        private ImageView deleteButton;


        private LinearLayout moreLayout;

        private LinearLayout buyLayout;


        public ImageView toneImage;

        private ImageView likeIcon;

        protected ViewHolder() {

            super();

        }
    }


}
