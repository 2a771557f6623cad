/*
 * Renders one music-box row: createView inflates the row layout and fills a holder with its views.
 * bindData writes a tone's title, artist, like count, like icon, cover and play/stop state.
 * setClickListener attaches one handler to the like area and both buttons. The holder is created
 * in init35, so init35 must run before the other three methods. Each clickable view carries its
 * row position as a tag, which MusicBoxAdapter.onClick reads back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class MusicBoxAdapterView<T extends ViewData & LikeableSong> extends ListItemViewBase<T> {

    private static final Logger2 logger = Logger2.forClass(MusicBoxAdapterView.class);
    private ViewHolder viewHolder;
    private ToneLikeManager likeService;

    public MusicBoxAdapterView(ToneLikeManager likeService) {
        this.likeService = likeService;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        logger.debug("getAdapterView() invoked");
        // convertView is not reused; each call inflates a new row and repoints the holder at it.
        // Only the like area is tagged here, and bindData tags the buttons.
        View v = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_music_box, null);
        viewHolder.titleView = (TextView) v.findViewById(R.id.etisalat_list_title1);
        viewHolder.subtitleView = (TextView) v.findViewById(R.id.etisalat_list_title2);
        viewHolder.likeCountView = (TextView) v.findViewById(R.id.like_count_text);
        viewHolder.likeImage = (ImageView) v.findViewById(R.id.like_image);
        viewHolder.coverImage = (ImageView) v.findViewById(R.id.list_image);
        viewHolder.likeLayout = (LinearLayout)v.findViewById(R.id.list_like);
        viewHolder.playButton = (ImageView) v.findViewById(R.id.music_box_play);
        viewHolder.stopButton = (ImageView) v.findViewById(R.id.music_box_stop);
        viewHolder.likeLayout.setTag(position);
        v.setTag(this);
        return v;
    }

    @Override
    public void bindData(int position, T data) {
        ToneItem2 item = (ToneItem2)data;
        logger.debug("setData() invoked : "+ item.getTitle()+" "+item.getArtist());
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.subtitleView.setText(item.getArtist());

        // The raw count is written first and then replaced below by the adjusted, formatted value.
        viewHolder.likeCountView.setText(item.getLikeCount());

        // A tone liked through likeService never shows zero: a count of "0" is shown as 1, while
        // "12" stays 12. getLikeCount must parse as an int, or NumberFormatException is thrown.
        if(item.getToneId() != null && likeService.isLiked(item.getToneId())) {
            int likeCount = Integer.parseInt(item.getLikeCount());
            int likeUpdatedCount;
            if(likeCount == 0) {
                likeUpdatedCount = likeCount+1;
            }
            else
                likeUpdatedCount = likeCount;
            viewHolder.likeCountView.setText(CountFormatter.format(likeUpdatedCount));
            viewHolder.likeImage.setBackgroundResource(R.drawable.like_selected);
        } else {
            int likeCount = Integer.parseInt(item.getLikeCount());
            int likeUpdatedCount;
            // For a tone that is not liked, negative counts are clamped: "-1" shows 0 and "5"
            // shows 5.
            if(likeCount-1 < 0)
                likeUpdatedCount = 0;
            else
                likeUpdatedCount = likeCount;
            viewHolder.likeCountView.setText(CountFormatter.format(likeUpdatedCount));
            viewHolder.likeImage.setBackgroundResource(R.drawable.like_unselected);
        }

        // isLiked here drives the playback controls rather than the like icon: when true the cover
        // gets a colour filter and the stop button replaces the play button.
        if(data.isLiked()) {
            viewHolder.coverImage.setColorFilter(Color.parseColor("#aa000000"));
            viewHolder.playButton.setVisibility(View.GONE);
            viewHolder.stopButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.coverImage.clearColorFilter();
            viewHolder.stopButton.setVisibility(View.GONE);
            viewHolder.playButton.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().loadPlaceholderImage( viewHolder.coverImage,item.getImageUrl());

        // Positions are set again on every bind so all three views carry the current position;
        // without an Integer tag the cast in MusicBoxAdapter.onClick would fail.
        viewHolder.likeLayout.setTag(position);
        viewHolder.playButton.setTag(position);
        viewHolder.stopButton.setTag(position);
    }

    @Override
    public void init35(Context context, T item) {
        super.init35(context, item);
        logger.debug("init() invoked");
        viewHolder = new ViewHolder();
    }

    @Override
    public void setClickListener(ClickHandler clickHandler) {
        logger.debug("addHandler() invoked");
        // The handler must also implement View.OnClickListener, or these casts throw
        // ClassCastException.
        viewHolder.likeLayout.setOnClickListener((View.OnClickListener)clickHandler);
        viewHolder.playButton.setOnClickListener((View.OnClickListener)clickHandler);
        viewHolder.stopButton.setOnClickListener((View.OnClickListener)clickHandler);
    }

    /**
     * Holds the row's views between createView and bindData, with one holder per item view.
     */
    public class ViewHolder {
        private TextView titleView;
        private TextView subtitleView;
        private TextView likeCountView;
        private ImageView coverImage;
        private ImageView likeImage;
        private LinearLayout likeLayout;
        private ImageView playButton;
        private ImageView stopButton;


        protected ViewHolder() {
        }
    }
}
