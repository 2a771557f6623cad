/*
 * Contract for requesting playlist entries, delivered as a list inside the callback's response.
 */
package unnamed;

import java.util.List;

public interface PlaylistRequester {
  void getPlaylist2(
      final GetPlaylistRequest request, final ResultCallback<LabeledValue<List<? extends PlaylistEntry>>> callback);
}
