package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.packUpgrade.PackUpgradeReqDto;

public class UpgradePlanModel extends BaseModel<ServiceInfo> implements ResultCallback<LabeledValue> {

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
        packUpgradeReqDto.setaPartyMsisdn(getHost().getSession().getPlayer().getUserSettings().getMsisdn());
        packUpgradeReqDto.setPackName("CRBT_VIP");
        packUpgradeReqDto.setServiceId("9");
        getHost().getPlayerHandler().getPackUpgradeApi().upgradePack(packUpgradeReqDto, this);
    }

    @Override
    public void getData(ServiceInfo serviceInfo) {
        logger.debug("getData() invoked");
        fetchTonePrice(serviceInfo);
    }

    @Override
    public void onSuccess(LabeledValue result) {
        logger.debug("onSuccess() invoked");
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setDescription(result.getTitle());
        updatePlanToVip();
        getPresenter().onSuccess(serviceInfo);
    }

    private void fetchTonePrice(final ServiceInfo serviceInfo) {

        GetTonePriceReqDto getTonePriceReqDto = new GetTonePriceReqDto();
        getTonePriceReqDto.setaPartyMsisdn(getHost().getSession().getPlayer().getUserSettings().getMsisdn());
        getTonePriceReqDto.setChannelId("1");
        getTonePriceReqDto.setServiceId("1");
        getTonePriceReqDto.setValidationIdentifier("3");
        getTonePriceReqDto.setPackName("CRBT_VIP");
        getHost().getPlayerHandler().getTonePriceApi().getTonePrice(getTonePriceReqDto, new ResultCallback<LabeledValue<List<? extends TonePrice>>>() {
            @Override
            public void onSuccess(LabeledValue<List<? extends TonePrice>> result) {
                List<? extends TonePrice> tonePrice = result.getValue();
                String priceValue = tonePrice.get(0).getAmount();
                serviceInfo.setFooter(priceValue);
                getPresenter().onSuccess(serviceInfo);
            }

            @Override
            public void onFailure(LabeledValue<List<? extends TonePrice>> result) {
                getPresenter().onSuccess(serviceInfo);
            }
        });
    }

    private void updatePlanToVip() {
        UserSettings userSettings = getHost().getSession().getPlayer().getUserSettings();
        userSettings.setEmail("CRBT_VIP");
        getHost().getSession().getPlayer().setUserSettings(userSettings);
    }

    @Override
    public void onFailure(LabeledValue result) {
        logger.debug("onFailure() invoked");
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setDescription(result.getTitle());
        getPresenter().onFailure(serviceInfo);
    }
}
