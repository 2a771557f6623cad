/*
 * Request type taken by BuyMusicChannelAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface BuyMusicChannelRequest extends ResourceModel {

}
