/*
 * Request type taken by GetRecommendationsAPI.execute; adds no methods to ResourceModel.
 */
package unnamed;

public interface GetRecommendationsRequest extends ResourceModel {

}
