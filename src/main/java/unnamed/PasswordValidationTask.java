/*
 * Runs the password validation request and stands between the caller and the base task as its
 * response handler. execute copies the caller's model into a DTO, stores the caller's handler and
 * passes itself to the base class. The replies come back through the two handler methods, which
 * keep any new tokens and then forward the reply.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.passwordvalidation.PasswordValidationReqDto;
import talvemex.com.crbtframework.api.apitask.service.PasswordValidationAPIService;

public class PasswordValidationTask extends CRBTAPITask<PasswordValidationReqDto> implements ResponseHandler {

    private static final Logger2 logger =
            Logger2.forClass(PasswordValidationTask.class);
    /**
     * The caller's handler. It is set in execute and read by both response methods, so a response
     * arriving before execute would find it null.
     */
    private ResponseHandler cb;

    public PasswordValidationTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("PasswordValidationAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(PasswordValidationReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The device's ANDROID_ID from the secure settings is sent as the device identifier, and
        // is logged at debug level.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        logger.debug("DeviceId generated : " + deviceId);

        // "ValidateDetails" is a fixed argument sent with every call. The client transaction id is
        // read from the DTO, but execute never sets it.
        return retrofitApiConstructor.createApi(getEndpoint(), PasswordValidationAPIService.class)
                .passwordvalidation(deviceId, requestObjDto.getNotificationTrackingId(), requestObjDto.getLanguage(), requestObjDto.getMsisdn(), requestObjDto.getPassword(), "ValidateDetails", requestObjDto.getClientTaxnId(), requestObjDto.getSecurityCounter());
    }

    /**
     * The cast requires a PasswordValidationRequest. The MSISDN is taken from the session, not
     * from the model.
     */
    @Override
    public void execute(ResourceModel resourceModel, ResponseHandler cb) {
        PasswordValidationRequest passwordValidationRequest = (PasswordValidationRequest) resourceModel;
        PasswordValidationReqDto requestObjDto = new PasswordValidationReqDto();
        requestObjDto.setMsisdn(getApiConfig().getSession().getUserSettings().getMsisdn());
        requestObjDto.setPassword(passwordValidationRequest.getPassword());
        requestObjDto.setLanguage(passwordValidationRequest.getLanguage());
        requestObjDto.setSecurityCounter(passwordValidationRequest.getSecurityCounter());
        requestObjDto.setNotificationTrackingId(passwordValidationRequest.getNotificationTrackingId());
        // The handler is stored before super.execute, so that replies routed to this object can
        // reach the caller.
        this.cb = cb;
        super.execute(requestObjDto, this);
    }

    @Override
    public void handleResponse(LabeledValue results) {
        // Forwards the failure result unchanged.
        logger.debug("onFailure() invoked");
        cb.handleResponse(results);
    }

    @Override
    public void handleResponseWithData(LabeledValue results, ApiResponse apiResponse) {
        logger.debug("onSuccess() invoked");
        // The returned tokens are stored only for a 200 response
        if (results.getCount() == 200) {
            // Tokens are updated before forwarding, so the caller's handler already sees the new
            // access token through tokenRegenerator.
            tokenRegenerator.onResult(apiResponse.getAccessToken(), apiResponse.getRefreshToken());
        }

        cb.handleResponseWithData(results, apiResponse);
    }
}
