/*
 * Adds an item to the wishlist: createCall builds a WishlistAPIService proxy for getEndpoint() and
 * calls addToWishlist. The token, status, msisdn and accountId come from the session.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.addwishlist.AddWishlistReqDto;
import talvemex.com.crbtframework.api.apitask.service.WishlistAPIService;

public class AddWishlistTask extends CRBTAPITask<AddWishlistReqDto> {

    private static final Logger2 logger = Logger2.forClass(AddWishlistTask.class);

    public AddWishlistTask(Context context, ClientConfig clientConfig, Class modelClass) {
        super(context, clientConfig, modelClass);
        logger.debug("AddWishlistTask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(AddWishlistReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("createCall() invoked");
        // The DTO supplies the identifier, the content id and name, the path, the preview image,
        // the album, the artist, the price and the wishlist type. They are passed positionally, so
        // their order must follow the addToWishlist signature.
        return retrofitProvider.createApi(getEndpoint(), WishlistAPIService.class)
                .addToWishlist(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestDto.getIdentifier(), getApiConfig().getSession().getUserSettings().getMsisdn(),
                        requestDto.getContentId(), requestDto.getContentName(), requestDto.getPath(), requestDto.getPreviewImage(),
                        requestDto.getAlbum(), requestDto.getArtist(), requestDto.getPrice(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), requestDto.getWishlistType());
    }
}
