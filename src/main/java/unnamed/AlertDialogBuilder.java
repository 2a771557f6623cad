/*
 * An AlertDialog.Builder that only adds a debug log entry when built; all dialog building is
 * inherited unchanged.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    
    private static final Logger LOG = Logger.getLogger(AlertDialogBuilder.class);
    
    public AlertDialogBuilder(Context context) {
        super(context);
        LOG.debug("FWAlert() invoked");
    }
}
