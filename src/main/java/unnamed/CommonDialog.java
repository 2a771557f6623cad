/*
 * Base presenter for a dialog: it initializes its view, links the view back to itself, and shows
 * or cancels it. Each action goes through getDialogView, which must return a CommonDialogView
 * because the result is cast to one.
 */
package unnamed;

import android.content.Context;

public abstract class CommonDialog<T extends ViewData> implements CommonDialogContract<T> {
    
    private static final Logger LOG = Logger.getLogger(CommonDialog.class);
    
    public CommonDialog(Context context, T data) {
        LOG.debug("CommonDialog() invoked");
    }
    
    protected void initDialog(Context context, T data) {
        LOG.debug("initDialog() invoked");
        // init runs first so the view exists before it is linked back to this presenter.
        init(context, data);
        ((CommonDialogView) getDialogView()).attachController(this);
    }
    
    public void showDialog() {
        LOG.debug("showDialog() invoked");
        ((CommonDialogView) getDialogView()).show();
    }
    
    public void cancelDialog() {
        LOG.debug("cancelDialog() invoked");
        ((CommonDialogView) getDialogView()).cancel();
    }
}
