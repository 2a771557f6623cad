/*
 * Drives the upgrade-to-VIP screen. init attaches an UpgradePlanView and an UpgradePlanModel that
 * calls back here, then either shows the already-subscribed state or asks the presenter for the
 * price. A button click asks the presenter to perform the upgrade. Both answers return through
 * onSuccess and are told apart by the record's feature; failures open an UpgradeFailurePresenter
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class UpgradePlanFragment extends ToolbarFragment<ServiceInfo> implements View.OnClickListener, Callback<ServiceInfo> {

    private static final Logger logger = Logger.getLogger(UpgradePlanFragment.class);
    public void init(Context context, ServiceInfo initialData) {
        super.init(context, initialData);

        logger.debug("init() invoked");

        addContent(new UpgradePlanView(getHost(), context));
        addModel(new UpgradePlanModel(getHost(), this));

        String value = getHost().getSession().getUserSettings().hasValue("UpgradePlanPrice");
        ServiceInfo item = new ServiceInfo();
        item.setFooter(value);

        String locale = getHost().getSession().getUserSettings().getPackName();

        UpgradePlanView v = (UpgradePlanView) getView();
        v.showSubscribedState(locale);

        // A pack name of CRBT_VIP in any letter case counts as already subscribed, so no price
        // request is made and no progress is shown.
        if (locale != null && locale.equalsIgnoreCase("CRBT_VIP")) {
            return;
        }

        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setFeature(AppScreen.GET_TONE_PRICE);
        showProgress();
        getPresenter().loadData(serviceInfo);

    }

    @Override
    public FragmentViewContract<ServiceInfo> getView() {
        return super.getView();
    }

    public void onSuccess(final ServiceInfo serviceInfo) {

        MainActivity home = (MainActivity) activity;
        home.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                // Only the price reply keeps the GET_TONE_PRICE feature set here. The upgrade
                // reply's record is created new in UpgradePlanModel.onSuccess with no feature set.
                if (serviceInfo.getFeature() == AppScreen.GET_TONE_PRICE) {
                    getView().setData(serviceInfo);
                } else {
                    UpgradePlanView view = (UpgradePlanView) getView();
                    // Re-reads the pack name from settings before opening the success dialog with
                    // the reply's description.
                    view.showSubscribedState(getHost().getSession().getUserSettings().getPackName());
                    new UpgradeSuccessPresenter(activity, null, getHost(), serviceInfo).start();
                }

            }
        });

    }

    @Override
    public void onFailure(ServiceInfo serviceInfo) {

        MainActivity home = (MainActivity) activity;
        home.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                new UpgradeFailurePresenter(activity, null, getHost(), serviceInfo).start();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        headerView.setTitle(getString(R.string.upgrade_plan));
    }

    @Override
    public void onClick(View v) {
        logger.debug("onClick() invoked");
        trackEvent(AnalyticsEvent.VIP, AnalyticsEvent.UPGRADE_PLAN);
        showProgress();
        // The presenter's setData carries out the upgrade; progress stays up until onSuccess or
        // onFailure dismisses it.
        getPresenter().setData(getItem());
    }
}
