/*
 * Asynchronous fetch of flattened tone records; the list or a failure arrives through the
 * callback.
 */
package unnamed;

import java.util.List;

/**
 * !@see PlayingHandler
 */
public interface PlayingService {
    void getPlayingToAllCallers2
            (ListTonesRequest requestData,
             ResultCallback<LabeledValue<List<? extends ExtendedToneDetails>>> callback);
}
