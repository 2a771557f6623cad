/*
 * Hosts tabbed child fragments in a MyTuneTabView, colours each tab label so the selected one
 * stands out, and relays child events to its own parent. init creates tabView before calling
 * super.init, since createPagerView returns that field and would otherwise return null. Each child
 * added through addFragment receives the navigator, is initialised and reports back here as its
 * parent. onNotify counts the tab results and sends one combined SUCCESS or FAILURE upward. Load
 * requests go to the callback from setCallback or, when none is set, to the model from
 * attachModel.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class ColoredTabFragment<T extends ViewData> extends TabFragment<T> {

    private static final Logger2 LOG = Logger2.forClass(ColoredTabFragment.class);
    private T data;
    private TabCallback callback;
    private WishlistHost navigator;
    /**
     * Counts down once per TAB report, and the combined result is sent when it reaches zero, so it
     * expects exactly two reporting tabs.
     */
    private int pendingCount = 2;
    /**
     * Cleared by any single FAILURE report and never set back, so one failing tab makes the
     * combined result FAILURE.
     */
    private boolean allSuccess = true;
    protected Context context;
    protected TabView tabView;

    public ColoredTabFragment() {
        LOG.info("EtisalatTabFragment() invoked");
    }

    @Override
    protected TabView createPagerView(Context context) {
        return tabView;
    }

    @Override
    public void init(Context context, T item) {
        LOG.debug("init() invoked");
        this.context = context;
        tabView = new MyTuneTabView<>(context);
        super.init(context, null);
    }

    public void invokeAPI(T data) {
        LOG.debug("invokeAPI() invoked : " + data);
        getPresenter().load(data);
    }

    public void setCallback(TabCallback presenter) {
        this.callback = presenter;
    }

    @Override
    public void addFragment(CommonFragment fragment, String title) {
        // Each child is prepared before it reaches the pager: it gets this fragment's navigator,
        // is initialised with a null item, is registered as its own view's handler, and sends its
        // events here.
        BaseFragment baseFragment = (BaseFragment) fragment;
        baseFragment.setNavigator(getNavigator());
        baseFragment.init(context, null);
        baseFragment.getViewContract().addHandler(fragment);
        baseFragment.attachParent((ParentHandler) this);

        super.addFragment(fragment, title);
    }

    public void setNavigator(WishlistHost navigator) {
        this.navigator = navigator;
    }

    /**
     * Asks the parent, through a REPLACE FRAGMENT event, to show the tab content that the
     * navigator maps to screen.
     */
    protected void replaceFragment(Screen screen, BaseEntity item) {
        notifyParent2("REPLACE FRAGMENT", getNavigator().getTabContent(screen), item);
    }

    // Each tab reports once; the combined result goes up after all tabs have reported.
    @Override
    public void onNotify(Object... args) {
        if (args[0] == AppScreen.ON_LIST_ITEM_CLICK) {
            onListItemClick(args);
        }
        else {
            if (args[0] == AppScreen.TAB) {
                // Example: a first report of FAILURE leaves pendingCount at 1 and returns. A
                // second report of SUCCESS brings it to 0 and sends {FAILURE, TAB}, because
                // allSuccess is already false.
                pendingCount--;
                if (args[1] == AppScreen.FAILURE) {
                    allSuccess = false;
                }

                if (pendingCount != 0) {
                    return;
                }

                if (allSuccess) {
                    args = new Object[]{AppScreen.SUCCESS, AppScreen.TAB};
                }
                else {
                    args = new Object[]{AppScreen.FAILURE, AppScreen.TAB};
                }
            }
            notifyParent2(args);
        }
    }

	@Override
	public DataSource<T> getPresenter() {
		// A callback set through setCallback takes priority over the model from attachModel; with
		// neither set this returns null, and invokeAPI would fail.
		return callback != null ? callback : model;
	}

    public void setData(T item) {
        this.data = item;
    }

    public void addTab(CommonFragment fragment, String title) {
        // Unlike addFragment, this skips the child setup (navigator, init, parent) and only adds a
        // tab and a pager page.
        TabLayout tabs = ((TabView)getViewContract()).getTabLayout();
        tabs.addTab(tabs.newTab().setText(title));
        ((TabView)getViewContract()).addFragment(fragment, title);
    }

	protected void onListItemClick(Object... args) {
		// args[1] must be a BannerSearchItem; the selected tab index is appended so the parent
		// knows which tab the click came from.
		BannerSearchItem data = (BannerSearchItem)args[1];
		notifyParent2(AppScreen.ON_LIST_ITEM_CLICK, data, ((TabView)getViewContract()).getTabLayout().getSelectedTabPosition());
	}

    @Override
    public void notifyPagerChanged() {
        super.notifyPagerChanged();
        setupCustomTabs();
    }

    protected void setupCustomTabs() {
        // Every tab gets a freshly inflated label that copies the tab's text. Tab 0 starts pale
        // green and the others dark green, the same colours that onTabSelected and onTabUnselected
        // apply later.
        if (tabView.getTabLayout().getTabCount() > 0) {
            for (int tabNum = 0; tabNum < tabView.getTabLayout().getTabCount(); tabNum++) {
                TabLayout.Tab tabMusic = tabView.getTabLayout().getTabAt(tabNum);
                View customView = LayoutInflater.from(context).inflate(R.layout.inner_fragment_etisalat_tab_layout, null);
                TextView textView = (TextView) customView.findViewById(R.id.custom_text);

                tabMusic.setCustomView(customView);
                tabMusic.getCustomView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                tabMusic.getCustomView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                textView.setText(tabMusic.getText());

                textView.setTextColor(ContextCompat.getColor(context, R.color.color_dark_green));
                if(tabNum == 0) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_pale_green));
                }
            }
        }
    }

	@Override
	public boolean isNested() {
		return false;
	}

	public WishlistHost getNavigator() {
		return navigator;
	}

	@Override
	public boolean isAutoSelect() {
		return false;
	}

    public T getData() {
        return data;
    }

    public int getCurrentSelectedTab2() {
        return ((MyTuneTabView)getViewContract()).getCurrentSelectedTab();
    }

    /**
     * Moves the pager to the chosen tab and highlights its label; a tab without a custom view only
     * changes the page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((TabView)getViewContract()).getViewPager().setCurrentItem(tab.getPosition());
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.custom_text)).setTextColor(ContextCompat.getColor(context, R.color.color_pale_green));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.custom_text)).setTextColor(ContextCompat.getColor(context, R.color.color_dark_green));
        }
    }

    // Other names callers use
    protected DataSource<T> model;
    protected TabView customPagerView;
    private TabIndexListener pageListener;

    public void attachModel(DataSource<T> model) {
        this.model = model;
    }

    /**
     * setAppComponent and setData2 only set the navigator; setTabChangeListener and
     * addScrollListener only attach the parent.
     */
    public void setAppComponent(WishlistHost host) {
        setNavigator(host);
    }

    public void setData2(WishlistHost host) {
        setNavigator(host);
    }

    public void setTabChangeListener(ParentHandler parent) {
        attachParent(parent);
    }

    public void addScrollListener(ParentHandler parent) {
        attachParent(parent);
    }

    /**
     * setInitialData and bindData only store the item; neither one pushes it to the view or loads
     * it.
     */
    public void setInitialData(T data) {
        setData(data);
    }

    public void bindData(T data) {
        setData(data);
    }

    public FragmentViewContract<T> getTabView() {
        return getViewContract();
    }

    public void refreshTabs() {
        notifyPagerChanged();
    }

    public void notifyParent2(Object... args) {
        notifyParent(args);
    }

    /** Told the index of the page the user went to. */
    public void setPageListener(TabIndexListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        if (pageListener != null) {
            pageListener.onIndexChanged(position);
        }
    }
}
