/*
 * Fragment view that shows a toolbar and a tab bar above a ViewPager whose pages are fragments.
 * init builds the whole view tree before handing off to the superclass init, and getFragmentView
 * gives its root to onInit to place on screen. The owning fragment must call setUpPagerAdapter
 * before adding pages, and it receives tab and page events once it is registered as handler. It
 * carries no data of its own: getData returns null and setData does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PagerView<T extends ViewData> extends CommonFragmentView<T> {
    
    private static final Logger LOG = Logger.getLogger(PagerView.class);
    /**
     * These fields are set in init, which runs inside the superclass constructor; an initializer
     * here would reset them to null once that constructor returns.
     */
    protected CoordinatorLayout coordinatorLayout;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    protected FragmentTabAdapter pagerAdapter;
    
    public PagerView(Context context) {
        super(context);
        LOG.debug("TabView() invoked");
    }
    
    @Override
    public T getData(T data) {
        LOG.debug("getData() invoked");
        return null;
    }
    
    @Override
    protected void addToolBar() {
        
    }
    
    @Override
    public void init(Context context, T data) {
        LOG.debug("init() invoked");
        coordinatorLayout = new CoordinatorLayout(context);
        coordinatorLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        coordinatorLayout.setId(1003);
    
        LinearLayout layout = new LinearLayout(context);
        layout.setId(1004);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        
        // getToolbar is already non-null, because the superclass creates the toolbar before it
        // calls init.
        getToolbar().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        getToolbar().setBackgroundColor(Color.WHITE);
        
        tabLayout = new TabLayout(context);
        tabLayout.setId(1005);
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setBackgroundColor(Color.GRAY);
        
        layout.addView(getToolbar());
        layout.addView(tabLayout);
        
        viewPager = new ViewPager(context);
        viewPager.setId(1006);
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    
        LinearLayout newLayout = new LinearLayout(context);
        newLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        newLayout.setId(1010);
        newLayout.setOrientation(LinearLayout.VERTICAL);
        // Resulting tree: coordinatorLayout holds newLayout, which stacks the toolbar-and-tabs
        // layout above the pager.
        newLayout.addView(layout);
        newLayout.addView(viewPager);
        
        coordinatorLayout.addView(newLayout);
        
        super.init(context, data);
    }
    
    protected void addFragment(CommonFragment fragment, String title) {
        // Needs setUpPagerAdapter to have run first, since that creates pagerAdapter.
        pagerAdapter.addFragment(fragment, title);
    }
    
    @Override
    public void addHandler(CommonFragmentContract<T> contract) {
        LOG.debug("addHandler() invoked");
        // The contract must implement both listener interfaces, as TabFragment does, or these
        // casts throw ClassCastException.
        tabLayout.setOnTabSelectedListener((TabLayout.OnTabSelectedListener) contract);
        viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) contract);
    }
    
    protected void notifyPagerChanged() {
        // Call this after adding pages so the pager and tabs pick up the new count.
        pagerAdapter.notifyDataSetChanged();
    }
    
    @Override
    public View getFragmentView() {
        LOG.debug("getFragmentView() invoked");
        return coordinatorLayout;
    }
    
    public TabLayout getTabLayout() {
        return tabLayout;
    }
    
    @Override
    public void setData(T data) {
        LOG.debug("setData() invoked");
    }
    
    public void setUpPagerAdapter(FragmentManager fm) {
        pagerAdapter = new FragmentTabAdapter(fm);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
