/*
 * Declares a bare GET to the security-token endpoint that sends no headers or parameters and
 * returns a TokenResponse.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.TokenResponse;

public interface SecurityTokenAPIService {

    @GET ("crbt/security-token")
    Call<TokenResponse> getSecurityToken();
}
