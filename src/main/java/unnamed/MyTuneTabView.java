/*
 * Supplies the tab strip and pager layout that ColoredTabFragment uses, with pale green for the
 * selected tab and dark green for the rest. init inflates the layout and fills the inherited
 * tabLayout and viewPager fields. It then sets the colours and a 4 dp indicator, and adds the
 * root, sized to fill its parent, to this view. getCurrentSelectedTab reports the pager's current
 * page rather than the tab strip's selection.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talmedex.rbt.R;

public class MyTuneTabView<T extends ViewData> extends TabView<T> {

    private static final Logger2 LOG = Logger2.forClass(MyTuneTabView.class);
    private View rootView;

    public MyTuneTabView(Context context) {
        super(context);
        LOG.info("MyTuneTabView() invoked");
    }

    @Override
    public void init(Context context, T item) {
        LOG.debug("init() invoked");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.inner_tablayout_general, null);
        // These inherited fields are null until this point; getViewPager and the owning fragment
        // read them afterwards.
        tabLayout = (TabLayout) rootView.findViewById(R.id.custom_tablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.custom_view_pager);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color_pale_green));
        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.color_dark_green), ContextCompat.getColor(context, R.color.color_pale_green));

        // getFragmentView returns rootView, so this line depends on the inflate above.
        View parent = getFragmentView();
        parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(parent);

        tabLayout.setSelectedTabIndicatorHeight(dpToPixels(4));
    }

    @Override
    protected void addFragment(CommonFragment fragment, String title) {
        super.addFragment(fragment, title);
    }

    protected void styleTabLayout() {
        // Assumes the TabLayout's first child is the LinearLayout that holds the tabs;
        // SHOW_DIVIDER_MIDDLE draws dividers only between tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.wishlist_tab_divider));
    }

    int getCurrentSelectedTab() {
        return getViewPager().getCurrentItem();
    }

    @Override
    protected ProgressBarDialog getFwProgressBar() {
        // Builds a new dialog on every call instead of reusing one.
        return new ProgressDialog2(context);
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

}
