/*
 * Layout for the artist songs screen. init creates the tab fragment that ArtistSongsFragment
 * places in its container, plus a separate playlist fragment, and sets the header label.
 * setArtistHeader sets the header image and the artist name text, and setData passes the album's
 * songs to the playlist fragment's view.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class ArtistSongsView extends CommonCoordinatorLayoutView<AlbumDetail> {

    /**
     * Created in init and handed out through the getter; it stays null until init runs.
     */
    private ColoredTabFragment etisalatTabFragment;

    private PlayListFragmentImpl playListFragment;

    public ArtistSongsView(Context context) {
        super(context);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_artist_songs;
    }

    @Override
    public AlbumDetail getData(AlbumDetail data) {
        return null;
    }

    @Override
    public void init(Context context, AlbumDetail data) {
        super.init(context, data);
        playListFragment = new PlayListFragmentImpl();
        etisalatTabFragment = new ColoredTabFragment();
        getLayoutHeaderView().setText(R.string.artist_header);

    }

    public ColoredTabFragment getEtisalatTabFragment() {
        return etisalatTabFragment;
    }

    public PlayListFragmentImpl getPlayListFragment() {
        return playListFragment;
    }


    void setArtistHeader(String headerTitle) {
        // The header text view is looked up on each call, so this must run after the body layout
        // is inflated.
        setHeaderImage(R.drawable.artist_header);
        ((TextView) getFragmentView().findViewById(R.id.artist_songs_header)).setText(headerTitle);
    }

    /**
     * Needs the playlist fragment's content view to be a MainPlaylistView already; the songs are
     * passed as a raw List.
     */
    @Override
    public void setData(AlbumDetail album) {
        ((MainPlaylistView) playListFragment.getContentView()).setListDatas((java.util.List) album.getSongs());
    }
}
