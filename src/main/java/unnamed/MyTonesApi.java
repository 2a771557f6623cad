/*
 * Declares an asynchronous fetch of the user's tones as a list.
 */
package unnamed;

import java.util.List;

public interface MyTonesApi {
    void getMyTones2(final ListTonesRequest request,
                    final ResultCallback<LabeledValue<List<? extends ToneDetails>>> callback);
}
