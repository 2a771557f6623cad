/*
 * Request type taken by GetMusicBoxAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface MusicBoxRequest extends ResourceModel {

}
