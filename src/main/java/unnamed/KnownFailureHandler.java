/*
 * Coordinates a single token refresh for requests rejected with status 498. The first such request
 * starts a refresh, and each later one is queued until that refresh ends. The handler wraps the
 * regenerator's callback. If the refresh succeeds with both tokens, it stores them and resubmits
 * every queued request to the processor; otherwise it fails each queued request with the same
 * cause. The regenerating flag and the queue together make concurrent 498 responses share one
 * refresh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A generic FailureHandler implementation returns HTTP failure code 498 as known failures and requires
 * ApiResultHandler implementation for handling known failures
 * <p>
 * Handles pending known failure requests in queue during token regeneration process.
 */
public class KnownFailureHandler implements FailureHandler {

    private static final Logger logger = Logger.getLogger(KnownFailureHandler.class);
    private boolean regenerating = false;
    private ApiResultHandler tokenRegenerator = null;
    private List<ApiRequest> pendingProcesses = null;
    private RetrofitApiProcessor processor;

    public KnownFailureHandler(ApiResultHandler tokenRegenerator, RetrofitApiProcessor processor) {
        logger.debug("HandleKnownFailures() invoked");
        this.tokenRegenerator = tokenRegenerator;
        this.processor = processor;
        this.pendingProcesses = new ArrayList<>();
    }

    @Override
    public List<Integer> getKnownFailureCodes() {
        logger.debug("getKnownFailureCodes() invoked");
        List<Integer> failureCodes = new ArrayList<>();
        // 498 is the only code reported, and it is the only code handleFailure acts on.
        failureCodes.add(498);
        return failureCodes;
    }

    @Override
    public synchronized void handleFailure(ApiRequest request, int statusCode) {
        logger.debug("onHandleFailure() invoked");
        logger.debug("Status code: " + statusCode);
        if (statusCode == 498) {
            // The request is queued even when it is the one that starts the refresh, so it is
            // retried or failed along with the others.
            this.pendingProcesses.add(request);
            if (!this.regenerating) {
                this.regenerating = true;
                // The original callback is kept so that whoever set it on the regenerator is still
                // notified after the wrapper replaces it.
                final ApiCallback callback = tokenRegenerator.getCallback();
                this.tokenRegenerator.setCallback(new ApiCallback<TokenResponse>() {

                    @Override
                    public void onSuccess(Call<TokenResponse> call, Response<TokenResponse> response, TokenResponse tokenResponse) {
                        logger.debug("onSuccessResponse() invoked");
                        // The refresh counts as successful only with HTTP 200 and both tokens
                        // present. Any other outcome fails every queued request.
                        if (response.code() == 200 && tokenResponse.getTokenData().getAccessToken() != null && tokenResponse.getTokenData().getRefreshToken() != null) {
                            logger.info("Regenerate token successful: true");
                            tokenRegenerator.onResult(tokenResponse.getTokenData().getAccessToken(), tokenResponse.getTokenData().getRefreshToken());
                            callback.onSuccess(call, response, tokenResponse);
                            // Each queued request goes back through processApi now that the
                            // regenerator holds the new tokens.
                            for (ApiRequest requestPending : pendingProcesses) {
                                processor.processApi(requestPending);
                            }
                        } else {
                            logger.error("Regenerate token successful: false");
                            callback.onFailure(call, new Throwable("Regenerate token failed, status code: " + response.code()));
                            for (ApiRequest requestPending : pendingProcesses) {
                                requestPending.getCallback().onFailure(call, new Throwable("Regenerate token failed, status code: " + response.code()));
                            }
                        }
                        // Resetting the queue and the flag ends the cycle, so the next 498 starts
                        // a new refresh instead of being queued forever.
                        pendingProcesses.clear();
                        regenerating = false;
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        logger.debug("onFailureResponse() invoked");
                        callback.onFailure(call, t);
                        for (ApiRequest requestPending : pendingProcesses) {
                            requestPending.getCallback().onFailure(call, t);
                        }
                        pendingProcesses.clear();
                        regenerating = false;
                    }

                });
                // refresh is called while this handler's lock is held, so further 498 responses
                // wait on the lock until handleFailure returns.
                this.tokenRegenerator.refresh();
            }
        }

    }

}
