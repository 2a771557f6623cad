/*
 * Dialog view for a failed upgrade. It inflates the failure layout, writes the record's
 * description into the message text, and wires both the close and go-back buttons to the handler.
 * UpgradeFailurePresenter serves as that handler through its click listener. getData supplies no
 * record.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class UpgradeFailureView extends CommonDialogView<ServiceInfo> {

    private static final Logger logger = Logger.getLogger(UpgradeFailureView.class);

    public UpgradeFailureView(Context context) {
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
        TextView errorTextView = (TextView) getWindow().findViewById(R.id.plan_failure_text);
        // The description carries the title of the failed upgrade reply, set by
        // UpgradePlanModel.onFailure.
        errorTextView.setText(data.getDescription());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_upgrade_plan_failure;
    }

    @Override
    public void addHandler(CommonDialogContract handler) {
        View close = getWindow().findViewById(R.id.upgrade_fail__close);
        close.setOnClickListener((View.OnClickListener)handler);
        close = getWindow().findViewById(R.id.goback_button);
        close.setOnClickListener((View.OnClickListener)handler);
    }
}
