/*
 * Builds the Retrofit call that asks the server for a page of tones for one MSISDN. The base
 * CRBTAPITask supplies the endpoint, the session and the token source.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;
import talvemex.com.crbtframework.api.apitask.service.ListTonesService;

public class ListTonesTask extends CRBTAPITask<ListTonesReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(ListTonesTask.class);

    public ListTonesTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("ListTonesAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(ListTonesReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The access token comes from tokenRegenerator, and status and account id come from the
        // session's user settings, so those settings must already be saved. The MSISDN, start
        // index, end index and RBT mode come from the request DTO.
        return retrofitApiConstructor.createApi(getEndpoint(), ListTonesService.class)
                .getListTones(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestObjDto.getMsisdn(), requestObjDto.getStartIndex(),
                        requestObjDto.getEndIndex(), getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getRbtMode());
    }
}
