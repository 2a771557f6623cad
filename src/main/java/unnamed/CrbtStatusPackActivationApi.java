/*
 * Declares an asynchronous call that takes tone settings and reports through a labeled-value
 * callback.
 */
package unnamed;

public interface CrbtStatusPackActivationApi {
    void addToBlacklist3(SetToneSettingsRequest request, ResultCallback<LabeledValue> callback);
}
