/*
 * Builds the call that deletes a group. The request's group id and name, priority, activity id and
 * service id are sent along with the session's token, status, MSISDN and account id.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.group.DeleteGroupReqDto;
import talvemex.com.crbtframework.api.apitask.service.GroupAPIService;

/**
 * <p/>
 * Task to Delete the Group
 *
 */

public class DeleteGroupTask extends CRBTAPITask<DeleteGroupReqDto> {

        private static final Logger2 log = Logger2.forClass(DeleteGroupTask.class);

        public DeleteGroupTask(Context applicationContext, ClientConfig apiConfig, Class requestClass) {
            super(applicationContext, apiConfig, requestClass);
            log.debug("DeleteGroupAPITask() invoked");
        }

        @Override
        public Call<TokenResponse> createCall(DeleteGroupReqDto apiRequest, RetrofitApiConstructor retrofitApiConstructor) {
            log.debug("getRetrofitCall() invoked");

            GroupAPIService deleteGroupService = retrofitApiConstructor.createApi(getEndpointUrl(),
                    GroupAPIService.class);

            // The group id is narrowed with an (int) cast before it reaches deleteGroup. A value
            // outside the int range would not arrive unchanged: if the getter returns a long,
            // 4294967297 becomes 1. The group name is sent alongside the id.
            Call<TokenResponse> DeleteGroupCall = deleteGroupService.deleteGroup(
                    tokenRegenerator.getAccessToken(),
                    getApiConfig().getSession().getUserSettings().getStatus(),
                    getApiConfig().getSession().getUserSettings().getMsisdn(),
                    (int) apiRequest.getGroupId(),
                    apiRequest.getGroupName(),
                    getApiConfig().getSession().getUserSettings().getAccountId(),
                    apiRequest.getPriority(),
                    apiRequest.getActivityId(),
                    apiRequest.getServiceId());
            return DeleteGroupCall;
        }
}
