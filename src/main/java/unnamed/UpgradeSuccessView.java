/*
 * Dialog view for a successful upgrade. It inflates the success layout, shows the reply's
 * description as the message, and routes clicks on both the close and OK buttons to the handler.
 * That handler must be a View.OnClickListener, such as UpgradeSuccessPresenter. getData supplies
 * no record.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class UpgradeSuccessView extends CommonDialogView<ServiceInfo> {

    private static final Logger logger = Logger.getLogger(UpgradeSuccessView.class);

    public UpgradeSuccessView(Context context) {
        super(context);
        logger.info("SetPlaylistView() invoked");
    }

    @Override
    public void init(Context context, ServiceInfo initialData) {
        super.init(context, initialData);
    }

    @Override
    public ServiceInfo getData(ServiceInfo data) {
        return null;
    }

    @Override
    public void setData(ServiceInfo data) {
        logger.info("setData() invoked");
        TextView errorTextView = (TextView) getWindow().findViewById(R.id.plan_upgrade_success_msg);
        // The description is the title of the successful upgrade reply, set by
        // UpgradePlanModel.onSuccess.
        errorTextView.setText(data.getDescription());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_upgrade_plan_success;
    }

    @Override
    public void addHandler(CommonDialogContract handler) {
        View close = getWindow().findViewById(R.id.upgrade_success_close);
        close.setOnClickListener((View.OnClickListener)handler);
        close = getWindow().findViewById(R.id.upgrade_success_ok);
        close.setOnClickListener((View.OnClickListener)handler);
    }
}
