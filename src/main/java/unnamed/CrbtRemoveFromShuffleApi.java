/*
 * Declares asynchronous removal of an entry from a shuffle, reporting through a labeled-value
 * callback.
 */
package unnamed;

public interface CrbtRemoveFromShuffleApi {
    void removeFromShuffle2(ShuffleRequest request, ResultCallback<LabeledValue> callback);
}
