/*
 * Request type taken by GetTonePriceAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface TonePriceRequest extends ResourceModel {

}
