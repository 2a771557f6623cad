/*
 * Builds the Retrofit call for pre-booking listing and cancelling, identified by service id,
 * activity id and tone id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.prebookinglistingcancelling.PreBookingListingCancellingReqDto;
import talvemex.com.crbtframework.api.apitask.service.PreBookingListingCancellingAPIService;

public class PreBookingListingCancellingTask extends CRBTAPITask<PreBookingListingCancellingReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(PreBookingListingCancellingTask.class);

    public PreBookingListingCancellingTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("PreBookingListingCancellingAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(PreBookingListingCancellingReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {

        logger.debug("getRetrofitCall() invoked");
        // The MSISDN comes from the session's user settings, not from the DTO, and the account id
        // comes from the same place. Only the service id, activity id and tone id come from the
        // request.
        return retrofitApiConstructor.createApi(getEndpoint(), PreBookingListingCancellingAPIService.class)
                .preBookingListingCancelling(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        requestObjDto.getServiceId(), requestObjDto.getActivityId(), getApiConfig().getSession().getUserSettings().getMsisdn(),
                        requestObjDto.getToneId(), getApiConfig().getSession().getUserSettings().getAccountId());
    }

}
