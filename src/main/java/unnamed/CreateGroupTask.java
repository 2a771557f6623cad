/*
 * Builds the call that creates a group from the request's group name, member MSISDN details and
 * tone details. These go with the access token and the session's status, MSISDN and account id. A
 * fresh GroupAPIService proxy is created against getEndpointUrl() for each call.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.group.CreateGroupReqDto;
import talvemex.com.crbtframework.api.apitask.service.GroupAPIService;

/**
 * <p/>
 * Task to Create a Group
 *
 */

public class CreateGroupTask extends CRBTAPITask<CreateGroupReqDto> {
    private static final Logger2 log = Logger2.forClass(CreateGroupTask.class);

    public CreateGroupTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
        super(applicationContext, apiConfig, requestClass);
        log.debug("CreateGroupAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(CreateGroupReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
        log.debug("getRetrofitCall() invoked");

        GroupAPIService createGroupService = retrofitApiConstructor.createApi(getEndpointUrl(),
                GroupAPIService.class);

        // Session values are placed on both sides of the request values, so the order here must
        // follow createGroup's parameter list exactly. Where two neighbouring parameters share a
        // type, swapping them still compiles but sends each value in the other's slot.
        Call<TokenResponse> CreateGroupCall = createGroupService.createGroup(
                tokenRegenerator.getAccessToken(),
                getApiConfig().getSession().getUserSettings().getStatus(),
                getApiConfig().getSession().getUserSettings().getMsisdn(),
                apiRequest.getGroupName(),
                apiRequest.getMsisdnDetails(),
                apiRequest.getToneDetails(),
                getApiConfig().getSession().getUserSettings().getAccountId());
        return CreateGroupCall;
    }
}
