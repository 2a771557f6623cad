/*
 * Builds the Retrofit call that lists the tones liked by a calling party. The request carries only
 * the access token, the session status and the A-party MSISDN.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.listinglikedtones.ListingLikedTonesReqDto;
import talvemex.com.crbtframework.api.apitask.service.ListingLikedTonesAPIService;

public class ListingLikedTonesTask extends CRBTAPITask<ListingLikedTonesReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(ListingLikedTonesTask.class);

    public ListingLikedTonesTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("ListingLikedToneAPITask invoked");
    }

    @Override
    public Call<TokenResponse> createCall(ListingLikedTonesReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // Only getaPartyMsisdn is read from the DTO. The token comes from tokenRegenerator and the
        // status from the session, so a session without user settings fails here before any
        // request is built.
        return retrofitApiConstructor.createApi(getEndpoint(), ListingLikedTonesAPIService.class)
                .listingLikedTones(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestObjDto.getaPartyMsisdn());
    }
}
