package unnamed;

/**
 * <h1>SongCatcherCallback Class.</h1>
 * <p>Callback interface for SongCatcher.</p>
 */
public interface SongCatcherCallback extends Navigator{

    /**
     * Called with the tone matched for the recognised song
     * */

    void onSongMatched(ToneSearchItem songItemDetail);
    /**
     * Called when no tone was found for the recognised song
     * */

    void onFailure(AlbumDetail data);

}
