/*
 * Header-only view for the playlist screen: it sets the playlist header text and image over the
 * music-channel body layout. addHandler4 and setData only log, and createEmptyModel returns null.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.R;

public class MusicChannelView extends CommonCoordinatorLayoutView<ToneDetail> {

    private static final Logger2 logger = Logger2.forClass(MusicChannelView.class);

    public MusicChannelView(Context context) {
        super(context);
        logger.debug("MusicBoxView() invoked");
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_music_channel;
    }

    @Override
    public ToneDetail createEmptyModel(ToneDetail musicBoxResult) {
        return null;
    }

    @Override
    public void init8(Context context, ToneDetail musicBoxResult) {
        super.init8(context, musicBoxResult);

        getLayoutHeaderView().setText(R.string.playlist_header);
        setHeaderImage(R.drawable.playlist_header);

    }

    @Override
    public void addHandler4(CommonFragmentContract<ToneDetail> screenContract) {
        logger.debug("addHandler() invoked");

    }

    @Override
    public void setData(ToneDetail toneDetail) {
        logger.debug("setData() invoked");
    }
}
