/*
 * View for the home screen. initialize inflates the home layout, creates the banner, categories
 * and colored tab child fragments that HomeFragment mounts, and keeps the featured-category
 * container. The getters hand out these single instances. addHandler wires the pull-to-refresh
 * layout to the handler, and setFailureData hides the section that failed.
 */
package unnamed;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class HomeView
        extends CommonFragmentView<CountInfo>
        implements HomeViewContract {

    private static final Logger2 LOG = Logger2.forClass(HomeView.class);

    /**
     * The Fragment View
     */
    private View fragmentView;

    /**
     * Banner Fragment
     */
    private BannerFragment bannerFragment;

    /**
     * Featured Categories
     */
    private LinearLayout featuredCategoryLayout;

    /**
     * Categories Fragment
     */
    private CategoriesFragment categoriesFragment;

    /**
     * Tab Fragment
     */
    private ColoredTabFragment tabFragment;


    public HomeView(Context context) {
        super(context);

        LOG.debug("HomeView() invoked");
    }

    @Override
    public CountInfo prepareData(CountInfo data)
    {
        return null;
    }

    @Override
    public void initialize(Context context, CountInfo countInfo) {
        LOG.debug("init() invoked");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; HomeFragment reaches it through getFragmentView.
        fragmentView = inflater.inflate(R.layout.fragment_home_view, null);
        bannerFragment = new BannerFragment();
        categoriesFragment = new CategoriesFragment();
        tabFragment = new ColoredTabFragment();

        featuredCategoryLayout = (LinearLayout) fragmentView.findViewById(R.id.featured_category_fragment);

        super.initialize(context, countInfo);

    }

    /**
     * The handler must implement SwipeRefreshLayout.OnRefreshListener, as HomeFragment does, or
     * the cast throws.
     */
    @Override
    public void addHandler(CommonFragmentContract handler)
    {
        LOG.debug("addHandler() invoked");

        ((SwipeRefreshLayout)getFragmentView().findViewById(R.id.home_refresh_layout)).setOnRefreshListener(
                (SwipeRefreshLayout.OnRefreshListener) handler);
    }

    void setRefreshEnabled(boolean isEnabled)
    {
        // Does nothing if the layout lacks the refresh view.
        if (getFragmentView().findViewById(R.id.home_refresh_layout) != null)
        {
            getFragmentView().findViewById(R.id.home_refresh_layout).setEnabled(isEnabled);
        }
    }

    @Override
    public BannerFragment getBannerFragment()
    {
        return bannerFragment;
    }

    @Override
    public CategoriesFragment getCategoriesFragment()
    {
        return categoriesFragment;
    }

    @Override
    public LinearLayout getFeaturedCategoryLinearLayout()
    {
        return featuredCategoryLayout;
    }

    @Override
    public View getFragmentView() {
        return fragmentView;
    }

    /**
     * Width of the default display in pixels, which HomeFragment uses to size the banner; the
     * context must be a MainActivity.
     */
    @Override
    public int getPhoneWidth()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((MainActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int phoneWidth = displayMetrics.widthPixels;

        return phoneWidth;

    }

    @Override
    public ColoredTabFragment getTabFragment()
    {
        return tabFragment;
    }

    @Override
    public void setData(CountInfo data)
    {
        LOG.debug("setData() invoked");

    }

    /**
     * For FEATURED_CATEGORY the count field carries the view id to hide; other features leave the
     * layout untouched.
     */
    public void setFailureData(CountInfo data)
    {
        LOG.debug("setFailureData() invoked: " + data.getFeature());


        switch ((AppScreen) data.getFeature())
        {
            case TAB:
            {
                getFragmentView().findViewById(R.id.tab_title).setVisibility(View.GONE);
                getFragmentView().findViewById(R.id.home_tab_fragment).setVisibility(View.GONE);
                break;
            }
            case BANNER:
            {
                getFragmentView()
                        .findViewById(R.id.banner_fragment)
                        .setVisibility(View.GONE);
                break;
            }
            case CATEGORIES:
            {
                getFragmentView()
                        .findViewById(R.id.home_categories_fragment)
                        .setVisibility(View.GONE);
                break;
            }
            case FEATURED_CATEGORY:
            {
                getFragmentView()
                        .findViewById(data.getCount())
                        .setVisibility(View.GONE);
                break;
            }
        }
    }

}
