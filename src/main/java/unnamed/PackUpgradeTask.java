/*
 * Builds the Retrofit call that upgrades a pack for a subscriber. It mixes request fields with the
 * session's status and account id and the current access token.
 */
package unnamed;

import android.content.Context;

import retrofit2.Call;

import talvemex.com.crbtframework.api.apitask.dto.packUpgrade.PackUpgradeReqDto;
import talvemex.com.crbtframework.api.apitask.service.PackUpgradeAPIService;

public class PackUpgradeTask extends CRBTAPITask<PackUpgradeReqDto> {

    private static final Logger2 logger =
            Logger2.forClass(PackUpgradeTask.class);

    public PackUpgradeTask(Context context, ClientConfig clientDetails, Class serviceClass) {
        super(context, clientDetails, serviceClass);
        logger.debug("PackUpgradeAPITask() invoked");
    }

    @Override
    public Call<TokenResponse> createCall(PackUpgradeReqDto requestObjDto, final RetrofitApiConstructor retrofitApiConstructor) {
        logger.debug("getRetrofitCall() invoked");
        // The DTO provides the A-party MSISDN, service id, pack name and priority. Status and
        // account id always come from the session's user settings rather than from the request.
        return retrofitApiConstructor.createApi(getEndpoint(), PackUpgradeAPIService.class)
                .packupgrade(tokenRegenerator.getAccessToken(), getApiConfig().getSession().getUserSettings().getStatus(), requestObjDto.getaPartyMsisdn(),
                        requestObjDto.getServiceId(), requestObjDto.getPackName(), getApiConfig().getSession().getUserSettings().getAccountId(), requestObjDto.getPriority());
    }
}
