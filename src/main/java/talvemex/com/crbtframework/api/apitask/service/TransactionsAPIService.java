/*
 * Declares one GET that fetches a subscriber's transactions between two dates, with every value,
 * including the date range, sent as a request header.
 */
package talvemex.com.crbtframework.api.apitask.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

import unnamed.TokenResponse;

public interface TransactionsAPIService {

    /**
     * There is no query string, so fromDate and toDate reach the server only as header text, in
     * whatever format the caller supplies.
     */
    @GET("crbt/view-transactions-scm")
    Call<TokenResponse> getTransactions(@Header("accessToken") CharSequence accessToken,
                                        @Header("deviceId") CharSequence deviceId,
                                        @Header("msisdn") CharSequence msisdn,
                                        @Header("fromDate") CharSequence fromDate,
                                        @Header("toDate") CharSequence toDate,
                                        @Header("language") CharSequence language
    );
}
