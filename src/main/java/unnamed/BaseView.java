/*
 * Base vertical LinearLayout for screen views. It creates its progress dialog lazily, shows
 * toasts, marks form fields as in error, and converts dp through DisplayUtils. Two hook chains
 * pass each call to the next method: onSetup down to bindAdapter when the view is built, and
 * onReset down to clearFields when it is torn down. A subclass that overrides a hook without
 * calling super ends the chain there. Most public helpers are aliases that forward to one
 * implementation.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Base of the screens' views (CommonFragmentView): a vertical LinearLayout that is a ViewContract, with the helpers
 * the views share (progress, messages, field errors, dp sizes) and the hooks they override.
 */
public abstract class BaseView<T extends ViewData> extends LinearLayout implements ViewContract<T> {

    private static final Logger2 LOG = Logger2.forClass(BaseView.class);
    protected Context context;
    protected Context viewContext;
    /**
     * context, viewContext and lifecycleProvider all hold the constructor's context.
     */
    protected Context lifecycleProvider;
    /**
     * Stays null until the first getProgressBar call.
     */
    private ProgressBarDialog progressBar;

    public BaseView(Context context) {
        super(context);
        this.context = context;
        this.viewContext = context;
        this.lifecycleProvider = context;
        setOrientation(VERTICAL);
    }

    @Override
    public ProgressBarDialog getProgressBar() {
        // The dialog is created once. Later calls return the same instance, so a hide acts on the
        // dialog a show opened.
        if (progressBar == null) {
            progressBar = getFwProgressBar();
        }
        return progressBar;
    }

    /**
     * Factory hook for getProgressBar. Override it to supply a different ProgressBarDialog.
     */
    protected ProgressBarDialog getFwProgressBar() {
        return new ProgressDialog2(getContext());
    }

    @Override
    public void showToastMsg(String message, int length) {
        LOG.debug("showToastMsg() invoked: " + message);
        // A negative length falls back to Toast.LENGTH_SHORT, so -1 gives a short toast. Any other
        // value goes to Toast unchanged.
        Toast.makeText(getContext(), message, length < 0 ? Toast.LENGTH_SHORT : length).show();
    }

    /** Marks a form field as wrong (with the message) or as right again. */
    public void setFieldError(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        // The TextInputLayout argument is ignored. Only the EditText and the RelativeLayout
        // change.
        markField(error, field, layout, message);
    }

    /**
     * A null field or layout is skipped. With error false the field's error is cleared and the
     * layout is deactivated, so one call both sets and clears the mark.
     */
    static void markField(boolean error, EditText field, RelativeLayout layout, String message) {
        if (field != null) {
            field.setError(error ? message : null);
        }
        if (layout != null) {
            // The activated state lets the layout's state-list drawables show the error look.
            layout.setActivated(error);
        }
    }

    public void setFieldError(boolean error, EditText field, RelativeLayout layout, String message) {
        setFieldError(error, field, layout, message, null);
    }

    public void updateInputState(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        setFieldError(error, field, layout, message, input);
    }

    public void setErrorState(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        setFieldError(error, field, layout, message, input);
    }

    public void setLayoutFieldError(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        setFieldError(error, field, layout, message, input);
    }

    public void showError(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        setFieldError(error, field, layout, message, input);
    }

    public void setAlertState(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        setFieldError(error, field, layout, message, input);
    }

    public void showFieldError(boolean error, EditText field, RelativeLayout layout, String message) {
        setFieldError(error, field, layout, message, null);
    }

    /**
     * Every dp helper below, including tabIndicatorHeight, returns this same conversion.
     */
    public int dpToPx(int dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public int dpToPixels(int dp) {
        return dpToPx(dp);
    }

    public int convertDpToPx(int dp) {
        return dpToPx(dp);
    }

    public int toPixels(int dp) {
        return dpToPx(dp);
    }

    public int scaleValue(int dp) {
        return dpToPx(dp);
    }

    public int tabIndicatorHeight(int dp) {
        return dpToPx(dp);
    }

    public int getScreenWidth() {
        return DisplayUtils.getScreenWidth();
    }

    public int getScreenHeight() {
        return DisplayUtils.getScreenHeight();
    }

    /** Called once the view is built (end of init); views override it under one of these names. */
    protected void onSetup() { setUp(); }

    /**
     * Each step in this chain only calls the next, ending at bindAdapter.
     */
    protected void setUp() { onViewReady(); }

    protected void onViewReady() { prepareLayout(); }

    protected void prepareLayout() { bindViews(); }

    protected void bindViews() { setupViews(); }

    protected void setupViews() { initViews(); }

    protected void initViews() { setupControls(); }

    protected void setupControls() { setupToolbar(); }

    protected void setupToolbar() { initPlayerControls(); }

    protected void initPlayerControls() { bindAdapter(); }

    /**
     * Last step of the setup chain. It does nothing unless overridden.
     */
    protected void bindAdapter() { }

    /** Called when the screen leaves (its fragment's view is destroyed): views clear their state here. */
    protected void onReset() { reset(); }

    /**
     * Teardown chain: reset, then clearState, then clearFields.
     */
    protected void reset() { clearState(); }

    protected void clearState() { clearFields(); }

    /**
     * Last step of the teardown chain. It does nothing unless overridden.
     */
    protected void clearFields() { }

    /**
     * Another alias of setFieldError, so its TextInputLayout is ignored as well.
     */
    public void setFieldState(boolean error, EditText field, RelativeLayout layout, String message, TextInputLayout input) {
        setFieldError(error, field, layout, message, input);
    }
}
