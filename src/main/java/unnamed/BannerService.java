/*
 * Asynchronous banner-details lookup whose result arrives through the given callback.
 */
package unnamed;

/**
 * !@see BannerHandler
 */
public interface BannerService {
    void getBannerDetails(BannerRequest requestData, final ResultCallback<LabeledValue> callback);
}
