/*
 * Declares asynchronous removal from a blacklist that reports back through a labeled-value
 * callback.
 */
package unnamed;

public interface CrbtRemoveBlacklistApi {
    void removeFromBlacklist2(RemoveBlacklistRequest request, ResultCallback<LabeledValue> callback);
}
