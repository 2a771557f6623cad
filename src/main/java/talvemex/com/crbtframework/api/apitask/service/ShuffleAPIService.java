/*
 * Declares one form-encoded POST to the shuffle activation and deactivation endpoint. Credentials
 * go as headers, and the B-party number, language and identifier go as body fields.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.TokenResponse;

public interface ShuffleAPIService {

    /**
     * The same path serves both activation and deactivation, so only the body values can tell the
     * endpoint which one is wanted.
     */
    @FormUrlEncoded
    @POST ("crbt/shuffle-activation-deactivation")
    Call<TokenResponse> shuffleActivateDeactivate(@Header("accessToken") CharSequence accessToken,
                                                  @Header("deviceId") CharSequence deviceId,
                                                  @Field ("getbPartyMsisdn") CharSequence getbPartyMsisdn,
                                                  @Field ("language") CharSequence language,
                                                  @Field ("identifier") CharSequence identifier
    );
}
