/*
 * Asynchronous playlist fetch; the merged tone list or a failure arrives through the callback.
 */
package unnamed;

import java.util.List;

/**
 * !@see PlaylistHandler
 */
public interface PlaylistService {
    void getMyPlaylist2(ListTonesRequest requestData,
                       final ResultCallback<LabeledValue<List<? extends ToneDetails>>> callback);
}
