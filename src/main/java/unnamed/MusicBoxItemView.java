/*
 * Builds the music-box detail screen, with a collapsing header and a card on top and a list of
 * tones below. init8 locates the list and the card, and setUpAdapter attaches a MusicBoxAdapter to
 * that list. setDataList and refreshAdapter then fill and redraw it. The adapter exists only after
 * setUpAdapter, so that call must follow init8 and come before addHandler4, setDataList or
 * refreshAdapter.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.List;

public class MusicBoxItemView extends CommonCoordinatorLayoutView<ToneListResult> {

    private static final Logger2 logger = Logger2.forClass(MusicBoxItemView.class);

    private ListView musicBoxList;
    private CardView cardView;
    private MusicBoxAdapter adapter;

    public MusicBoxItemView(Context context) {
        super(context);
        logger.debug("MusicBoxItemView() invoked");
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_musicbox;
    }

    @Override
    public ToneListResult createEmptyModel(ToneListResult toneListResult) {
        return null;
    }

    @Override
    public void init8(Context context, ToneListResult toneListResult) {
        super.init8(context, toneListResult);
        musicBoxList = (ListView) getFragmentView().findViewById(R.id.music_box_list);

        cardView = (CardView) getFragmentView().findViewById(R.id.music_box_card_view);

        // Sets the app bar to 56 dp, converted to pixels for this device.
        getFragmentView().findViewById(R.id.app_bar_layout).getLayoutParams().height = dpToPixels(56);

        getLayoutHeaderView().setText(R.string.playlist_header);

        setHeaderImage(R.drawable.playlist_header);
        enableNestedScrollFillViewport();
    }

    @Override
    public void addHandler4(CommonFragmentContract<ToneListResult> screenContract) {
        super.addHandler4(screenContract);
        // The screen contract must implement both View.OnClickListener and PlaybackListener; taps
        // on the buy image, the more button, the card and each row's play and stop buttons all go
        // to it.
        getFragmentView().findViewById(R.id.card_view_buy_image).setOnClickListener((View.OnClickListener)screenContract);
        getFragmentView().findViewById(R.id.playlist_more).setOnClickListener((View.OnClickListener) screenContract);
        adapter.setItemListener((PlaybackListener) screenContract);
        cardView.setOnClickListener((View.OnClickListener) screenContract);
    }

    @Override
    public void setData(ToneListResult toneListResult) {
        logger.debug("setData() invoked");

        // A loaded result hides the song menu; this method does not make it visible again.
        if(toneListResult.isLoaded()){
            getFragmentView().findViewById(R.id.song_menu).setVisibility(View.GONE);
        }
        // The result's message becomes the card's transition name; PlaylistFragment2 sets it to
        // the tapped playlist title before opening this screen, so the shared element can be
        // matched.
        getFragmentView().findViewById(R.id.music_box_card_view).setTransitionName(toneListResult.getMessage());
        ImageLoader.getInstance().setPlaylistImage2((ImageView) getFragmentView().findViewById(R.id.card_view_image), toneListResult.getDetail().getImageUrl());
        ((TextView) getFragmentView().findViewById(R.id.music_box_title)).setText(toneListResult.getDetail().getSubtitle());
        ((TextView) getFragmentView().findViewById(R.id.playlist_title)).setText(toneListResult.getDetail().getSubtitle());
    }
    void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    void setDataList(List<ToneItem2> dataList) {
        logger.debug("setDataList() invoked Size : "+ dataList.size());
        // Items are added to whatever the adapter already holds; the size is logged first, so a
        // null list throws here.
        adapter.addItems(dataList);
    }

    void setUpAdapter(ToneLikeManager toneLikeManager){
        adapter = new MusicBoxAdapter<>(context, toneLikeManager);
        musicBoxList.setAdapter(adapter);
    }
}
