/*
 * Runs a keyword search with an optional category. The search key is URL-encoded and sent in the
 * first search slot of the SearchAPIService call.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;
import talvemex.com.crbtframework.api.apitask.service.SearchAPIService;

public class SearchTask extends CRBTAPITask<SearchReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(SearchTask.class);

    public SearchTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("SearchAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SearchReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // A null key is sent as null, and a failed encoding leaves the empty string.
        String value = "";
        try {
            value = requestObjDto.getSearchKey() != null ? URLEncoder.encode(requestObjDto.getSearchKey(), "utf-8") : null;
        } catch (UnsupportedEncodingException e) {
            logger.warn("URLEncoderException");
        }
        // The category id is parsed with Integer.parseInt, so null becomes 0, "12" becomes 12, and
        // a non-numeric value throws NumberFormatException. The later artist slot is null here.
        return retrofitApiConstructor.createApi(getEndpoint(), SearchAPIService.class)
                .getSearchedData(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        getApiConfig().getSession().getUserSettings().getAccountId(), value, null,
                        Integer.parseInt(requestObjDto.getCategoryId() == null ? "0" : requestObjDto.getCategoryId()),
                        requestObjDto.getToneId(), requestObjDto.getSortBy(), requestObjDto.getAlignBy(), requestObjDto.getPageNum(),
                        null, null, getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getPagePerCount());
    }

}
