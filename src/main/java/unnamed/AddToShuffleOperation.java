/*
 * Contract for starting a shuffle request whose outcome arrives through the given callback.
 */
package unnamed;

public interface AddToShuffleOperation {

    public void addToShuffle(final ShuffleRequest password, final ResultCallback<LabeledValue> callback);
}
