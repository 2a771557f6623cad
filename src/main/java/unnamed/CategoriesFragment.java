/*
 * Screen that lists categories: init24 builds a CategoriesView and a CategoriesModel and at once
 * asks the model for data. The model answers through onSuccess or onFailure; success moves to the
 * UI thread, hands the data to the view, and passes the grid height computed from the item count
 * along with the SUCCESS state, while failure sets the FAILURE state with height 0. Tapping a
 * category opens the music channel screen when its id matches the stored playlist id, and
 * otherwise records an analytics screen name and opens the sub-categories screen.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.MainActivity;

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;

public class CategoriesFragment extends BaseFragment<CategoriesData> implements Callback, CategoryClickListener,
        PlayListFactoryCallback {

    // Logger instance
    private static final Logger2 logger = Logger2.forClass(CategoriesFragment.class);

    public CategoriesFragment() {
        logger.debug("CategoriesFragment() invoked");
    }

    @Override
    public void init24(Context context, CategoriesData data) {
        logger.debug("init() invoked");
        // The incoming data is not forwarded; the fragment starts empty and loads its own content.
        super.init24(context, null);
        addView(new CategoriesView(context));
        addModel(new CategoriesModel(this, getHost()));
        // The view is added before the request so getContentView is already set when the model's
        // answer arrives.
        getModel().requestData(null);
    }

    @Override
    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    public boolean isRetryEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void showProgressBar() {
        logger.debug("showProgressBar() invoked");
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void dismissProgress() {
        logger.debug("hideProgressBar() invoked");
    }

    /*
     * Receives call back from the model once the success response is received
     */
    public void showCategories(final CategoriesData categories) {
        logger.debug("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            public void run() {
                // The adapter is filled first, then the height is computed from the item count: 5
                // categories give 3 rows.
                getContentView().setData(categories);
                int gridHeight = ((CategoriesView) getContentView()).computeGridHeight(categories.getCategories().size());
                // The computed grid height travels with the success state.
                setState(AppScreen.SUCCESS, AppScreen.CATEGORIES, gridHeight);
            }
        });
    }

    /*
     * Receives call back from the model once the failure response is received
     */
    @Override
    public void showError(ToneItemEvent contentPage) {
        logger.debug("onFailure() invoked");
    }

    @Override
    public void showResults(PlayListFragmentImpl fragment, ToneItemEvent data) {
        logger.debug("onSuccess() invoked");
    }

    @Override
    public void onCategoryClicked(CategoriesRespDto category) {
        logger.debug("onCategoriesClicked() invoked : ");
        BaseEntity nextData = new CategoryItem();
        // entity starts as the CategoryItem and is replaced by a ToneDetail only on the playlist
        // branch.
        BaseEntity entity = nextData;
        ((CategoryItem) nextData).setCategory(category);
        ((CategoryItem) nextData).setCategoryName(category.getCategoryName());
        ((CategoryItem) nextData).setDescription(category.getCategoryId());
        Screen screen;
        // The user setting keyed PLAYLIST holds the category id that leads to the music channel;
        // the comparison below ignores case.
        String playlistId = getHost().getSession().getUserSettings().hasValue("PLAYLIST");
        if (category.getCategoryId().equalsIgnoreCase(playlistId)) {
            ToneDetail detail = new ToneDetail();
            entity = detail;
            detail.setCode(category.getCategoryId());
            screen = Screen.MUSIC_CHANNEL;
        } else {
            // Only sub-category navigation is reported, under "Categories_" followed by the
            // category name.
            Analytics.sendScreenName("Categories_" + ((CategoryItem) nextData).getCategoryName(), activity);
            screen = Screen.SUB_CATEGORIES;
        }
        openScreen(screen, entity);
    }

    /*
     * Receives call back from the model once the success response is received
     */
    @Override
    public void onSuccess(Object data1) {
        // CategoriesModel passes a CategoriesData here, built from the service's value list.
        showCategories((CategoriesData) data1);
    }

    /*
     * Receives call back from the model once the failure response is received
     */
    @Override
    public void onFailure(Object data1) {
        // CategoriesModel passes null on failure, so data1 is null here and goes unused.
        onCategoriesFailed((CategoriesData) data1);
    }


    public void onCategoriesFailed(final CategoriesData data1) {
        logger.warn("onFailure() invoked");
        // Height 0 accompanies the failure state since there is no item count to size a grid from.
        setState(AppScreen.FAILURE, AppScreen.CATEGORIES, 0);
    }

}
