/*
 * Declares an asynchronous fetch of liked tones, answered with a list.
 */
package unnamed;

import java.util.List;

public interface ListLikedTonesApi {
    void listLikedTones(final LikedTonesRequest request,
                       final ResultCallback<LabeledValue<List<? extends LikedToneItem>>> callback);
}
