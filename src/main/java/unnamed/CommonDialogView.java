/*
 * Base for full-window dialog views with no title and a transparent background, with a progress
 * dialog and an alert builder ready for subclasses. Construction calls init, which sets up the
 * window and content layout and then hands off to init7. A presenter is linked through a chain of
 * one-line methods from attachController to bindClickListeners, which does nothing here. It also
 * shows toasts and field validation marks.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TextInputLayout;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

public abstract class CommonDialogView<T extends ViewData> extends Dialog implements CommonDialogViewContract<T> {
    
    private static final Logger LOG = Logger.getLogger(CommonDialogView.class);
    public Context context;
    protected ProgressBarDialog progressBar;
    protected AlertDialogBuilder alertBuilder;
    
    public CommonDialogView(Context context) {
        super(context);
        LOG.debug("CommonDialogView() invoked");
        this.context = context;
        // Called during construction, so an override runs before the subclass's own fields are
        // set; context is assigned just above so the default can use it.
        this.progressBar = createProgressBar();
        this.alertBuilder = new AlertDialogBuilder(context);
        // Window setup happens here, so a subclass's init override also runs before its own fields
        // are initialized.
        init(context, null);
    }
    
    @Override
    public void init(Context context, T data) {
        LOG.debug("initDialog() invoked");
        setCancelable(false);
        // This must come before the content view is set below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.alpha = 1.0f;
        getWindow().setAttributes(wmlp);
        // Transparent so only the layout's own background shows around it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setContentView(getLayoutId());
        init7(context, data);
    }

    /**
     * Defaults to the body layout id, which is 0 unless a subclass overrides getBodyLayoutId.
     */
    public int getLayoutId() {
        return getBodyLayoutId();
    }

    public int getBodyLayoutId() {
        return 0;
    }

    /** Wires the presenter to the view's buttons; views override this under one of its names. */
    @Override
    public void attachController(CommonDialogContract<T> controller) {
        addHandler(controller);
    }

    public void addHandler(CommonDialogContract<T> controller) {
        setListeners(controller);
    }

    public void setListeners(CommonDialogContract<T> controller) {
        bindListeners(controller);
    }

    public void bindListeners(CommonDialogContract<T> controller) {
        setContract(controller);
    }

    public void setContract(CommonDialogContract<T> controller) {
        addHandlers(controller);
    }

    public void addHandlers(CommonDialogContract<T> controller) {
        bindClickListeners(controller);
    }

    /**
     * Empty end of the chain; an override of any earlier link that does not call super stops every
     * call after it.
     */
    public void bindClickListeners(CommonDialogContract<T> controller) {
    }

    public void showValidation(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        BaseView.markField(error, field, layout, message);
    }
    
    @Override
    public void showToastMsg(String msg, int len) {
        LOG.debug("showToastMsg() invoked");
        LOG.debug("Message: " + msg + ", length: " + len);
        Toast.makeText(context, msg, len).show();
    }
    
    protected ProgressBarDialog createProgressBar() {
        return new ProgressBarDialog(context);
    }
    
    @Override
    public ProgressBarDialog getProgressBar() {
        return progressBar;
    }
}
