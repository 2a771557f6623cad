/*
 * Submits a referral by form-encoded POST. msisdnList is a single CharSequence field, so all the
 * numbers it carries must already be joined into that one text value before the call.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface ReferralAPIService {
  @POST("crbt/referral")
  @FormUrlEncoded
  Call<TokenResponse> refer(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("aPartyMsisdn") CharSequence aPartyMsisdn, @Field("toneId") CharSequence toneId, @Field("toneName") CharSequence toneName, @Field("language") CharSequence language, @Field("msisdnList") CharSequence msisdnList);
}
