/*
 * Declares an asynchronous banner search whose result is a labeled list of banner items.
 */
package unnamed;

import java.util.List;

public interface CrbtBannerSearchApi {
    void getBannerSearchDetails(BannerSearchRequest request, ResultCallback<LabeledValue<List<? extends BannerSearchItem>>> callback);
}
