/*
 * Builds the call that ends a dedication, sending the session's status, MSISDN and account id with
 * the request's description and MSISDN. Two MSISDNs are sent: the session subscriber's comes third
 * and the request's comes last, so the DTO's MSISDN is a separate value and does not replace the
 * session's.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.service.DeleteDedicationAPIService;

/**
 * <p/>
 * Task to terminate the dedication Subscription
 *
 */
public class DeleteDedicationTask extends CRBTAPITask<CRBTReqDto> {

    private static final Logger2 log = Logger2.forClass(DeleteDedicationTask.class);

    public DeleteDedicationTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("DeleteDedicationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(CRBTReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        DeleteDedicationAPIService deletededicationService = retrofitApiConstructor.createApi(getEndpointUrl(),
                DeleteDedicationAPIService.class);

        // CRBTReqDto is also used by tasks that read nothing from it. Here only getDescription and
        // getMsisdn are read, so only those two need to be filled.
        Call<TokenResponse> deletededicationCall = deletededicationService.deleteDedication(tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.getDescription(),
                getApiConfig().getSession().getUserSettings().getAccountId(),
                apiRequest.getMsisdn()
                );

        return deletededicationCall;
    }
}
