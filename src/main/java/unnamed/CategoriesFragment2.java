/*
 * Builds a category screen in which each sub category loads in its own child fragment, and shows a
 * loader until every one has reported back. bindView turns the first two sub categories into
 * featured previews and the rest into paged tab lists, each hosted in a hidden FrameLayout tagged
 * with the sub category's title. Children report through onNotify: SUCCESS reveals the frame whose
 * tag matches the reported title, SUCCESS or FAILURE decrements pendingLoaders, and any other
 * event goes to the parent. When the count reaches zero, the loader is dismissed on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;

public class CategoriesFragment2 extends ToolbarFragment<CategoryItem> {
    private static final Logger2 logger = Logger2.forClass(CategoriesFragment2.class);
    /**
     * Sub categories still to report SUCCESS or FAILURE; decremented only in onLoadFinished.
     */
    private int pendingLoaders;
    /**
     * Counts down scroll-listener callbacks shared by both featured fragments; allHandlersDone
     * flips once it reaches zero.
     */
    private int pendingHandlers = 2;
    private boolean allHandlersDone;

    @Override
    public void bindView(Context context, CategoryItem data) {
        super.bindView(context, data);
        setView(new SubCategoriesView(context));
        getViewContract().setData(getBoundData());

        CategoriesRespDto item = getBoundData().getCategory();
        showLoader();
        if (item != null) {
            if (item.getSubCategoriesList() != null) {
                pendingLoaders = item.getSubCategoriesList().size();
                for (int i = 0; i < item.getSubCategoriesList().size(); i++) {
                    // Index 0 gets view type 0 (vertical layout) and index 1 gets type 1
                    // (horizontal layout); from index 2 on, every sub category becomes a tab.
                    if (i < 2)
                        addFeaturedCategory(i % 2, (CategoriesDetails) item.getSubCategoriesList().get(i));
                    else
                        addTabCategory((CategoriesDetails) item.getSubCategoriesList().get(i));
                }
            }

        }
        // With no sub categories, nothing would ever call onLoadFinished, so the counter is raised
        // to 1 and then brought straight back to 0 to hide the loader.
        if (pendingLoaders == 0) {
            pendingLoaders++;
            onLoadFinished();
        }
    }

    private void addFeaturedCategory(int itemViewType, final CategoriesDetails subCategory) {
        logger.debug("setFeaturedCategoriesData() invoked");

        final String categoryTitle = subCategory.getCategoryName();
        final String categoryId = subCategory.getCdpCategoryId();

        logger.debug("searchKey : " + categoryTitle);

        final AlbumDetail detail = new AlbumDetail();
        detail.setName(categoryTitle);
        detail.setHtml(categoryTitle);
        detail.setSummary(categoryId);
        detail.setCaption(getBoundData().getCategory().getImageURL());
        detail.setPlatform("ASC");
        detail.setGenre("Order_By");

        final CategoryFeatureData presenterData = new CategoryFeatureData();
        presenterData.setDetail(detail);
        presenterData.setTitle(categoryTitle);
        presenterData.setCategoryName(categoryTitle);

        final FeaturedCategoryFragment fragment = new FeaturedCategoryPreviewFragment();
        fragment.setModel(new FeaturedCategorySearchModel(fragment, getHost()));

        FrameLayout frameLayout = new FrameLayout(activityContext);
        // The tag is how onNotify finds this frame again; the frame stays hidden until that sub
        // category reports SUCCESS.
        frameLayout.setTag(categoryTitle);
        frameLayout.setVisibility(View.GONE);

        ToneLikeManager likeManager = getHost().getServices().getToneLikeManager();
        FeaturedCategoryAdapter adapter;

        if (itemViewType == 1) {
            adapter = new FeaturedCategoryAdapter(activityContext, R.layout.fragment_featured_category_recycleview_adapter_horizontal, fragment, likeManager);
        } else {
            adapter = new FeaturedCategoryAdapter(activityContext, R.layout.fragment_featured_category_recycleview_adapter_vertical, fragment, likeManager);
        }

        // A generated id gives each child fragment transaction its own container, since several
        // frames are added to the same parent view.
        int layoutId = View.generateViewId();
        frameLayout.setId(layoutId);
        SubCategoriesView subCategoriesView = (SubCategoriesView) getViewContract();
        subCategoriesView.getHorizontalCardViewLinearLayoutContainer().addView(frameLayout);
        presenterData.setContainerId(layoutId);

        fragment.setAdapter(adapter);
        fragment.setInitialData(presenterData);
        fragment.setData2(getHost());
        getChildFragmentManager().beginTransaction().replace(layoutId, fragment).commit();
        registerParentHandler(fragment, presenterData);
    }

    private void addTabCategory(final CategoriesDetails subCategory) {
        logger.debug("setTabContent() invoked");
        String categoryTitle = subCategory.getCategoryName();
        String categoryId = subCategory.getCdpCategoryId();

        FrameLayout frameLayout = new FrameLayout(activityContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(400));
        frameLayout.setLayoutParams(params);
        int layoutId = View.generateViewId();
        frameLayout.setId(layoutId);
        frameLayout.setVisibility(View.GONE);
        frameLayout.setTag(categoryTitle);

        SubCategoriesView subCategoriesView = (SubCategoriesView) getViewContract();
        subCategoriesView.getTabLinearLayoutContainer().addView(frameLayout);

        SubCategoriesTabPresenter presenter = new SubCategoriesTabPresenter();
        presenter.setPageSize(5);
        presenter.setData2(getHost());
        presenter.addScrollListener((ParentHandler) this);

        AlbumDetail searchData = new AlbumDetail();
        searchData.setPayload(categoryTitle);
        searchData.setName(categoryTitle);
        // The FETCH_LIMIT setting must hold an integer string, otherwise Integer.parseInt throws
        // NumberFormatException and bindView fails.
        searchData.setPosition(Integer.parseInt(getHost().getServices().getUserSettings().hasValue("FETCH_LIMIT")));
        searchData.setCount(1);
        searchData.setSummary(categoryId);
        searchData.setCaption(getBoundData().getCategory().getImageURL());
        searchData.setRegion(subCategory.getSubCdpCategoryId());
        searchData.setGenre("Order_By");
        searchData.setPlatform("ASC");
        searchData.setHtml(getBoundData().getCategoryName());

        presenter.bindData(searchData);
        getChildFragmentManager().beginTransaction().replace(layoutId, presenter).commit();
    }


    @Override
    public void onNotify(Object... vars) {
        // Worked example with three sub categories: pendingLoaders starts at 3, the first SUCCESS
        // or FAILURE leaves 2, the second leaves 1, and the third leaves 0, which hides the
        // loader.
        if (vars[0] == AppScreen.SUCCESS) {
            ((MainActivity) activityContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logger.debug("title of tab to be hidden : " + vars[1]);
                    getViewContract().getProgressBar().dismiss();
                    // findViewWithTag returns the first view whose tag equals the reported title,
                    // so two sub categories with the same title reveal the same frame.
                    getViewContract().getFragmentView().findViewWithTag(vars[1]).setVisibility(View.VISIBLE);
                    getViewContract().getFragmentView().findViewById(R.id.progress_loader).setVisibility(View.VISIBLE);
                }
            });
        } else if (vars[0] != AppScreen.FAILURE) {
            // Events other than SUCCESS and FAILURE are passed up unchanged and do not count
            // toward loading.
            notifyParent2(vars);
            return;
        }
        onLoadFinished();
    }

    // Hides the loader once every sub category has reported back.
    private synchronized void onLoadFinished() {
        // Synchronized so that notifications arriving from several threads each decrement the
        // counter once; the UI changes are posted because this may run off the main thread.
        pendingLoaders--;
        if (pendingLoaders == 0) {
            ((MainActivity) activityContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getViewContract().getProgressBar().dismiss();
                    // On the last report this runnable is posted after the SUCCESS runnable that
                    // shows progress_loader, so the loader ends up hidden.
                    getViewContract().getFragmentView().findViewById(R.id.progress_loader).setVisibility(View.GONE);
                }
            });
        }
    }


    @Override
    public boolean isReady() {
        return super.isReady();
    }

    private void registerParentHandler(final FeaturedCategoryFragment fragment, final CategoryFeatureData categoryFeatureData) {
        logger.debug("setFeaturedCategoryParentHandler() invoked Fragment : " + fragment);
        fragment.addScrollListener(new ParentHandler() {
            @Override
            public void onChildFragmentCreated2(CommonFragmentContract child) {
                // Worked example: the first callback refreshes and leaves pendingHandlers at 1;
                // the second refreshes and reaches 0, so allHandlersDone becomes true; later
                // callbacks from either fragment skip the refresh.
                if (!allHandlersDone) {
                    fragment.refresh(categoryFeatureData);
                }
                pendingHandlers--;
                if (pendingHandlers == 0) {
                    allHandlersDone = true;
                }
                // customizeView runs on every callback, whether or not a refresh happened.
                fragment.customizeView();
            }

            @Override
            public void onNotify(Object... vars) {
                logger.debug("onChildNotify() invoked : " + vars[0]);
                // Routes featured-fragment events into this fragment's onNotify so they count
                // toward pendingLoaders.
                CategoriesFragment2.this.onNotify(vars);
            }
        });
    }
}
