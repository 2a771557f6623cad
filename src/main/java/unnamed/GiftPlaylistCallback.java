package unnamed;

/**
 * <h1>GiftPlaylistCallback Class.</h1>
 * <p>Callback interface for gifting a playlist.</p>
 */
public interface GiftPlaylistCallback extends Navigator {

    /**
     * On playlist gift success.
     *
     * @param data gift detail object
     */
    void onSuccess(SongInfo data);
}
