/*
 * Declares an asynchronous pack upgrade reporting its outcome through a callback.
 */
package unnamed;

public interface PackUpgradeApi {

    void upgradePack(final PackUpgradeRequest packUpgradeRequest,
                 final ResultCallback<LabeledValue> callback);


}
