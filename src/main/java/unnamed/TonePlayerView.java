/*
 * Builds and fills the player screen. init inflates the layout, caches the like views and sizes
 * the images from screen height and density. setUpHeader, setUpSongOptions and setUpPlayerFragment
 * create child fragments and add their views into containers of the inflated layout, so they need
 * init first. setData pushes the selected tone into the children, labels and images. The remaining
 * methods adjust individual controls. host is set only by setUpHeader, yet setUpPlayerFragment and
 * setData read it, so the header must be set up first.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class TonePlayerView extends CommonFragmentView<ContentPage> implements PlayerFragmentHolder {

    private static final Logger2 logger = Logger2.forClass(TonePlayerView.class);
    private View view;
    private PlayerFragment playerFragment;
    private HeaderFragment headerFragment;
    private SongOptionsFragment songOptionsFragment;
    private ImageView likeImage;
    private TextView likeCount;
    /**
     * Assigned in setUpHeader; both setUpPlayerFragment and setData depend on it.
     */
    private WishlistHost host;

    public TonePlayerView(Context context) {
        super(context);
        logger.debug("TonePlayerViewImpl() invoked");

    }

    public HeaderFragment setUpHeader(WishlistHost headerHost, NotifyHandler notifyHandler) {

        headerFragment = new HeaderFragment();
        host = headerHost;
        headerFragment.init(context, null);
        headerFragment.getPageView().addHandler(headerFragment);
        headerFragment.setHost(headerHost);
        headerFragment.setNotifyHandler(notifyHandler);
        ((LinearLayout) view.findViewById(R.id.player_header)).addView(headerFragment.getPageView().getFragmentView());
        // The cast holds because a view added to a LinearLayout receives
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerFragment.getPageView().getFragmentView().getLayoutParams();
        headerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        headerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        headerFragment.getPageView().getFragmentView().setLayoutParams(headerParams);
        // Back is shown while the icon and title are hidden; setData still writes the title text
        // into the hidden view.
        headerFragment.getPageView().getFragmentView().findViewById(R.id.back_button).setVisibility(View.VISIBLE);
        headerFragment.getPageView().getFragmentView().findViewById(R.id.mytone_icon).setVisibility(View.GONE);
        headerFragment.getPageView().getFragmentView().findViewById(R.id.header_title).setVisibility(View.GONE);
        return headerFragment;

    }


    public SongOptionsFragment setUpSongOptions(WishlistHost optionHost, ContentPage item, PositionListener positionListener) {
        logger.debug("setUpSongsOptionsFragment() invoked");
        songOptionsFragment = new SongOptionsFragment();
        songOptionsFragment.setPageData(item);
        songOptionsFragment.setHost(optionHost);
        songOptionsFragment.init(context, null);
        songOptionsFragment.getPageView().addHandler(songOptionsFragment);
        songOptionsFragment.setDialogCallback(positionListener);

        ((LinearLayout) view.findViewById(R.id.song_options)).addView(songOptionsFragment.getPageView().getFragmentView());
        return songOptionsFragment;
    }

    @Override
    public void init(Context context, ContentPage item) {
        logger.debug("init() invoked");

        // getFragmentView returns this field, so it must be set before any lookup below.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_player, null);
        super.init(context, item);

        likeImage = (ImageView) getFragmentView().findViewById(R.id.player_like_image);
        likeCount = (TextView) getFragmentView().findViewById(R.id.player_like_count);

        // Example: a 2000 px screen gives a 1400 px player area and a 1450 px background.
        int totalHeight = (int) ((getScreenHeight() * 0.7));

        DisplayMetrics outMetrics = new DisplayMetrics();
        ((MainActivity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        float scale = outMetrics.density;
        // scaleValue(50) is converted to pixels by the screen density; for example, if it returns
        // 50 at density 3, the image becomes 150 px square.
        int dp50For = (int) (scaleValue(50) * scale);

        getFragmentView().findViewById(R.id.rbt_foreground_image).getLayoutParams().height = dp50For;
        getFragmentView().findViewById(R.id.rbt_foreground_image).getLayoutParams().width = dp50For;

        getFragmentView().findViewById(R.id.player_relative_layout).getLayoutParams().height = totalHeight;
        // The extra 50 is raw pixels and is not density-scaled.
        getFragmentView().findViewById(R.id.rbt_background_image).getLayoutParams().height = (totalHeight + 50);

    }

    public void setUpPlayerFragment(PlayerNavigationListener listener) {
        playerFragment = new PlayerFragment();
        // Uses the host stored by setUpHeader, so that call must come first.
        playerFragment.setHost(host);
        playerFragment.init(context, null);
        playerFragment.getPageView().addHandler(playerFragment);
        playerFragment.setNavigationListener(listener);
        ((LinearLayout) view.findViewById(R.id.player_play_pause)).addView(playerFragment.getPageView().getFragmentView());
    }

    @Override
    public void addHandler(CommonFragmentContract handler) {
        logger.debug("addHandler() invoked");
        getFragmentView().findViewById(R.id.player_like_layout).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.buy_button).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.delete_button).setOnClickListener((View.OnClickListener) handler);
        // The back button lives in the header's view, so setUpHeader must run before addHandler.
        headerFragment.getPageView().getFragmentView().findViewById(R.id.back_button).setOnClickListener((View.OnClickListener) handler);
    }


    @Override
    public View getFragmentView() {
        return view;
    }

    @Override
    public PlayerFragment getPlayerFragment() {
        return playerFragment;
    }

    @Override
    public void setData(ContentPage item) {
        logger.debug("setData() invoked");

        ToneItem2 tone = item.getSelectedItem();
        // Either child may be missing; in the playlist feature there is no player fragment.
        if (songOptionsFragment != null) {
            songOptionsFragment.setPageData(item);
        }
        if (playerFragment != null) {
            playerFragment.setTune(tone);
            playerFragment.setMediaUrl(tone.getPreviewUrl());
        }


        // The count is parsed as a double, so "1500" becomes 1500.0 before formatting; empty or
        // non-numeric text throws.
        likeCount.setText(CountFormatter.format(Double.parseDouble(item.getSelectedItem().getLikeCount())));


        // For a tone that is not liked, the count is re-parsed as an int and the unliked image is
        // set. For a liked tone the image is left as it was.
        if (!host.getSession().getToneLikeManager().isLiked(tone.getToneId())) {
            String curLikeCount = tone.getLikeCount();
            int currentLike = Integer.parseInt(curLikeCount);
            likeCount.setText(CountFormatter.format(currentLike));
            likeImage.setBackgroundResource(R.drawable.like_unselected);
        }

        ((TextView) view.findViewById(R.id.song_name)).setText(tone.getToneName());
        ((TextView) view.findViewById(R.id.artist_name)).setText(tone.getArtistName());
        ((TextView) headerFragment.getPageView().getFragmentView().findViewById(R.id.header_title)).setText(tone.getCategoryName());

        ImageLoader.getInstance().loadImage(context, (ImageView) view.findViewById(R.id.rbt_background_image), tone.getImageUrl());
        ImageLoader.getInstance().loadPlaceholderImage((ImageView) view.findViewById(R.id.rbt_foreground_image),
                tone.getImageUrl());
    }

    public void disableNext(boolean disable) {
        logger.debug(" disableNext() invoked");
        if (disable) {
            // Grey tint marks the button as unavailable and black as available; only the tint
            // changes, not click handling.
            playerFragment.getPageView().getFragmentView().findViewById(R.id.play_next).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_list_grey)));
        } else {
            playerFragment.getPageView().getFragmentView().findViewById(R.id.play_next).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_black)));
        }
    }


    public void disablePrevious(boolean disable) {
        logger.debug(" disablePrevious() invoked");
        if (disable) {
            playerFragment.getPageView().getFragmentView().findViewById(R.id.play_previous).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_list_grey)));
        } else {
            playerFragment.getPageView().getFragmentView().findViewById(R.id.play_previous).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_black)));
        }
    }


    public void hideLike() {
        getFragmentView().findViewById(R.id.player_like_layout).setVisibility(View.GONE);
    }


    public void toggleLikeImage(boolean mIsLiked, String count) {

        logger.debug("toogleLikeImage() invoked : " + count + mIsLiked);
        // Blank text counts as 0; other non-numeric text throws.
        int currentLike = count.trim().isEmpty() ? 0 : Integer.parseInt(count);

        logger.debug("currentLike : " + currentLike);


        // mIsLiked means the tone was liked before the click. The count drops by one but never
        // below 0, so "5" shows 4 and "0" shows 0.
        if (mIsLiked) {
            currentLike = currentLike - 1;
            currentLike = currentLike < 0 ? 0 : currentLike;
            likeCount.setText(CountFormatter.format(currentLike));
            likeImage.setBackgroundResource(R.drawable.like_unselected);
        } else {

            // On a new like the count is raised only from 0, so "0" shows 1 while "5" still shows
            // 5.
            currentLike = currentLike == 0 ? ++currentLike : currentLike;


            likeCount.setText(CountFormatter.format(currentLike));
            likeImage.setBackgroundResource(R.drawable.like_selected);
        }
    }


    public void showDeleteOnly() {
        getFragmentView().findViewById(R.id.delete_button).setVisibility(View.VISIBLE);
        getFragmentView().findViewById(R.id.buy_button).setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.player_like_layout).setVisibility(View.GONE);
        // Requires setUpSongOptions to have run, or songOptionsFragment is null.
        songOptionsFragment.hideWishlistOption();
    }


    @Override
    public ContentPage getRequestData(ContentPage results) {
        return null;
    }
}
