/*
 * Builds the Retrofit search call through SearchAPIService. It URL-encodes the search key and
 * converts the DTO's category, page-number and page-size strings to integers before passing them
 * with the session's status and account id.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.specificsearch.SpecificSearchReqDto;
import talvemex.com.crbtframework.api.apitask.service.SearchAPIService;

public class SpecificSearchAPITask extends CRBTAPITask<SpecificSearchReqDto> {
    private static final Logger2 logger = Logger2.forClass(SpecificSearchAPITask.class);

    public SpecificSearchAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("SpecificSearchAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(SpecificSearchReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked : " + requestDto.getSearchKey());
        String search = "";
        try {
            // A null key is sent as null; otherwise it is form-encoded as UTF-8, so "rock & roll"
            // becomes "rock+%26+roll". If encoding throws, search keeps its initial empty value.
            search = requestDto.getSearchKey() != null ?
                    URLEncoder.encode(requestDto.getSearchKey(), "utf-8") : null;
        } catch (UnsupportedEncodingException e) {
            logger.warn("URLEncoderException");
        }
        // Integer.parseInt throws NumberFormatException for a null or non-numeric category id,
        // page number or page size, so the call is never built; the tone id is narrowed to int
        // with a cast.
        return retrofitProvider.createApi(getEndpoint(), SearchAPIService.class)
                .getSpecificSearchedData(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), search, getApiConfig().getSession().getUserSettings().getAccountId(),
                        Integer.parseInt(requestDto.getCategoryId()), (int) requestDto.getToneId(), Integer.parseInt(requestDto.getPageNum()),
                        Integer.parseInt(requestDto.getPagePerCount()), getApiConfig().getSession().getUserSettings().getAccountId());
    }
}
