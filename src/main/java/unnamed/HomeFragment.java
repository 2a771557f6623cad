/*
 * Builds the home screen. It attaches HomeView and HomeModel, mounts the banner, categories,
 * top-chart tabs and up to two featured-category child fragments into containers of the view, and
 * sizes each container. Sections driven by user settings (TopCharts, FeaturedCategory, JustForYou)
 * are only built when the stored value is non-null. Child fragments report back through
 * ParentHandler callbacks that all lead into onNotify. onNotify reveals a section on SUCCESS,
 * counts down pendingCalls through updateProgress to hide the loader, and forwards anything it
 * does not handle to the parent. featureFragments and pendingCalls are shared with onRefresh,
 * which resets the count and asks every registered section to load again.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.HashMap;
import java.util.Map;

public class HomeFragment
        extends BaseFragment<CountInfo> implements SwipeRefreshLayout.OnRefreshListener

{
    private static final Logger2  LOG = Logger2.forClass(HomeFragment.class);

    /**
     * Adapter of the FeaturedCategory section built in initialize; it stays null when that setting
     * is absent, which onActivityCreated checks before refreshing it.
     */
    private FeaturedCategoryAdapter verticalAdapter;

    /**
     * Adapter of the JustForYou section built in loadJustForYou; it stays null when that setting
     * is absent.
     */
    private FeaturedCategoryAdapter horizontalAdapter;

    /**
     * Sections that onRefresh reloads, keyed by screen: BANNER, CATEGORIES and, when built,
     * FEATURED_CATEGORY_1 and FEATURED_CATEGORY_2, so at most four entries. The tab fragment is
     * never put here.
     */
    private Map<AppScreen, CommonFragment> featureFragments;

    /**
     * Shared by every handler made in addChildHandler: each child creation decrements it, and the
     * child receives its initial data only while the count is still positive. With three such
     * children (banner and two featured categories) each gets its data once; a fourth creation
     * call finds 0 and gets none.
     */
    private int retryCount = 3;

    /**
     * Number of section reports updateProgress waits for before hiding the loader; onRefresh
     * resets it to 4.
     */
    private int pendingCalls = 4;

    /**
     * Builds the sections in a fixed order: view and model first, because the section fragments
     * come from the HomeView getters, then banner, top-chart tabs, categories, FeaturedCategory,
     * JustForYou, and finally the home data load.
     */
    @Override
    public void initialize(Context context, CountInfo data)
    {
        super.initialize(context, data);
        LOG.debug("init() invoked : ");

        setState(PageState.HOME);
        attachView(new HomeView(context));
        // The model gets a null callback; HomeModel handles its own results by writing user
        // settings.
        attachModel(new HomeModel(getAppComponent(), null));

        featureFragments = new HashMap<>();

        setupViews();

        // setup banner
        BannerFragment bannerFragment = ((HomeViewContract) getViewContract()).getBannerFragment();
        bannerFragment.setAppComponent(getAppComponent());
        featureFragments.put(AppScreen.BANNER, bannerFragment);
        bannerFragment.attachParent((ParentHandler) this);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.banner_fragment, bannerFragment)
                .commit();

        // Banner height follows the screen width at a fixed ratio: a display 1080 px wide gives
        // (int)(1080 * 0.53) = 572 px.
        getViewContract().getFragmentView()
                .findViewById(R.id.banner_fragment)
                .setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int)(((HomeViewContract) getViewContract()).getPhoneWidth()*0.53)));

        // The banner is attached to this fragment directly and then again through addChildHandler,
        // whose handler pushes null initial data on creation and relays the banner's notifications
        // to onNotify.
        addChildHandler(bannerFragment, null);

        // hasValue yields the stored string or null here; a null skips the whole tab section.
        String topChartsData = getAppComponent()
                .getLocalStore()
                .getUserSettings()
                .hasValue("TopCharts");


        LOG.debug("topChartsData : " + topChartsData);

        if (topChartsData != null)
        {

            // The view contract types this as TabFragment, so it is cast to the colored variant
            // used below.
            final ColoredTabFragment tabFragment =
                    (ColoredTabFragment) ((HomeViewContract) getViewContract()).getTabFragment();
            tabFragment.setAppComponent(getAppComponent());
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.home_tab_fragment, tabFragment)
                    .commit();


            // Tabs are added from the tab fragment's creation callback, where its TabView and tab
            // layout are available to count the existing tabs.
            tabFragment.attachParent(new ParentHandler()
            {
                @Override
                public void onChildFragmentCreated2(CommonFragmentContract contract)
                {

                    // The setting is a pipe-separated list of entries, each with at least three
                    // comma-separated fields name,id,type. For example "Top,1,a|New,2,b" yields
                    // tabs Top and New with summaries a and b. An entry with fewer than three
                    // fields throws ArrayIndexOutOfBoundsException.
                    String[] topCharts = topChartsData.split("\\|");

                    for (String topChart : topCharts)
                    {
                        String[] topChartData = topChart.split(",");

                        String   topChartName = topChartData[0];
                        String   contentId    = topChartData[1];
                        String   contentType  = topChartData[2];

                        // The current tab count serves both as the cap check and as the position
                        // of the tab about to be added.
                        int index = ((TabView)tabFragment.getViewContract())
                                .getTabLayout()
                                .getTabCount();

                        // at most four tabs are added
                        if (index != 4)
                        {
                            // Every tab gets the same fixed query settings; only the summary,
                            // taken from the entry's third field, differs.
                            AlbumDetail albumDetail3 = new AlbumDetail();

                            albumDetail3.setCount(0);
                            albumDetail3.setPosition(10);
                            albumDetail3.setPlatform("ASC");
                            albumDetail3.setGenre("Order_By");
                            albumDetail3.setSummary(contentType);
                            albumDetail3.setFeature(AppScreen.TAB);
                            albumDetail3.setPayload(AppScreen.TAB);

                            // Only the first tab uses the recommendations presenter with its own
                            // model; later tabs use the plain presenter.
                            if (index == 0)
                            {
                                addTabFragment4(topChartName, tabFragment, albumDetail3);
                            }
                            else
                            {
                                addSimpleTabFragment(topChartName, tabFragment, albumDetail3);
                            }

                            tabFragment.refreshTabs();

                        }


                    }

                }

                @Override
                public void onNotify(Object... notificationData)
                {
                    HomeFragment.this.onNotify(notificationData);
                }
            });


        }



        // setup categories fragment
        CategoriesFragment fragment = ((HomeViewContract) getViewContract()).getCategoriesFragment();
        fragment.setAppComponent(getAppComponent());
        featureFragments.put(AppScreen.CATEGORIES,
                ((HomeViewContract) getViewContract()).getCategoriesFragment());
        // Categories are attached to this fragment directly rather than through addChildHandler,
        // so they get no initial data push and use no retryCount slot.
        fragment.attachParent((ParentHandler) this);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.home_categories_fragment, fragment)
                .commit();

        // Starts at 200 dp; onNotify resizes it to the height the categories report with their
        // SUCCESS.
        getViewContract().getFragmentView().findViewById(R.id.home_categories_fragment)
                .setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(200)));

        // initialize featured Categories

        String featuredCategoryData = getAppComponent()
                .getLocalStore()
                .getUserSettings()
                .hasValue("FeaturedCategory");


        LOG.debug("featuredCategoryData : " + featuredCategoryData);

        if (featuredCategoryData != null)
        {

            // Only the first comma-separated name is used; for "Pop,Rock" only Pop gets a section.
            String[] featuredCategories = featuredCategoryData.split(",");

            // add first featured category fragment
            String featuredCategoryNameOne = featuredCategories[0];

            CategoryFeatureData categoryFeatureData = new CategoryFeatureData();
            categoryFeatureData.setName(featuredCategoryNameOne);
            categoryFeatureData.setType("NewReleases");
            categoryFeatureData.setFeature(AppScreen.valueOf("FEATURED_CATEGORY_1"));

            AlbumDetail featuredCategoryDetail = new AlbumDetail();
            featuredCategoryDetail.setSummary("NewReleases");

            categoryFeatureData.setAlbumDetail(featuredCategoryDetail);

            FeaturedCategoryFragment featuredCategoryFragment = new FeaturedCategoryFragment();
            featuredCategoryFragment.attachModel(new FeaturedCategoryRecommendationsModel(
                    featuredCategoryFragment,
                    getAppComponent()));

            // Each featured section lives in its own FrameLayout with a generated id, tagged with
            // the category name and hidden at first. onNotify later finds it by that tag to show
            // it, and the id serves as the transaction container.
            FrameLayout frameLayout = new FrameLayout(context);
            ToneLikeManager featureToneStore = getAppComponent().getLocalStore().getToneLikeManager();

            FeaturedCategoryAdapter adapter = new FeaturedCategoryAdapter(
                    context,
                    R.layout.fragment_featured_category_recycleview_adapter_vertical,
                    featuredCategoryFragment,
                    featureToneStore);

            verticalAdapter = adapter;

            int id = View.generateViewId();

            frameLayout.setTag(featuredCategoryNameOne);
            frameLayout.setVisibility(View.GONE);
            frameLayout.setId(id);
            ((HomeViewContract) getViewContract())
                    .getFeaturedCategoryLinearLayout()
                    .addView(frameLayout);
            categoryFeatureData.setContainerId(id);

            featuredCategoryFragment.setAdapter(adapter);
            featuredCategoryFragment.setInitialData(categoryFeatureData);
            featuredCategoryFragment.setAppComponent(getAppComponent());
            featureFragments.put(AppScreen.valueOf("FEATURED_CATEGORY_1"), featuredCategoryFragment);

            // The container is added to the layout before this commit so the generated id can be
            // found when the transaction runs.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(id, featuredCategoryFragment)
                    .commit();

            addChildHandler(featuredCategoryFragment, categoryFeatureData);
        }

        // JustForYou is built after FeaturedCategory, so its container is appended below it in the
        // same linear layout.
        loadJustForYou();

        getPresenter().loadData(null);
    }


    /**
     * Same construction as the FeaturedCategory section, but with the JustForYou setting, the
     * horizontal item layout, type JUST_FOR_YOU and key FEATURED_CATEGORY_2; again only the first
     * comma-separated name is used.
     */
    private void loadJustForYou()
    {

        String justForYouData = getAppComponent()
                .getLocalStore()
                .getUserSettings()
                .hasValue("JustForYou");

        LOG.debug("JustForYou : " + justForYouData);

        if (justForYouData != null)
        {

            String[] featuredCategories = justForYouData.split(",");

            // add first featured category fragment

            int i = 0;

            String justForYou = featuredCategories[i];

            CategoryFeatureData categoryFeatureData = new CategoryFeatureData();
            categoryFeatureData.setName(justForYou);
            categoryFeatureData.setType("JUST_FOR_YOU");
            categoryFeatureData.setFeature(AppScreen.valueOf("FEATURED_CATEGORY_2"));

            AlbumDetail featuredCategoryDetail = new AlbumDetail();
            featuredCategoryDetail.setSummary("JUST_FOR_YOU");

            categoryFeatureData.setAlbumDetail(featuredCategoryDetail);

            FeaturedCategoryFragment featuredCategoryFragment = new FeaturedCategoryFragment();
            featuredCategoryFragment.attachModel(new FeaturedCategoryRecommendationsModel(
                    featuredCategoryFragment,
                    getAppComponent()));

            FrameLayout frameLayout = new FrameLayout(context);
            ToneLikeManager featureToneStore = getAppComponent().getLocalStore().getToneLikeManager();

            FeaturedCategoryAdapter adapter = new FeaturedCategoryAdapter(
                    context,
                    R.layout.fragment_featured_category_recycleview_adapter_horizontal,
                    featuredCategoryFragment,
                    featureToneStore);

            horizontalAdapter = adapter;

            int id = View.generateViewId();

            frameLayout.setTag(justForYou);
            frameLayout.setVisibility(View.GONE);
            frameLayout.setId(id);
            ((HomeViewContract) getViewContract())
                    .getFeaturedCategoryLinearLayout()
                    .addView(frameLayout);
            categoryFeatureData.setContainerId(id);

            featuredCategoryFragment.setAdapter(adapter);
            featuredCategoryFragment.setInitialData(categoryFeatureData);
            featuredCategoryFragment.setAppComponent(getAppComponent());
            featureFragments.put(AppScreen.valueOf("FEATURED_CATEGORY_2"), featuredCategoryFragment);

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(id, featuredCategoryFragment)
                    .commit();

            addChildHandler(featuredCategoryFragment, categoryFeatureData);
        }
    }

    /**
     * Registers a handler that gives the child its initial data on creation while retryCount
     * allows it, and forwards the child's notifications to onNotify. data may be null, as for the
     * banner.
     */
    private void addChildHandler(final BaseFragment fragment, final ViewData data)
    {

        LOG.debug("setParentHandler() invoked Fragment : " + fragment);

        fragment.attachParent(new ParentHandler()
        {
            @Override
            public void onChildFragmentCreated2(CommonFragmentContract contract)
            {
                if (retryCount > 0)
                {
                    fragment.setData(data);
                }

                retryCount--;
            }

            @Override
            public void onNotify(Object... notificationData)
            {
                LOG.debug("onChildNotify() invoked : " + notificationData[0]);

                HomeFragment.this.onNotify(notificationData);
            }
        });
    }

    /**
     * Runs after initialize has built the sections, so the adapters it refreshes already exist
     * when their settings were present.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        LOG.debug("onActivityCreated() invoked");
        // Tells the parent to mark Home in the footer.
        notifyParent2(AppScreen.FOOTER_SELECTION, AppScreen.HOME);

        ((MainActivity)context).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The back button is hidden and its surrounding layout disabled so taps on that
                // area do nothing.
                getToolbar2().findViewById(R.id.back_button).setVisibility(View.GONE);
                getToolbar2().findViewById(R.id.back_button_layout).setEnabled(false);

                // Either adapter is null when its setting was absent during initialize.
                if (horizontalAdapter != null)
                {
                    horizontalAdapter.notifyDataSetChanged();
                }

                if (verticalAdapter != null)
                {
                    verticalAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Central router for notifications from this fragment's children. The first element picks the
     * action, and later elements carry the section and extra values.
     */
    @Override
    public void onNotify(Object... notificationData)
    {
        LOG.debug("onChildNotify() invoked: " + notificationData[0]);

        AppScreen feature = null;

        // String commands are checked before the cast below; any other first element must be an
        // AppScreen, or the cast throws ClassCastException.
        if (notificationData[0].equals("REPLACE FRAGMENT"))
        {
            notifyParent2(notificationData);
            return;
        }

        if (notificationData[0].equals("CURRENT_SELECTED_FRAGMENT"))
        {
            return;
        }


        feature = (AppScreen) notificationData[0];

        switch (feature)
        {

            // Children toggle pull-to-refresh, with the Boolean flag in the second element.
            case ENABLE_DISABLE_SWIPE_LAYOUT:
            {

                ((HomeView)getViewContract()).setRefreshEnabled((Boolean) notificationData[1]);
                return;
            }

            case SUCCESS:
            {

                // The second element names the reporting section and is compared by identity,
                // which is exact for enum constants.
                if (notificationData[1] == AppScreen.BANNER)
                {

                    updateProgress();

                    getViewContract().getFragmentView()
                            .findViewById(R.id.banner_fragment)
                            .setVisibility(View.VISIBLE);
                    return;
                }
                else if (notificationData[1] == AppScreen.CATEGORIES)
                {

                    updateProgress();

                    getViewContract().getFragmentView()
                            .findViewById(R.id.home_categories_fragment)
                            .setVisibility(View.VISIBLE);

                    // The categories report their height as an Integer in the third element,
                    // replacing the initial 200 dp.
                    int height = (int)notificationData[2];

                    getViewContract().getFragmentView()
                            .findViewById(R.id.home_categories_fragment)
                            .setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    height));
                    return;
                }
                else if (notificationData[1] == AppScreen.TAB)
                {


                    // A tab success does not call updateProgress, so it does not count toward
                    // pendingCalls.
                    getViewContract().getFragmentView()
                            .findViewById(R.id.home_tab_fragment)
                            .setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    DisplayUtils.dpToPx(380)));

                    getViewContract().getFragmentView()
                            .findViewById(R.id.tab_title)
                            .setVisibility(View.VISIBLE);

                    getViewContract().getFragmentView()
                            .findViewById(R.id.home_tab_fragment)
                            .setVisibility(View.VISIBLE);
                    return;
                }
                else if (notificationData[2] != null &&
                        notificationData[2] == AppScreen.FEATURED_CATEGORY)
                {

                    // For a featured category the second element is its name, matching the tag set
                    // on its FrameLayout, so findViewWithTag reveals that container.
                    updateProgress();
                    getViewContract().getFragmentView()
                            .findViewWithTag(notificationData[1])
                            .setVisibility(View.VISIBLE);
                    return;
                }
                // A SUCCESS from an unlisted section falls through to the parent.
                break;
            }

            case FAILURE:
            {
                // A failing section still counts as reported, so the loader can hide even when
                // some sections fail.
                updateProgress();
                return;
            }

        }

        // Everything else, including other AppScreen values, goes to the parent.
        notifyParent2(notificationData);
    }

    /**
     * Resets the countdown and reloads each registered section by passing it null data; each
     * section adds one to the progress bar's count. The swipe spinner is stopped at once, and
     * loading progress is shown by the progress bar instead.
     */
    @Override
    public void onRefresh()
    {
        LOG.debug("onRefresh() invoked");
        pendingCalls = 4;

        for (Map.Entry<AppScreen, CommonFragment> f: featureFragments.entrySet())
        {
            LOG.debug("APICall Feature : " + f.getKey());
            getViewContract().getProgressBar().showWithCount(1);
            ((BaseFragment)f.getValue()).setData((ViewData) null);

        }

        ((SwipeRefreshLayout) (getViewContract().getFragmentView()
                .findViewById(R.id.home_refresh_layout))).setRefreshing(false);
    }

    /**
     * Adds a tab backed by SubCategoriesRecommendationsTabPresenter with its own model and five
     * items per page; the tab is added to the parent before its model and data are set. When the
     * tab's view is created its inner header is hidden, and its notifications go to onNotify.
     */
    protected SubCategoriesTabPresenter addTabFragment4(
            String tabName,
            ColoredTabFragment parentTabFragment,
            AlbumDetail albumDetail)
    {
        LOG.debug("addTabFragment() invoked");

        final SubCategoriesRecommendationsTabPresenter tabPresenter =
                new SubCategoriesRecommendationsTabPresenter();

        tabPresenter.setPageSize(5);
        parentTabFragment.addTab(tabPresenter, tabName);

        tabPresenter.attachModel(new SubCategoriesInnerTabRecommendationsModel(tabPresenter,
                getAppComponent()));
        tabPresenter.setAppComponent(getAppComponent());

        tabPresenter.setInitialData(albumDetail);

        tabPresenter.attachParent(new ParentHandler()
        {

            @Override
            public void onChildFragmentCreated2(CommonFragmentContract contract)
            {
                tabPresenter.getViewContract()
                        .getFragmentView()
                        .findViewById(R.id.subcategories_inner_tab_header_container)
                        .setVisibility(View.GONE);
            }

            @Override
            public void onNotify(Object... notificationData)
            {
                HomeFragment.this.onNotify(notificationData);
            }
        });

        return tabPresenter;
    }

    /**
     * Same as addTabFragment4, but with the plain SubCategoriesTabPresenter and no model attached
     * here.
     */
    protected SubCategoriesTabPresenter addSimpleTabFragment(
            String tabName,
            ColoredTabFragment parentTabFragment,
            AlbumDetail albumDetail)
    {
        LOG.debug("addTabFragment() invoked");

        final SubCategoriesTabPresenter tabPresenter =
                new SubCategoriesTabPresenter();

        tabPresenter.setPageSize(5);
        parentTabFragment.addTab(tabPresenter, tabName);


        tabPresenter.setAppComponent(getAppComponent());

        tabPresenter.setInitialData(albumDetail);

        tabPresenter.attachParent(new ParentHandler()
        {

            @Override
            public void onChildFragmentCreated2(CommonFragmentContract contract)
            {
                tabPresenter.getViewContract()
                        .getFragmentView()
                        .findViewById(R.id.subcategories_inner_tab_header_container)
                        .setVisibility(View.GONE);
            }

            @Override
            public void onNotify(Object... notificationData)
            {
                HomeFragment.this.onNotify(notificationData);
            }
        });

        return tabPresenter;
    }

    /**
     * Called once per section report. It is synchronized so concurrent reports decrement
     * pendingCalls one at a time: from 4, the fourth report brings it to 0 and hides the loader.
     */
    private synchronized void updateProgress()
    {
        ((MainActivity)context).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Each report dismisses the progress bar and shows the inline loader.
                getViewContract().getProgressBar().dismiss();

                getViewContract()
                        .getFragmentView()
                        .findViewById(R.id.progress_loader)
                        .setVisibility(View.VISIBLE);
            }
        });

        pendingCalls--;

        // hide the loader once every pending section has reported back
        if (pendingCalls <= 0)
        {
            ((MainActivity)context).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // This is posted after the first runnable from the same call, so it runs after
                    // it and leaves the loader hidden.
                    getViewContract().getProgressBar().dismiss();
                    getViewContract()
                            .getFragmentView()
                            .findViewById(R.id.progress_loader)
                            .setVisibility(View.GONE);



                }
            });
        }

    }

    @Override
    public boolean isRefreshable()
    {
        return true;
    }

    @Override
    protected boolean shouldRetainState()
    {
        return true;
    }

}
