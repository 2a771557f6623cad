/*
 * Builds the Retrofit call that fetches transactions through TransactionsAPIService for the range
 * between the request DTO's from and to dates. The token comes from tokenRegenerator, and the
 * status, MSISDN and account id come from the session's user settings, which must be filled in
 * before execute. The dates are passed through exactly as the DTO holds them, with no formatting
 * here.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.transaction.TransactionReqDto;
import talvemex.com.crbtframework.api.apitask.service.TransactionsAPIService;

public class TransactionsAPITask extends CRBTAPITask<TransactionReqDto> {
    private static final Logger2 logger = Logger2.forClass(TransactionsAPITask.class);

    public TransactionsAPITask(Context context, ClientConfig clientConfig, Class serviceClass) {
        super(context, clientConfig, serviceClass);
        logger.info("TransactionsAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(TransactionReqDto requestDto, RetrofitApiConstructor retrofitProvider) {
        logger.debug("getRetrofitCall() invoked");
        return retrofitProvider.createApi(getEndpoint(), TransactionsAPIService.class)
                .getTransactions(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(),
                        getApiConfig().getSession().getUserSettings().getMsisdn(), requestDto.getFromDate(), requestDto.getToDate(), getApiConfig().getSession().getUserSettings().getAccountId());
    }
}
