/*
 * Refreshes the access and refresh tokens and acts as its own API callback. The constructor loads
 * any tokens already cached in the session and configures the Retrofit constructor. refresh passes
 * this task to the CRBTAPIProcessor singleton, which uses buildCall. On success, onSuccess writes
 * the new tokens back into the session's user settings. Error bodies are parsed through
 * parseResponse2, so a parse failure gives a TokenResponse marked PARSING_FAILED instead of null.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.service.RegenerateTokenAPIService;

public class RegenerateTokenTask extends RegenerateApiTask implements ApiCallback<TokenResponse>, CrbtRequestHandler<CRBTReqDto> {

    private static final Logger logger =
            Logger.getLogger(RegenerateTokenTask.class);
    /**
     * Created in createRetrofitProvider. The constructor calls setServiceClass and setClientConfig
     * on it.
     */
    private CRBTAPIConstructor retrofitConstructor;
    /**
     * The client configuration. Its session holds the user settings that both supply and receive
     * the tokens.
     */
    private ClientConfig apiContext;

    public RegenerateTokenTask(Context context, ClientConfig apiContext, Class serviceClass) {
        // The base class receives null config and service class. This class keeps its own
        // apiContext and uses it to build the URL and read the tokens.
        super(context, null, null);
        logger.info("RegenerateAPITask() invoked");
        this.context = context;
        this.apiContext = apiContext;
        // Registers this task as its own callback, so that onSuccess and onFailure receive the
        // outcome.
        this.callback = this;

        /**
         * The cached tokens are used only when the user settings are
         * already saved in the session
         */
        if (apiContext.getSession().getUserSettings() != null) {
            logger.info("Setting access/refresh token from cache: " + (apiContext.getSession().getUserSettings().getToken() != null));
            // onResult seeds the token source from the cached token and secret. The log line
            // records only whether a token was present.
            onResult(apiContext.getSession().getUserSettings().getToken(), apiContext.getSession().getUserSettings().getSecret());
        }

        // The Retrofit constructor is given the service class and the app config before any call
        // is built.
        retrofitConstructor.setServiceClass(serviceClass);
        retrofitConstructor.setClientConfig(apiContext.getAppConfig());

    }

    @Override
    protected ViewData parseErrorBody(Response response, Class responseClass) {
        // Error bodies go through parseResponse2, which never returns null.
        return parseResponse2(response, responseClass);
    }

    @Override
    public Call createCall(ViewData requestObjDto, RetrofitApiConstructor retrofitApiConstructor) {
        // The cast requires a CRBTReqDto. A ViewData of another type throws ClassCastException.
        return buildCall((CRBTReqDto) requestObjDto, retrofitApiConstructor);
    }

    public Call<TokenResponse> buildCall(CRBTReqDto requestObjDto, RetrofitApiConstructor retrofitApiConstructor) {
        // The URL is the configured server URL with "crbt/" appended, not getEndpoint(). Status,
        // access token and refresh token are sent in that order.
        return retrofitApiConstructor.createApi(apiContext.getAppConfig().getServerUrl() + "crbt/", RegenerateTokenAPIService.class)
                .regenerateToken(apiContext.getSession().getUserSettings().getStatus(), tokenRegenerator.getAccessToken(), tokenRegenerator.getRefreshToken());
    }

    @Override
    public void execute(ResourceModel resourceModel, ResponseHandler responseCallback) {

    }

    /**
     * A failed refresh is only logged, so the session keeps its previous tokens.
     */
    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        logger.info("onFailureResponse() invoked");
    }

    /**
     * Assumes the session already holds user settings and that the response carries an api
     * response. Otherwise the first dereference throws.
     */
    public void onSuccess(Call<TokenResponse> call, Response<TokenResponse> currentResponse, TokenResponse response) {
        logger.info("onSuccessResponse() invoked");
        UserSettings userSettings = apiContext.getSession().getUserSettings();
        userSettings.setToken(response.getApiResponse().getAccessToken());
        userSettings.setSecret(response.getApiResponse().getRefreshToken());
        logger.info("Updated access token and refresh token");
        // Writes the updated settings back to the session after both tokens are set.
        apiContext.getSession().setUserSettings(userSettings);
    }

    @Override
    protected boolean handleKnownFailure(Response responseObj) {
        // Returns false, so no failure response is handled as a known case by this task.
        return false;
    }

    protected TokenResponse parseResponse2(Response currentResponse, Class<TokenResponse> dto) {
        // Error parsing goes through the base parseErrorBody, so this override does not call
        // itself again. Any null result is replaced by an empty TokenResponse with status
        // PARSING_FAILED.
        TokenResponse x = (TokenResponse) super.parseErrorBody(currentResponse, TokenResponse.class);
        if (x == null) {
            x = new TokenResponse();
            x.setStatus(ResponseStatus.PARSING_FAILED);
        }
        return x;
    }

    @Override
    public void refresh() {
        logger.debug("generateTokenID()" + " invoked");
        // The refresh request runs through the processor singleton for the current context.
        CRBTAPIProcessor.getInstance(context).processApi(this);
    }

    @Override
    public RetrofitApiConstructor createRetrofitProvider() {
        logger.info("getRetrofitAPIConstructor() invoked ");
        // Each call creates a new constructor and replaces the one kept in the field.
        retrofitConstructor = new CRBTAPIConstructor(context);
        return retrofitConstructor;
    }
}
