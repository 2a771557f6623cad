package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PagerView<T extends ViewData> extends CommonFragmentView<T> {
    
    private static final Logger LOG3 = Logger.getLogger(PagerView.class);
    protected CoordinatorLayout coordinatorLayout;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    protected FragmentTabAdapter pagerAdapter;
    
    public PagerView(Context context) {
        super(context);
        LOG3.debug("TabView() invoked");
    }
    
    @Override
    public T getData(T data) {
        LOG3.debug("getData() invoked");
        return null;
    }
    
    @Override
    protected void addToolBar() {
        
    }
    
    @Override
    public void init(Context context, T data) {
        LOG3.debug("init() invoked");
        coordinatorLayout = new CoordinatorLayout(context);
        coordinatorLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        coordinatorLayout.setId(new AtomicInteger(1003).get());
    
        LinearLayout layout = new LinearLayout(context);
        layout.setId(new AtomicInteger(1004).get());
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.setOrientation(LinearLayout.VERTICAL);
        
        getToolbar().setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        getToolbar().setBackgroundColor(Color.WHITE);
        
        tabLayout = new TabLayout(context);
        tabLayout.setId(new AtomicInteger(1005).get());
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setBackgroundColor(Color.GRAY);
        
        layout.addView(getToolbar());
        layout.addView(tabLayout);
        
        viewPager = new ViewPager(context);
        viewPager.setId(new AtomicInteger(1006).get());
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    
        LinearLayout newLayout = new LinearLayout(context);
        newLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        newLayout.setId(new AtomicInteger(1010).get());
        newLayout.setOrientation(LinearLayout.VERTICAL);
        newLayout.addView(layout);
        newLayout.addView(viewPager);
        
        coordinatorLayout.addView(newLayout);
        
        super.init(context, data);
    }
    
    protected void addFragment(CommonFragment fragment, String title) {
        pagerAdapter.addFragment(fragment, title);
    }
    
    @Override
    public void addHandler(CommonFragmentContract<T> contract) {
        LOG3.debug("addHandler() invoked");
        tabLayout.setOnTabSelectedListener((TabLayout.OnTabSelectedListener) contract);
        viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) contract);
    }
    
    protected void notifyPagerChanged() {
        pagerAdapter.notifyDataSetChanged();
    }
    
    @Override
    public View getFragmentView() {
        LOG3.debug("getFragmentView() invoked");
        return coordinatorLayout;
    }
    
    public TabLayout getTabLayout() {
        return tabLayout;
    }
    
    @Override
    public void setData(T data) {
        LOG3.debug("setData() invoked");
    }
    
    public void setUpPagerAdapter(FragmentManager fm) {
        pagerAdapter = new FragmentTabAdapter(fm);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
