package unnamed;

public interface AddToPlaylistApi {
    void addToPlaylist(final AddToPlaylistRequest request,
                       final ResultCallback<LabeledValue> callback);

}
