/*
 * Builds the row of four option tiles (gift, wishlist, tell a friend, share) and sizes them to the
 * screen width. init inflates the layout, looks up the tiles and sizes them. addHandler then sends
 * every tile tap to one listener, which tells them apart by view id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talmedex.rbt.R;

public class SongOptionsView <T extends ViewData> extends CommonFragmentView<T> {

    private static final Logger2 LOG = Logger2.forClass(SongOptionsView.class);
    private View rootView;
    private LinearLayout giftLayout;
    private LinearLayout wishlistLayout;
    private LinearLayout tellAFriendLayout;
    private LinearLayout shareLayout;

    public SongOptionsView(Context context) {

        super(context);
        LOG.debug("SongOptionsView() invoked");
    }

    /**
     * Splits the screen width minus 72 dp into four equal tiles, each 0.7222 of its width tall.
     * For example, with a 1080 px screen and toPixels(72) returning 216, each tile is (1080-216)/4
     * = 216 px wide and (int)(216*0.7222222) = 155 px tall, because the cast truncates.
     */
    private void applyLayoutSize() {

        int screenWidth = getScreenWidth();
        int dividedWidth = (screenWidth-toPixels(72))/4;

        int calculatedHeight = (int) ((float) dividedWidth*0.7222222f);
        giftLayout.getLayoutParams().height = calculatedHeight;
        wishlistLayout.getLayoutParams().height = calculatedHeight;
        tellAFriendLayout.getLayoutParams().height = calculatedHeight;
        shareLayout.getLayoutParams().height = calculatedHeight;

        giftLayout.getLayoutParams().width = dividedWidth;
        wishlistLayout.getLayoutParams().width = dividedWidth;
        tellAFriendLayout.getLayoutParams().width = dividedWidth;
        shareLayout.getLayoutParams().width = dividedWidth;

    }

    @Override
    public T getData(T data) {

        LOG.debug("getData() invoked");
        return null;
    }

    @Override
    protected void onReset() {

    }

    @Override
    public void init(Context context, T data) {
				
        LOG.debug("init() invoked");
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. The tiles' layout params are then changed directly, so they
        // must come from the XML for getLayoutParams to be non-null.
        rootView = inflater.inflate(R.layout.inner_fragment_song_options, null);

        giftLayout = (LinearLayout) rootView.findViewById(R.id.song_option_gift_layout);
        wishlistLayout = (LinearLayout) rootView.findViewById(R.id.song_option_wishlist_layout);
        tellAFriendLayout = (LinearLayout) rootView.findViewById(R.id.song_option_tell_a_friend_layout);
        shareLayout = (LinearLayout) rootView.findViewById(R.id.song_option_share_layout);

        applyLayoutSize();
    }

    @Override
    public void addHandler(CommonFragmentContract<T> handler) {
        LOG.debug("addHandler() invoked");

        giftLayout.setOnClickListener((View.OnClickListener) handler);
        wishlistLayout.setOnClickListener((View.OnClickListener) handler);
        tellAFriendLayout.setOnClickListener((View.OnClickListener) handler);
        shareLayout.setOnClickListener((View.OnClickListener) handler);
    }

    /**
     * Uses GONE, so the other tiles close the gap. Valid only after init has inflated rootView.
     */
    void hideWishlist() {
        getFragmentView().findViewById(R.id.song_option_wishlist_layout).setVisibility(View.GONE);
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    @Override
    public void setData(T data) {

        LOG.debug("setData() invoked");
    }
}
