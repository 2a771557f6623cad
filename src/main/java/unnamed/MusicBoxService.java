/*
 * Asynchronous music-box content fetch; the search results or a failure arrive through the given
 * callback.
 */
package unnamed;

import java.util.List;

/**
 * !@see MusicBoxHandler
 */
public interface MusicBoxService {
    void getMusicBoxContents2
            (MusicBoxRequest requestData,
             final ResultCallback<LabeledValue<List<? extends SearchResultItem>>> callback);
}
