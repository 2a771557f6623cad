/*
 * Asynchronous karaoke list fetch; the tone list or a failure arrives through the callback.
 */
package unnamed;

import java.util.List;

/**
 * !@see KaraokeHandler
 */
public interface KaraokeService {
    void getKaroakeList2
            (KaraokeRequest requestData,
             ResultCallback<LabeledValue<List<? extends KaraokeToneInfo>>> callback);
}
