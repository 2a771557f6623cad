/*
 * Targets the same create-group, delete-group and edit-group paths with smaller bodies. None of
 * its calls sends activityId, serviceId, priority or deleteMember.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GroupToneAPIService {

  /**
   * The number goes under the field key getbPartyMsisdn, which is also used by updateGroup below.
   * memberDetails and toneDetails are Strings that are encoded as given.
   */
  @POST("crbt/create-group")
  @FormUrlEncoded
  Call<TokenResponse> createGroup(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("getbPartyMsisdn") CharSequence getbPartyMsisdn, @Field("groupName") CharSequence groupName, @Field("memberDetails") String memberDetails, @Field("toneDetails") String toneDetails, @Field("language") CharSequence language);

  /**
   * groupId is an int, so it is always sent as decimal text. The number goes under msisdn here
   * rather than getbPartyMsisdn.
   */
  @POST("crbt/delete-group")
  @FormUrlEncoded
  Call<TokenResponse> deleteGroup(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("msisdn") CharSequence msisdn, @Field("groupId") int groupId, @Field("groupName") CharSequence groupName, @Field("language") CharSequence language);

  /**
   * groupDesc is sent only by this edit call. groupId is a CharSequence here and is left out when
   * null.
   */
  @POST("crbt/edit-group")
  @FormUrlEncoded
  Call<TokenResponse> updateGroup(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("getbPartyMsisdn") CharSequence getbPartyMsisdn, @Field("groupName") CharSequence groupName, @Field("groupId") CharSequence groupId, @Field("groupDesc") CharSequence groupDesc, @Field("memberDetails") String memberDetails, @Field("toneDetails") String toneDetails, @Field("language") CharSequence language);

}
