/*
 * Builds the Retrofit call that updates group members through UpdateMembersToGroupAPIService. Only
 * the token and status come from shared state. The MSISDN, group id, group name, member details,
 * language and delete list all come from the request DTO, so the caller must fill in the MSISDN
 * rather than rely on the session's user settings.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.updatememberstogroup.UpdateMembersToGroupReqDto;
import talvemex.com.crbtframework.api.apitask.service.UpdateMembersToGroupAPIService;

public class UpdateMembersToGroupAPITask extends CRBTAPITask<UpdateMembersToGroupReqDto> {
    private static final Logger2 logger = Logger2.forClass(UpdateMembersToGroupAPITask.class);

    public UpdateMembersToGroupAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("UpdateMembersToGroupAPITask invoked");
    }

    @Override
    public Call<TokenResponse> createCall(UpdateMembersToGroupReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), UpdateMembersToGroupAPIService.class)
                .updateGroupMembers(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestDto.getMsisdn(),
                        requestDto.getGroupId(), requestDto.getGroupName(), requestDto.getMemberDetails(), requestDto.getLanguage(), requestDto.getDeleteMember());
    }
}
