/*
 * Loads the home banners through a CRBTCachedAPITask; the constructor forwards useCache to that
 * parent unchanged.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.service.BannerAPIService;

public class BannerTask extends CRBTCachedAPITask<CRBTReqDto> {

    private static final Logger2 logger = Logger2.forClass(BannerTask.class);

    public BannerTask(Context context, ClientConfig clientConfig, Class modelClass, boolean useCache) {
        super(context, clientConfig, modelClass, useCache);
        logger.debug("BannerTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(CRBTReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        // The request DTO is ignored: only the access token and the session's status and accountId
        // are sent to getBanners.
        return retrofitProvider.createApi(getEndpoint(), BannerAPIService.class)
                .getBanners(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        getApiConfig().getSession().getUserSettings().getAccountId());
    }
}
