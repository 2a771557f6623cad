/*
 * Request type taken by GetPlaylistAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface GetPlaylistRequest extends ResourceModel {

}
