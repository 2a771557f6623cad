/*
 * Base class for the app's screens: it holds each screen's host, view contract, model and data,
 * and ties them into the fragment lifecycle. init stores the context and data. onCreateView runs
 * init once, when no view contract exists yet, and registers the fragment as a handler on that
 * contract. onActivityCreated then sets the toolbar, header and progress from the overridable flag
 * chains. Navigation and child events go up through notifyParent, so a screen reaches another
 * screen only through its parent chain. The host must be set before navigateTo is used, and init
 * must leave a view contract set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen of the app: a fragment with a host (the app's WishlistHost), a view (its view contract), a model (its
 * DataSource) and its data T. Screens navigate by telling their parent to show another screen; the parent chain ends
 * at the activity (BaseActivity.onNotify), which shows it through its FragmentNavigator.
 * <p>Most members have several names (screens were written against them under several names): the first of a group
 * does the work, the others call it. The overridable flags form a few chains: each calls the next, so a screen can
 * override any of them.</p>
 */
public abstract class BaseFragment<T extends ViewData> extends CommonFragment<T> {

    /** The event the activity shows a screen for: ("REPLACE FRAGMENT", fragment, data). */
    public static final String REPLACE_FRAGMENT = "REPLACE FRAGMENT";

    /**
     * Logger for this class; only navigateTo writes to it, at debug level.
     */
    private static final Logger2 LOG = Logger2.forClass(BaseFragment.class);

    /**
     * The context that init or onAttach received; activityContext and hostContext are always
     * assigned the same object in both places.
     */
    protected Context context;
    protected Context activityContext;
    protected Context hostContext;
    /**
     * The same object as context when that context is an Activity, with headerViewId set to it as
     * well. Both stay null if init gets a context that is not an Activity, since onAttach fills
     * them only when init has not run.
     */
    protected Activity activity;
    protected Activity headerViewId;
    /** The screen's header (set when the activity makes one, see BaseActivity.createHeader). */
    protected BaseFragment<ViewData> header, headerView, headerFragment, presenter;
    /**
     * Always refers to this fragment itself; it is final and set when the object is built.
     */
    protected final BaseFragment<T> analytics = this;

    /**
     * Set through setHost or one of its aliases (setData2(WishlistHost) included); navigateTo
     * dereferences it, so a screen needs it before it navigates.
     */
    private WishlistHost host;
    /**
     * The view contract, set by setView or an alias; isReady, onCreateView and the progress
     * methods test it for null.
     */
    private FragmentViewContract<T> view;
    private DataSource<T> model;
    /**
     * init keeps an existing value when it is passed null, while setData(T) and its aliases
     * overwrite it with anything, null included.
     */
    private T data;
    private Object pageState;

    // ---- init: the framework calls init; screens override it under one of ClickHandler's names

    @Override
    public void init(Context context, T data) {
        // All three context fields receive the same object, as they do in onAttach.
        this.context = context;
        this.activityContext = context;
        this.hostContext = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.headerViewId = activity;
        }
        // Null never replaces data already held: init(ctx, null) after setData(d) keeps d, whereas
        // init(ctx, e) replaces it with e.
        if (data != null || this.data == null) {
            this.data = data;
        }
        // Runs after the fields above are set, so init7 already sees the context, the activity and
        // the data chosen by the check above.
        init7(context, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the context fields only when init has not run yet, so a context given to init is
        // not overwritten; here activity comes from getActivity rather than from a cast of the
        // context.
        if (this.context == null) {
            this.context = this.activityContext = this.hostContext = context;
            this.activity = this.headerViewId = getActivity();
        }
    }

    /** The screen is set up (init with its data, its view wired to it) when its view is first asked for. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null view contract marks a screen that is not set up yet, so init runs once, with the
        // fragment's current data. init must set the view, because addHandler is called on it
        // right after.
        if (getViewContract() == null) {
            init(getActivity(), getData());
            getViewContract().addHandler(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Sets the screen's chrome after its view is made: header, toolbar and title, progress. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getToolbar is asked for only when the view contract is a CommonFragmentView; for any
        // other view the toolbar steps are skipped.
        Toolbar toolbar = getViewContract() instanceof CommonFragmentView ? getToolbar() : null;
        if (toolbar != null) {
            toolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
            if (!isTitleVisible()) {
                toolbar.setTitle("");
            }
        }
        // The header is made once. A screen that already has a header, has a hidden toolbar or is
        // hosted by an activity other than BaseActivity gets none. If createHeader returns null,
        // nothing is shown.
        if (header == null && isToolbarVisible() && getActivity() instanceof BaseActivity) {
            BaseFragment<ViewData> made = ((BaseActivity) getActivity()).createHeader(this);
            if (made != null) {
                setHeader(made);
                ((BaseActivity) getActivity()).showHeader(this, made);
            }
        }
        // showsProgress is false through its default flag chain, so only screens that override one
        // of those flags show progress here; onResume and onStop dismiss it again.
        if (showsProgress()) {
            showProgress();
        }
    }

    /** The progress shown while the screen comes up goes once it is up: no screen is left under it (sign-in's fields). */
    @Override
    public void onResume() {
        super.onResume();
        if (showsProgress()) {
            dismissProgress();
        }
    }

    @Override
    public void onStop() {
        if (showsProgress()) {
            dismissProgress();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Only BaseView contracts are reset, and this happens before super.onDestroyView runs.
        if (getViewContract() instanceof BaseView) {
            ((BaseView<?>) getViewContract()).onReset();
        }
        super.onDestroyView();
    }

    public void setHeader(BaseFragment<ViewData> header) {
        // All four header fields point to the same fragment, so reading any of them gives what was
        // last set here.
        this.header = this.headerView = this.headerFragment = this.presenter = header;
    }

    /** The title of the screen (in its header, or its toolbar). */
    public void setTitle(String title) {
        // The header takes precedence: with a header set, the toolbar title is left alone; with
        // neither a header nor a CommonFragmentView contract, the title is dropped.
        if (header != null) {
            header.setTitle(title);
        } else if (getViewContract() instanceof CommonFragmentView) {
            getToolbar().setTitle(title);
        }
    }

    // ---- host

    public WishlistHost getHost() {
        return host;
    }

    public WishlistHost getAppComponent() {
        return getHost();
    }

    public WishlistHost getAppHost() {
        return getHost();
    }

    public WishlistHost getAppContext() {
        return getHost();
    }

    public WishlistHost getWishlistHost() {
        return getHost();
    }

    public WishlistHost getUserSession() {
        return getHost();
    }

    public void setHost(WishlistHost host) {
        this.host = host;
    }

    public void setNavigator(WishlistHost host) {
        setHost(host);
    }

    public void setAppComponent(WishlistHost host) {
        setHost(host);
    }

    public void setComponent(WishlistHost host) {
        setHost(host);
    }

    // ---- view

    @Override
    public FragmentViewContract<T> getViewContract() {
        return view;
    }

    public FragmentViewContract<T> getView() {
        return getViewContract();
    }

    public FragmentViewContract<T> getPageView() {
        return getViewContract();
    }

    /**
     * Unchecked cast: the view contract must also implement Presenter, or this throws
     * ClassCastException; with no view set it returns null.
     */
    public Presenter<T> getContentView() {
        return (Presenter<T>) getViewContract();
    }

    public FragmentViewContract<T> getLayoutView() {
        return getViewContract();
    }

    public FragmentViewContract<T> getBaseView() {
        return getViewContract();
    }

    public FragmentViewContract<T> getMvpView() {
        return getViewContract();
    }

    public FragmentViewContract<T> getScreenView() {
        return getViewContract();
    }

    public FragmentViewContract<T> getDataView() {
        return getViewContract();
    }

    public FragmentViewContract<T> getScreen() {
        return getViewContract();
    }

    public void setView(FragmentViewContract<T> view) {
        this.view = view;
    }

    public void setScreen(FragmentViewContract<T> view) {
        setView(view);
    }

    public void setPageView(FragmentViewContract<T> view) {
        setView(view);
    }

    public void setContentView(FragmentViewContract<T> view) {
        setView(view);
    }

    public void setLayoutView(FragmentViewContract<T> view) {
        setView(view);
    }

    public void setBodyView(FragmentViewContract<T> view) {
        setView(view);
    }

    public void addView(FragmentViewContract<T> view) {
        setView(view);
    }

    public void attachView(FragmentViewContract<T> view) {
        setView(view);
    }

    public void addContent(FragmentViewContract<T> view) {
        setView(view);
    }

    public void addChild(FragmentViewContract<T> view) {
        setView(view);
    }

    public void addHandler2(FragmentViewContract<T> view) {
        setView(view);
    }

    public void setMvpView(FragmentViewContract<T> view) {
        setView(view);
    }

    public void setPresenter(FragmentViewContract<T> view) {
        setView(view);
    }

    public Toolbar getToolbar2() {
        return getToolbar();
    }

    public Toolbar getToolbarController() {
        return getToolbar();
    }

    // ---- model

    public DataSource<T> getModel() {
        return model;
    }

    public DataSource<T> getPresenter() {
        return getModel();
    }

    public void setModel(DataSource<T> model) {
        this.model = model;
    }

    public void setPresenter(DataSource<T> model) {
        setModel(model);
    }

    public void addModel(DataSource<T> model) {
        setModel(model);
    }

    public void addPresenter(DataSource<T> model) {
        setModel(model);
    }

    public void attachModel(DataSource<T> model) {
        setModel(model);
    }

    public void addChild(DataSource<T> model) {
        setModel(model);
    }

    /** Asks the model for the screen's data. */
    public void startLoading(T data) {
        // Does nothing when no model is set; otherwise the argument goes to requestData unchanged.
        if (getModel() != null) {
            getModel().requestData(data);
        }
    }

    // ---- data

    public T getData() {
        return data;
    }

    public T getItem() {
        return getData();
    }

    public T getPageData() {
        return getData();
    }

    public T getEntity() {
        return getData();
    }

    public T getBoundData() {
        return getData();
    }

    public T getFormData() {
        return getData();
    }

    public T getViewData() {
        return getData();
    }

    public T getInitialData() {
        return getData();
    }

    public T getCurrentPage() {
        return getData();
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPageData(T data) {
        setData(data);
    }

    public void setContentPage(T data) {
        setData(data);
    }

    public void setInitialData(T data) {
        setData(data);
    }

    /**
     * Stores the host, not the data, the same as setHost.
     */
    public void setData2(WishlistHost host) {
        setHost(host);
    }

    public void addScrollListener(ParentHandler parent) {
        attachParent(parent);
    }

    // ---- navigation: the parent chain shows the screen (ColoredTabFragment.replaceFragment does the same)

    public void navigateTo(Screen screen, ViewData data) {
        LOG.debug("navigateTo() invoked: " + screen);
        // With no host set, getHost() returns null and this throws NullPointerException. The host
        // maps the Screen to the fragment to show, and the event sent up is the three values
        // (REPLACE_FRAGMENT, that fragment, data).
        notifyParent(REPLACE_FRAGMENT, getHost().getTabContent(screen), data);
    }

    public void replaceFragment(Screen screen, ViewData data) {
        navigateTo(screen, data);
    }

    /** The shared view of the transition is not animated here. */
    public void replaceFragment(Screen screen, ViewData data, View sharedView) {
        navigateTo(screen, data);
    }

    public void openScreen(Screen screen, ViewData data) {
        navigateTo(screen, data);
    }

    /**
     * As in the three-argument replaceFragment, the shared view is ignored.
     */
    public void openScreen(Screen screen, ViewData data, View sharedView) {
        navigateTo(screen, data);
    }

    public void openPage(Screen screen, ViewData data) {
        navigateTo(screen, data);
    }

    public void addChildFragment(Screen screen, ViewData data) {
        navigateTo(screen, data);
    }

    // ---- events to the parent (the parent chain ends at the activity)

    public void notifyParent2(Object... args) {
        notifyParent(args);
    }

    public void notifyEvent(Object... args) {
        notifyParent(args);
    }

    public void notifyListeners(Object... args) {
        notifyParent(args);
    }

    public void update(Object... args) {
        notifyParent(args);
    }

    public void updateFooter(Object... args) {
        notifyParent(args);
    }

    public void setFooterMenu(Object... args) {
        notifyParent(args);
    }

    public void navigate(Object... args) {
        notifyParent(args);
    }

    public void navigate(Screen screen, ViewData data) {
        navigateTo(screen, data);
    }

    public void showScreen(Object... args) {
        notifyParent(args);
    }

    /**
     * The three-argument form sends an event upward, unlike setState(Object), which only stores
     * page state in this fragment.
     */
    public void setState(Object event, Object about, Object value) {
        notifyParent(event, about, value);
    }

    public void setNotifyHandler(NotifyHandler handler) {
        setParentHandler(handler);
    }

    /** A child screen was created: screens override this or one of its other names (see ParentHandler). */
    @Override
    public void onChildFragmentCreated(CommonFragmentContract<T> child) {
        // Forwards to onChildFragmentCreated2 by default, so a screen may override either name.
        onChildFragmentCreated2(child);
    }

    // ---- events from children: screens override onNotify or one of its other names; by default they go up

    @Override
    public void onNotify(Object... args) {
        // Resolves to setData(Object...), not setData(T), because an Object[] is not a T. That
        // begins a chain of overridable steps ending in openScreen(Object...), which hands the
        // same arguments to notifyParent. For example, a child's (REPLACE_FRAGMENT, f, d) reaches
        // this fragment's parent unchanged unless a screen overrides one of the steps.
        setData(args);
    }

    /**
     * Leaves the data field untouched; it only forwards the event.
     */
    public void setData(Object... args) {
        setData2(args);
    }

    public void setData2(Object... args) {
        handleEvent(args);
    }

    public void handleEvent(Object... args) {
        handleUpdate(args);
    }

    public void handleUpdate(Object... args) {
        onChildAction(args);
    }

    public void onChildAction(Object... args) {
        openScreen(args);
    }

    public void openScreen(Object... args) {
        notifyParent(args);
    }

    // ---- page state

    public void setState(Object pageState) {
        // Stores the value only; no event is sent.
        this.pageState = pageState;
    }

    public void setPageState(Object pageState) {
        setState(pageState);
    }

    // ---- progress

    public void showProgress() {
        if (getViewContract() != null && getViewContract().getProgressBar() != null) {
            // Needs both a view contract and its progress bar; if either is missing this does
            // nothing, as dismissProgress does.
            getViewContract().getProgressBar().showWithCount(1);
        }
    }

    public void showLoader() {
        showProgress();
    }

    public void showLoading() {
        showProgress();
    }

    public void showProgressBar() {
        showProgress();
    }

    public void dismissProgress() {
        if (getViewContract() != null && getViewContract().getProgressBar() != null) {
            getViewContract().getProgressBar().dismiss();
        }
    }

    public void hideProgress() {
        dismissProgress();
    }

    // ---- analytics (no backend: logged)

    public void trackScreen(Object screen) {
        Analytics.screen(screen);
    }

    public void setAnalyticsScreen(Object screen) {
        trackScreen(screen);
    }

    public void logScreen(Object screen) {
        trackScreen(screen);
    }

    public void setScreen(AnalyticsScreen screen) {
        trackScreen(screen);
    }

    public void trackEvent(Object category, Object action) {
        // The two-argument forms send a null label.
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

    // ---- hooks screens override

    protected void setupViews() {
    }

    public void dismissDrawer() {
    }

    // ---- flags. Toolbar (the header) shown:
    protected boolean isToolbarVisible() { return isToolbarEnabled(); }

    protected boolean isToolbarEnabled() { return isHeaderEnabled(); }

    protected boolean isHeaderEnabled() { return isHeaderVisible(); }

    /**
     * A screen that makes hasCustomHeader return true turns this whole chain false.
     * isToolbarVisible then hides the toolbar in onActivityCreated, no header is created, and
     * isHomeEnabled and the footer flags built on it are false too.
     */
    protected boolean isHeaderVisible() { return !hasCustomHeader(); }

    protected boolean hasCustomHeader() { return false; }

    protected boolean isTitleVisible() { return true; }

    // The footer (the main sections' tabs) shown: by default on screens that show their header and are not nested.
    protected boolean isFooterVisible() { return isFooterEnabled(); }

    protected boolean isFooterEnabled() { return isMenuEnabled(); }

    protected boolean isMenuEnabled() { return isHomeEnabled(); }

    /**
     * With a visible toolbar, the footer shows only when the screen is neither nested nor full
     * screen.
     */
    protected boolean isHomeEnabled() { return isToolbarVisible() && !isNested() && !isFullScreen(); }

    protected boolean isFullScreen() { return false; }

    // Back allowed from this screen:
    protected boolean isBackEnabled() { return canGoBack(); }

    protected boolean canGoBack() { return showsBackButton(); }

    protected boolean showsBackButton() { return isDismissable(); }

    protected boolean isDismissable() { return isCancelable(); }

    /**
     * Defaults to true, so isBackEnabled and every link above it return true unless a screen
     * overrides one of them.
     */
    protected boolean isCancelable() { return true; }

    // A progress indicator shown while the screen is up (the splash):
    protected boolean showsProgress() { return isLoadingEnabled(); }

    protected boolean isLoadingEnabled() { return isLoading(); }

    protected boolean isLoading() { return isRefreshing(); }

    /**
     * Defaults to false, which keeps showsProgress false and the lifecycle progress handling off.
     */
    protected boolean isRefreshing() { return false; }

    // The screen keeps its state when it is left:
    protected boolean isRetained() { return isRetainable(); }

    protected boolean isRetainable() { return shouldRetainState(); }

    protected boolean shouldRetainState() { return shouldRetainInstance(); }

    protected boolean shouldRetainInstance() { return shouldPersistState(); }

    protected boolean shouldPersistState() { return isPersistent(); }

    protected boolean isPersistent() { return isCacheable(); }

    protected boolean isCacheable() { return isCacheEnabled(); }

    /**
     * Defaults to false, so every retention flag above it is false unless overridden.
     */
    protected boolean isCacheEnabled() { return false; }

    // Lists: more pages, refresh, retry:
    protected boolean isPagingEnabled() { return isLoadMoreEnabled(); }

    protected boolean isLoadMoreEnabled() { return isPrefetchEnabled(); }

    protected boolean isPrefetchEnabled() { return true; }

    protected boolean isRefreshable() { return isPullToRefresh(); }

    protected boolean isPullToRefresh() { return isSwipeEnabled(); }

    protected boolean isSwipeEnabled() { return canReload(); }

    protected boolean canReload() { return isRetryEnabled(); }

    /**
     * Defaults to false, so refresh, pull-to-refresh, swipe and reload are all off by default,
     * while paging stays on through isPrefetchEnabled.
     */
    protected boolean isRetryEnabled() { return false; }

    protected boolean isScrollable() { return true; }

    protected boolean isAnimated() { return false; }

    protected boolean isTabbed() { return false; }

    protected boolean isMultiSelect() { return isSelectionRequired(); }

    protected boolean isSelectionRequired() { return hasGroupOption(); }

    protected boolean hasGroupOption() { return false; }

    protected boolean isPlaybackAllowed() { return isSubscribed(); }

    protected boolean isSubscribed() { return true; }

    /**
     * True once a view contract is set, which onCreateView ensures by running init.
     */
    protected boolean isReady() { return getViewContract() != null; }

    public void setHeaderTitle(String title) {
        setTitle(title);
    }
}
