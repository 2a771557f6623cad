/*
 * Model behind the home screen. loadData sends the subscription-status request, with this model as
 * its callback, and the configurations request, whose callback ignores both outcomes. A successful
 * status result is written into the stored user settings, while a failure is only logged.
 * initialize and updateData do nothing with the home data.
 */
package unnamed;

import android.content.Context;

public class HomeModel extends BaseModel implements ResultCallback {

    private static final Logger2 LOG = Logger2.forClass(HomeModel.class);

    public HomeModel(
            WishlistHost host,
            Callback callback)
    {
        super(host, callback);

        LOG.debug("HomeModel() invoked");
    }

    @Override
    public void initialize(Context context, ViewData data)
    {
        initialize(context, (CountInfo) data);
    }

    public void initialize(Context context, CountInfo data)
    {

    }

    @Override
    public void updateData(ViewData data)
    {
        unloadHomeData((CountInfo) data);
    }

    public void onPackStatusSuccess(LabeledValue< ? extends SubscriptionStatus> response)
    {
        LOG.debug(" onSuccess() invoked");

        UserSettings userSettings = getAppComponent().getLocalStore().getUserSettings();
        // Language id "2" selects Arabic; any other value, including null, selects English.
        userSettings.setLanguage("2".equals(response.getValue().getLanguageId()) ? Language.ARABIC : Language.ENGLISH);
        userSettings.setTags(response.getValue().getPackName());

        // The modified settings are stored back so later reads see the new language and tags.
        getAppComponent().getLocalStore().setUserSettings(userSettings);
    }


    public void onPackStatusFailure(LabeledValue< ? extends SubscriptionStatus> response)
    {
        LOG.debug(" packStatus API failure() invoked");

    }

    public void loadHomeData(CountInfo countInfo)
    {
        ( getAppComponent().getApiClient()).getCampaignService().getSubscriptionStatus2(null, this);
        (getAppComponent().getApiClient()).getHistoryService().getConfigurations2(null, new ResultCallback()
        {
            public void handleSuccess(LabeledValue response)
            {
            }

            @Override
            public void onRequestFailed(Object result)
            {
                handleFailure((LabeledValue) result);
            }

            public void handleFailure(LabeledValue response)
            {
            }

            @Override
            public void onRequestSucceeded(Object result)
            {
                handleSuccess((LabeledValue) result);
            }
        });
    }

    @Override
    public void onResultFailure(Object result)
    {
        onPackStatusFailure((LabeledValue) result);
    }

    @Override
    public void loadData(ViewData data)
    {
        loadHomeData((CountInfo) data);
    }

    public void unloadHomeData(CountInfo countInfo)
    {

    }

    @Override
    public void onResultSuccess(Object result)
    {
        onPackStatusSuccess((LabeledValue) result);
    }

}
