/*
 * Builds the call that removes a downloaded tone from the user's library. The tone is identified
 * by the request's pack name and tone id and the session's MSISDN and account id, and the call
 * carries the current access token and status.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.deletetone.DeleteToneReqDto;
import talvemex.com.crbtframework.api.apitask.service.DeleteToneAPIService;

/**
 *Delete an already downloaded song from User's Library.
 */
public class DeleteToneTask extends CRBTAPITask<DeleteToneReqDto>{


    private static final Logger2 log = Logger2.forClass(DeleteToneTask.class);

    public DeleteToneTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("DeleteToneAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(DeleteToneReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        DeleteToneAPIService deletetoneService = retrofitApiConstructor.createApi(getEndpointUrl(),
                DeleteToneAPIService.class);

        // Unlike CopyToneTask, the tone id is passed as getToneId returns it, with no
        // String.valueOf conversion, so its type must match what deleteTone declares.
        Call<TokenResponse> deletetoneCall = deletetoneService.deleteTone(tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.getPackName(),
                apiRequest.getToneId(),
                getApiConfig().getSession().getUserSettings().getAccountId()
                );

        return deletetoneCall;
    }
}
