/*
 * Fragment that hosts child fragments as tabs through a PagerView. CommonFragment's onCreateView
 * calls init, which creates the view and its adapter with the child fragment manager, then
 * registers this fragment as handler; its empty tab and page listener methods can be overridden by
 * subclasses.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

public abstract class TabFragment<T extends ViewData> extends CommonFragment<T> implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    
    private static final Logger LOG = Logger.getLogger(TabFragment.class);
    protected PagerView tabView;
    
    public TabFragment() {
        LOG.debug("TabFragment invoked");
    }
    
    protected abstract PagerView createPagerView(Context context);
    
    @Override
    public void init(Context context, T data) {
        LOG.debug("init() invoked");
        tabView = createPagerView(context);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        tabView.setUpPagerAdapter(getChildFragmentManager());
    }
    
    public void addFragment(CommonFragment fragment, String title) {
        // Valid only after init has run, since tabView is null before that.
        tabView.addFragment(fragment, title);
    }
    
    public DataSource<T> getPresenter() {
        return null;
    }
    
    @Override
    public FragmentViewContract<T> getViewContract() {
        return tabView;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    
    }
    
    @Override
    public void onPageSelected(int position) {
    
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
    
    }
    
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    
    }
    
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    
    }
    
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    
    }
    
    public void notifyPagerChanged() {
        // Call this after adding fragments so the tabs show them.
        tabView.notifyPagerChanged();
    }
    
}
