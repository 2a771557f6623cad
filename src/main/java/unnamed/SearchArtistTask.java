/*
 * Searches tones by artist. The search key is URL-encoded and placed in the artist slot of the
 * shared SearchAPIService search call.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;
import talvemex.com.crbtframework.api.apitask.service.SearchAPIService;

public class SearchArtistTask extends CRBTAPITask<SearchReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(SearchArtistTask.class);

    public SearchArtistTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("SearchArtistAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SearchReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // Three outcomes: a null key gives null, a normal key gives its UTF-8 URL-encoded form,
        // such as "a b" becoming "a+b", and an encoding exception leaves "".
        String value = "";
        try {
            value = requestObjDto.getSearchKey() != null ? URLEncoder.encode(requestObjDto.getSearchKey(), "utf-8") : null;
        } catch (UnsupportedEncodingException e) {
            logger.warn("URLEncoderException");
        }
        // The first search slot and the next one are null, and the category is 0. The encoded key
        // goes in the later slot, after page number, and the account id is sent twice.
        return retrofitApiConstructor.createApi(getEndpoint(), SearchAPIService.class)
                .getSearchedData(tokenRegenerator.getAccessToken(),
                        getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getAccountId(),
                        null, null, 0, requestObjDto.getToneId(), requestObjDto.getSortBy(),
                        requestObjDto.getAlignBy(), requestObjDto.getPageNum(), value,
                        null, getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getPagePerCount());
    }

}
