/*
 * Progress dialog shared by several API calls, which stays up until it has received as many
 * dismiss calls as the count given to showWithCount.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressBarDialog extends ProgressDialog {
    
    private static final Logger LOG = Logger.getLogger(ProgressBarDialog.class);
    private int apiCount = 1;
    
    public ProgressBarDialog(Context context) {
        super(context);
        LOG.info("FWProgressBar() invoked");
    }
    
    public void dismissAll() {
        LOG.debug("dismissAll");
        apiCount = 1;
        super.dismiss();
    }
    
    public void showWithCount(int _apiCount) {
        LOG.debug("show() invoked");
        LOG.debug("ApiCount: " + _apiCount);
        apiCount = _apiCount;
        show();
    }
    
    @Override
    public void dismiss() {
        LOG.debug("dismiss() invoked");
        // For example, after showWithCount(3) two dismisses lower the count to 1 and the third
        // closes the dialog; a count below 1 only keeps going down, so only dismissAll closes it.
        if(apiCount == 1) {
            super.dismiss();
        }
        else {
            apiCount--;
        }
    }
}
