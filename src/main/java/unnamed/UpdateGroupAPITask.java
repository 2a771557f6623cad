/*
 * Builds the Retrofit call that updates a group through GroupAPIService. The token comes from
 * tokenRegenerator, and the status, MSISDN and account id come from the session's user settings.
 * The group name, group id, member list, tone details, members to delete, activity id and service
 * id come from the request DTO.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.group.UpdateGroupReqDto;
import talvemex.com.crbtframework.api.apitask.service.GroupAPIService;

public class UpdateGroupAPITask extends CRBTAPITask<UpdateGroupReqDto> {
    private static final Logger2 logger = Logger2.forClass(UpdateGroupAPITask.class);

    public UpdateGroupAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.debug("UpdateGroupAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(UpdateGroupReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");

        Gson gson = new Gson();

        gson.toJson(requestDto.getContactInfos(), List.class);
        gson.toJson(requestDto.getToneIds(), List.class);

        // The group id is sent as text through String.valueOf, so an id of 42 goes out as "42";
        // the empty string in the sixth position is sent as is.
        return retrofitProvider.createApi(getEndpoint(), GroupAPIService.class).
                updateGroup(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), getApiConfig().getSession().getUserSettings().getMsisdn(),
                        requestDto.getGroupName(), String.valueOf(requestDto.getGroupId()), "", requestDto.getMsisdnList(), requestDto.getToneDetailList(),
                        requestDto.getDeleteMemberList(), requestDto.getActivityId(), requestDto.getServiceId(), getApiConfig().getSession().getUserSettings().getAccountId());
    }

}
