/*
 * Requests the price of a tone through one form-encoded POST with nine body fields, from
 * aPartyMsisdn and toneId to packName and isDIYTone.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface GetTonePriceAPIService {
  /**
   * Field keys go out exactly as written, so PackName is capitalised even though its parameter is
   * packName. bPartyMsisdnList is a single CharSequence, sent as one field value.
   */
  @POST("crbt/get-tone-price")
  @FormUrlEncoded
  Call<TokenResponse> getTonePrice(@Header("accessToken") CharSequence accessToken, @Header("deviceId") CharSequence deviceId, @Field("serviceId") CharSequence serviceId, @Field("aPartyMsisdn") CharSequence aPartyMsisdn, @Field("toneId") CharSequence toneId, @Field("bPartyMsisdnList") CharSequence bPartyMsisdnList, @Field("validationIdentifier") CharSequence validationIdentifier, @Field("language") CharSequence language, @Field("channelId") CharSequence channelId, @Field("PackName") CharSequence packName, @Field("isDIYTone") CharSequence isDiyTone);
}
