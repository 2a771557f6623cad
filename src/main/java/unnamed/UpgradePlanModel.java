/*
 * Talks to the backend for the VIP upgrade screen. getData fetches the VIP pack price and returns
 * it in the request record's footer. setData sends the upgrade itself, with this model as the
 * ResultCallback. A successful upgrade marks the stored user settings as VIP before the owner's
 * callback runs, and every outcome reaches the owner as a ServiceInfo.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.packUpgrade.PackUpgradeReqDto;

public class UpgradePlanModel extends BaseModel<ServiceInfo> implements ResultCallback {

    private static final Logger2 logger = Logger2.forClass(UpgradePlanModel.class);

    public UpgradePlanModel(WishlistHost host, Callback callback) {
        super(host, callback);
        logger.debug("UpgradePlanModel () invoked");
    }

    @Override
    public void init(Context context, ServiceInfo initialData) {

    }

    @Override
    public void setData(ServiceInfo viewData) {
        logger.debug("setData() invoked");
        PackUpgradeReqDto packUpgradeReqDto = new PackUpgradeReqDto();
        // The subscriber's MSISDN comes from the session; the pack name matches the one
        // UpgradePlanFragment checks to detect an existing VIP subscription.
        packUpgradeReqDto.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        packUpgradeReqDto.setPackName("CRBT_VIP");
        packUpgradeReqDto.setServiceId("9");
        getHost().getPlayerHandler().getAlbumSearchService().upgradePack(packUpgradeReqDto, this);
    }

    @Override
    public void getData(ServiceInfo serviceInfo) {
        logger.debug("getData() invoked");
        fetchTonePrice(serviceInfo);
    }

    @Override
    public void onRequestSucceeded(Object result) {
        // The raw cast expects a LabeledValue, whose title carries the reply message.
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }

    public void onSuccess(LabeledValue result) {
        logger.debug("onSuccess() invoked");
        ServiceInfo serviceInfo = new ServiceInfo();
        // This new record has no feature set, which is how UpgradePlanFragment.onSuccess tells an
        // upgrade reply from a price reply.
        serviceInfo.setDescription(result.getTitle());
        // Settings are updated before the callback runs, so the owner already sees the VIP tag
        // when it reacts.
        updatePlanToVip();
        getCallback().onSuccess(serviceInfo);
    }

    private void fetchTonePrice(final ServiceInfo serviceInfo) {

        GetTonePriceReqDto getTonePriceReqDto = new GetTonePriceReqDto();
        getTonePriceReqDto.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        getTonePriceReqDto.setChannelId("1");
        getTonePriceReqDto.setServiceId("1");
        getTonePriceReqDto.setValidationIdentifier("3");
        getTonePriceReqDto.setPackName("CRBT_VIP");
        getHost().getPlayerHandler().getLanguageService().getTonePrice2(getTonePriceReqDto, new ResultCallback<LabeledValue<List<? extends TonePrice>>>() {
            @Override
            public void onRequestSucceeded(LabeledValue<List<? extends TonePrice>> result) {
                List<? extends TonePrice> tonePrice = result.getValue();
                // Only the first price entry is used, so the reply must hold at least one; an
                // amount such as 30.75 is later shown as 30.
                String priceValue = tonePrice.get(0).getAmount();
                serviceInfo.setFooter(priceValue);
                getCallback().onSuccess(serviceInfo);
            }

            @Override
            public void onRequestFailed(LabeledValue<List<? extends TonePrice>> result) {
                // A failed price lookup is still reported as success, returning the record with
                // its footer untouched and its feature still set.
                getCallback().onSuccess(serviceInfo);
            }
        });
    }

    private void updatePlanToVip() {
        UserSettings userSettings = getHost().getSession().getUserSettings();
        userSettings.setTags("CRBT_VIP");
        // The changed settings are written back to the session so later reads pick them up.
        getHost().getSession().setUserSettings(userSettings);
    }

    public void onFailure(LabeledValue result) {
        logger.debug("onFailure() invoked");
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setDescription(result.getTitle());
        getCallback().onFailure(serviceInfo);
    }
}
