/*
 * Contract for starting a blacklist request whose outcome arrives through the given callback.
 */
package unnamed;

public interface AddToBlacklistOperation {

    public void addToBlacklist(final RemoveBlacklistRequest password, final ResultCallback<LabeledValue> callback);
}
