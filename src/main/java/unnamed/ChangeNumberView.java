/*
 * Dialog view for the number-change confirmation, built from the change-mobile-number layout.
 * addHandler wires both buttons to a listener that must also be a View.OnClickListener; setData
 * only logs, and getData always returns null because the dialog collects no input.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class ChangeNumberView extends CommonDialogView<ServiceInfo> {
    private static final Logger logger = Logger.getLogger(ChangeNumberView.class);

    public ChangeNumberView(Context context) {
        super(context);
        logger.info("SetPlaylistView() invoked");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_mobile_number;
    }


    @Override
    public void init(Context context, ServiceInfo info) {
        super.init(context, info);
    }

    @Override
    public void addHandler(CommonDialogContract listener) {
        getWindow().findViewById(R.id.change_number_close).setOnClickListener((View.OnClickListener) listener);
        getWindow().findViewById(R.id.changenumber_update).setOnClickListener((View.OnClickListener) listener);
    }

    public void showNumber(ServiceInfo info) {
        logger.info("setData() invoked");
    }

    @Override
    public void setData(ServiceInfo info) {
        showNumber(info);
    }

    @Override
    public ServiceInfo getData(ServiceInfo info) {
        // Null tells callers there is nothing to read from this dialog.
        return null;
    }

}
