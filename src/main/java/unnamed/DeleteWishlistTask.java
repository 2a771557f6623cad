/*
 * Builds the call that removes an entry from the subscriber's wishlist through WishlistAPIService,
 * the same service GetWishlistTask uses to read it. The request supplies the identifier, wishlist
 * type and category id. The session supplies the token, status, MSISDN and account id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.deletewishlist.DeleteWishlistReqDto;
import talvemex.com.crbtframework.api.apitask.service.WishlistAPIService;

/**
 * <p/>
 * Task to Delete the Subscriber's Wishlist
 *
 */

public class DeleteWishlistTask extends CRBTAPITask<DeleteWishlistReqDto> {
    private static final Logger2 log = Logger2.forClass(DeleteWishlistTask.class);

    public DeleteWishlistTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("DeleteWishlistAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(DeleteWishlistReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        WishlistAPIService deletewishlistService = retrofitApiConstructor.createApi(getEndpointUrl(),
                WishlistAPIService.class);

        // The session MSISDN sits between the request identifier and the wishlist type, and the
        // category id comes last, after the account id. This order follows deleteFromWishlist's
        // parameters.
        Call<TokenResponse> deletewishlistCall = deletewishlistService.deleteFromWishlist(
                tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                apiRequest.getIdentifier(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.getWishlistType(),
                getApiConfig().getSession().getUserSettings().getAccountId(),
                apiRequest.getCategoryId());

        return deletewishlistCall;
    }
}
