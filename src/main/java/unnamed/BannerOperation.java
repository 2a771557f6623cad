/*
 * Contract for fetching banners, delivered to the callback as a list value, with a cache flag.
 */
package unnamed;

import java.util.List;

public interface BannerOperation {

    public void getBanners(final ResourceModel resource, final ResultCallback<LabeledValue<List<?extends Object>>> callback, final boolean isCacheEnabled);
}
