/*
 * Declares one form-encoded POST to the add-group-members endpoint. Credentials go as headers, and
 * the msisdn, group id and name, member details, language and a deleteMember value go as body
 * fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface UpdateMembersToGroupAPIService {

    /**
     * memberDetails and deleteMember are each a single text value, so any list of members must
     * already be packed into one string by the caller.
     */
    @FormUrlEncoded
    @POST ("crbt/add-group-members")
    Call<TokenResponse> updateGroupMembers(@Header("accessToken") CharSequence accessToken,
                                           @Header("deviceId") CharSequence deviceId,
                                           @Field ("msisdn") CharSequence msisdn,
                                           @Field ("groupId") CharSequence groupId,
                                           @Field ("groupName") CharSequence groupName,
                                           @Field ("memberDetails") CharSequence memberDetails,
                                           @Field ("language") CharSequence language,
                                           @Field ("deleteMember") CharSequence deleteMember
                                           );
}
