/*
 * Runs the dialog shown after a successful plan upgrade. UpgradePlanFragment.onSuccess creates it
 * with the upgrade reply and starts it. init installs an UpgradeSuccessView showing that reply's
 * description, and a click on the OK or close button closes it. Its own callbacks only log.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class UpgradeSuccessPresenter extends BasePresenter<ServiceInfo> implements View.OnClickListener, Callback<ServiceInfo> {

    private static final Logger logger = Logger.getLogger(UpgradeSuccessPresenter.class);

    public UpgradeSuccessPresenter(Context c, SetToneView view, WishlistHost host, ServiceInfo serviceInfo) {
        super(c, view, host, serviceInfo);
        logger.info("SetPlaylistPresenter() invoked");
    }

    @Override
    public void init(Context context, ServiceInfo initialData) {
        super.init(context, initialData);
        setView(new UpgradeSuccessView(context));
        getView().setData(getInitialData());
    }

    public void getData(ServiceInfo serviceInfo) {

    }

    @Override
    public void onSuccess(ServiceInfo serviceInfo) {
        logger.info("onSuccess() invoked");
    }

    @Override
    public void onFailure(ServiceInfo serviceInfo) {
        logger.info("onFailure() invoked");
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if ((v.getId() == R.id.upgrade_success_ok) || (v.getId() == R.id.upgrade_success_close)) {
            logger.info("Close button clicked");
            close();
        }
    }
}
