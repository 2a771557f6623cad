/*
 * Progress dialog with a transparent custom layout whose back-key handling replaces normal
 * cancellation. Back dismisses the dialog and cancels the running API process, and it can also be
 * forwarded to the owning activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import com.talmedex.rbt.R;

public class ProgressDialog2 extends ProgressBarDialog implements DialogInterface.OnKeyListener {
    private static final Logger2 logger = Logger2.forClass(ProgressDialog2.class);

    private boolean activityBackEnabled = false;
    private boolean dismissOnBack = true;
    private Context context;

    public ProgressDialog2(Context context) {
        super(context);
        // Not cancelable, so back presses are handled only through onKey below.
        setCancelable(false);
        setOnKeyListener(this);
        this.context = context;
    }

    @Override
    public void showWithCount(int count) {
        super.showWithCount(count);
        setContentView(R.layout.custom_progress_bar);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Events are not filtered by action, so the key down and key up of one press both run this
        // block; returning true consumes both.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            logger.debug("onBackPressed() invoked: " + dismissOnBack + ", " + activityBackEnabled);
            if (dismissOnBack) {
                dismissAll();
                CRBTAPIProcessor.getInstance(context).cancelProcess();
            }

            // Requires the context to be an Activity.
            if (activityBackEnabled) {
                ((Activity) context).onBackPressed();
            }

            return true;
        }
        return false;
    }
}
