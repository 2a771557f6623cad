/*
 * Declares an asynchronous call that submits a music channel purchase request.
 */
package unnamed;

public interface AddToPlaylistApi {
    void addToPlaylist(final BuyMusicChannelRequest request,
                       final ResultCallback<LabeledValue> callback);

}
