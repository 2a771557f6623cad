/*
 * Dialog presenter base. It keeps the context, navigator, host, data, view and model, which
 * subclasses reach through many alias getters and setters. Construction hands context and data to
 * the superclass and then calls initDialog. A view must be set with setView or an alias before
 * getDialog, dismiss or the progress helpers run, because each of them reads it. Analytics calls
 * go straight to the static Analytics helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A dialog's presenter: builds its CommonDialogView in init (setView) and its model (setModel), shows and dismisses
 * the dialog, and reports to its listener (the navigator given to it).
 */
public abstract class BasePresenter<T extends ViewData> extends CommonDialog<T> {

    protected Context context;
    protected Context activityContext;
    /**
     * Null when the given context is not an Activity.
     */
    protected Activity activity;
    protected Navigator navigator;
    private WishlistHost host;
    private T data;
    /**
     * Null until setView, setDialogView or addView stores it.
     */
    private CommonDialogViewContract<T> view;
    private DataSource<T> model;

    /**
     * The superclass constructor runs before these fields are assigned. Only initDialog, called
     * last, sees them filled.
     */
    public BasePresenter(Context context, Navigator navigator, WishlistHost host, T data) {
        super(context, data);
        this.context = context;
        this.activityContext = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.navigator = navigator;
        this.host = host;
        this.data = data;
        initDialog(context, data);
    }

    public T getData() {
        return data;
    }

    /**
     * getInitialData, getInfo and getSongDetail all return the current data, which can be the
     * value a later setData stored rather than the constructor's.
     */
    public T getInitialData() {
        return getData();
    }

    public T getInfo() {
        return getData();
    }

    public T getSongDetail() {
        return getData();
    }

    /**
     * Only replaces the field. Nothing is rebound or redrawn here.
     */
    public void setData(T data) {
        this.data = data;
    }

    public WishlistHost getHost() {
        return host;
    }

    public WishlistHost getWishlistHost() {
        return getHost();
    }

    /**
     * Returns the host, not this presenter.
     */
    public WishlistHost getPresenter() {
        return getHost();
    }

    /**
     * Returns the navigator given to the constructor.
     */
    public Navigator getListener() {
        return navigator;
    }

    public CommonDialogViewContract<T> getView() {
        return view;
    }

    @Override
    public CommonDialogViewContract<T> getDialogView() {
        return getView();
    }

    /** The dialog itself (the view is a Dialog). */
    public CommonDialogView<T> getDialog() {
        // The cast throws ClassCastException when the stored view is a CommonDialogViewContract
        // but not a CommonDialogView.
        return (CommonDialogView<T>) getView();
    }

    /**
     * Returns the dialog the view already is. It builds nothing new.
     */
    public CommonDialogView<T> create() {
        return getDialog();
    }

    public void setView(CommonDialogViewContract<T> view) {
        this.view = view;
    }

    public void setDialogView(CommonDialogViewContract<T> view) {
        setView(view);
    }

    public void addView(CommonDialogViewContract<T> view) {
        setView(view);
    }

    public DataSource<T> getModel() {
        return model;
    }

    public void setModel(DataSource<T> model) {
        this.model = model;
    }

    public void addModel(DataSource<T> model) {
        setModel(model);
    }

    public void show() {
        showDialog();
    }

    public void start() {
        showDialog();
    }

    public void showDialogView() {
        showDialog();
    }

    /**
     * Goes through getDialog, so it needs the same set view of the right type. All four close
     * aliases below end here.
     */
    public void dismiss() {
        getDialog().dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void closeDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    public void dismissDialogView() {
        dismiss();
    }

    /**
     * Uses the view's progress bar, passing a count of 1.
     */
    public void showProgress() {
        getView().getProgressBar().showWithCount(1);
    }

    public void showProgressBar() {
        showProgress();
    }

    /**
     * Dismisses the progress bar of the same view that showProgress used.
     */
    public void hideProgress() {
        getView().getProgressBar().dismiss();
    }

    public void trackScreen(Object screen) {
        Analytics.screen(screen);
    }

    public void setAnalyticsScreen(Object screen) {
        trackScreen(screen);
    }

    /**
     * The two-argument form sends a null label.
     */
    public void trackEvent(Object category, Object action) {
        trackEvent(category, action, null);
    }

    public void trackEvent(Object category, Object action, String label) {
        Analytics.event(category, action, label);
    }

    public void logEvent(Object category, Object action) {
        trackEvent(category, action, null);
    }

    public void logEvent(Object category, Object action, String label) {
        trackEvent(category, action, label);
    }

    /**
     * Only records the screen with analytics. It does not navigate.
     */
    public void openPage(Object screen) {
        trackScreen(screen);
    }

    /** The end of init: presenters override this under its other name. */
    @Override
    public void bindView(Context context, T data) {
        initWithData(context, data);
    }

    /**
     * Empty by default. Subclasses override it to set up from the data once bindView reaches it.
     */
    public void initWithData(Context context, T data) {
    }
}
