/*
 * Declares an asynchronous tone referral reporting its outcome through a callback.
 */
package unnamed;

public interface ReferToneApi {
    void referTune2(final ReferToneRequest request,
                    final ResultCallback<LabeledValue> callback);
}
