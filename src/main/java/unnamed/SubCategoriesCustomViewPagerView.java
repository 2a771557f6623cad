/*
 * Builds the pager view used by the subcategory tab screens: a tab strip and a view pager, a
 * header text and a shimmer placeholder, all taken from one inflated layout. init must run first,
 * because it creates the root view that getFragmentView returns and that every later lookup goes
 * through. While results load, the shimmer placeholder animates. Once results arrive, showPages
 * reveals the pager. configureViewPager then leaves a 25dp gap on one side so the next page peeks
 * in, and onPageSelected moves that gap to the other side on the last page.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SubCategoriesCustomViewPagerView extends TabView<AlbumDetail> implements ViewPager.OnPageChangeListener {

    private static final Logger2 log = Logger2.forClass(SubCategoriesCustomViewPagerView.class);

    /**
     * Located inside the inflated root view; started at the end of init and stopped again by
     * showPages.
     */
    private ShimmerFrameLayout shimmerContainer;

    /**
     * Root of the inflated layout, null until init runs; getFragmentView returns it, so calling
     * setData or setTabHeader before init throws a NullPointerException.
     */
    private View view;

    public SubCategoriesCustomViewPagerView(Context context) {
        super(context);
        log.debug("SubCategoriesCustomViewPagerView() invoked");
    }

    @Override
    public void init(Context context, AlbumDetail model) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so no layout params come from a parent; they are set by hand
        // below before the view is added to this container.
        view = layoutInflater.inflate(R.layout.inner_fragment_subcategories_custom_viewpager, null);
        // tabLayout and viewPager are inherited fields, so the TabView base class works on these
        // widgets from here on.
        tabLayout = (TabLayout) view.findViewById(R.id.subcategories_custom_tablayout);
        viewPager = (ViewPager) view.findViewById(R.id.subcategories_view_pager);
        shimmerContainer = (ShimmerFrameLayout) getFragmentView().findViewById(R.id.shimmer_view_container);
        View customPagerView = getFragmentView();
        customPagerView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        addView(customPagerView);
        // start the shimmer effect
        shimmerContainer.startShimmer();
    }

    @Override
    public void addClickHandler(ClickHandler<AlbumDetail> clickHandler) {
        log.debug("addHandler() invoked");
        // The handler must also implement View.OnClickListener, or this cast throws
        // ClassCastException.
        getFragmentView().findViewById(R.id.tab_see_more).setOnClickListener((View.OnClickListener) clickHandler);
    }

    /**
     * With clipToPadding off, the 25dp right padding shows part of the next page instead of blank
     * space; the view registers itself so it can move that padding as pages change.
     */
    void configureViewPager() {
        log.debug("setViewPagerClippingProperties() invoked");
        viewPager.setClipToPadding(false);
        viewPager.setPadding(0, 0, dpToPixels(25), 0);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        log.debug("onPageSelected() invoked position : " + position);
        // getAdapter() must already be set, or this throws a NullPointerException.
        if (position == viewPager.getAdapter().getCount() - 1) {
            viewPager.setPadding(dpToPixels(25), 0, 0, 0);
        } else {
            viewPager.setPadding(0, 0, dpToPixels(25), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Called from SubCategoriesTabPresenter.onSuccess on the UI thread once results have arrived.
     */
    void showPages() {
        viewPager.setVisibility(View.VISIBLE);
        shimmerContainer.stopShimmer();
        shimmerContainer.setVisibility(View.VISIBLE);
    }

    void setTabHeader(String tabHeader) {
        TextView tabHeaderTV = (TextView) getFragmentView().findViewById(R.id.subcategories_tab_header);
        tabHeaderTV.setText(tabHeader);
    }

    @Override
    public AlbumDetail toEmptyModel(AlbumDetail subCategoriesData) {
        return null;
    }

    @Override
    public View getFragmentView() {
        return view;
    }

    @Override
    public void setData(AlbumDetail model) {
        // If the name is null the header keeps its old text; otherwise the name is parsed as HTML,
        // so markup in it is rendered, not shown.
        String text = null;
        if (model.getName() != null) {
            text = model.getName();
            TextView tabHeaderTV = (TextView) getFragmentView().findViewById(R.id.subcategories_tab_header);
            tabHeaderTV.setText(Html.fromHtml(text));
        }
    }
}
