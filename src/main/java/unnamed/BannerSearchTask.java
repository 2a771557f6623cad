/*
 * Searches banners: createCall builds a BannerAPIService proxy for getEndpoint() and calls
 * getBannerSearchData with the access token and the session's status and accountId.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerSearchReqDto;
import talvemex.com.crbtframework.api.apitask.service.BannerAPIService;

public class BannerSearchTask extends CRBTAPITask<BannerSearchReqDto> {

    private static final Logger2 logger = Logger2.forClass(BannerSearchTask.class);

    public BannerSearchTask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig, modelClass);
        logger.debug("BannerSearchTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(BannerSearchReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        // The search key, type, page number and per-page count come from the request DTO, so the
        // caller chooses paging for each request.
        return retrofitProvider.createApi(getEndpoint(), BannerAPIService.class)
                .getBannerSearchData(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestDto.getSearchKey(), getApiConfig().getSession().getUserSettings().getAccountId(),
                        requestDto.getType(), requestDto.getPageNo(), requestDto.getPerPageCount());
    }
}
