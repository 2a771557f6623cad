/*
 * Builds the call that reads the subscriber's wishlist of a given type through WishlistAPIService.
 * The MSISDN comes from the request, not the session, while the token, status and account id come
 * from shared state.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.getwishlist.GetWishlistReqDto;
import talvemex.com.crbtframework.api.apitask.service.WishlistAPIService;

/**
 * <p/>
 * Task to Get the Subscriber's Wishlist
 *
 */

public class GetWishlistTask extends CRBTAPITask<GetWishlistReqDto> {
    private static final Logger2 log = Logger2.forClass(GetWishlistTask.class);

    public GetWishlistTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("GetWishListAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(GetWishlistReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        WishlistAPIService getwishlistService = retrofitApiConstructor.createApi(getEndpointUrl(),
                WishlistAPIService.class);

        // The wishlist type is last, after the account id. It is read through getWishistType, the
        // getter's name as the DTO spells it.
        Call<TokenResponse> getwishlistCall =
                getwishlistService.getWishlist(
                        tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(),
                        apiRequest.getIdentifier(),
                        apiRequest.getMsisdn(),
                        getApiConfig().getSession().getUserSettings().getAccountId(),
                        apiRequest.getWishistType());
        return getwishlistCall;
    }
}
