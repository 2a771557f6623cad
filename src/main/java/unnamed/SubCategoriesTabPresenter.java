/*
 * A tab fragment that splits a subcategory's songs into pages of pageSize songs, each shown as a
 * SubCategoryItemPresenter tab in a SubCategoriesCustomViewPagerView. init builds the model and
 * pager, then starts loading if data was supplied. onSuccess dismisses the progress bar and
 * reveals the pager on the UI thread, then builds the pages in order. showSubCategoryPages adds
 * the pages as tabs once. Both success and failure report to the parent together with the payload
 * taken from the data.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SubCategoriesTabPresenter extends ColoredTabFragment<AlbumDetail> implements View.OnClickListener, TabPresenterListener {

    private static final Logger2 log = Logger2.forClass(SubCategoriesTabPresenter.class);

    /**
     * Number of songs per page tab; setPageSize must set a positive value before results arrive.
     */
    protected int pageSize;

    protected DataSource<AlbumDetail> model;

    /**
     * Taken from the data in init and sent back with every SUCCESS or FAILURE notification.
     */
    protected Object payload;

    /**
     * Set once the tabs have been added, so later successful loads do not add them again.
     */
    protected boolean subcategoriesLoaded;

    private void showSubCategoryPages(HashMap<SubCategoryItemPresenter, ToneItemEvent> fragmentMap) {
        // The peeking padding is only set up when there is more than one page.
        if (fragmentMap.size() > 1) {
            setViewPagerClippingProperties();
        }
        if (subcategoriesLoaded == false) {

            Iterator it = fragmentMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                SubCategoryItemPresenter subCategoryItemPresenter = (SubCategoryItemPresenter) pair.getKey();

                // Each tab gets its own adapter with a page size argument of 5 and the session's
                // like manager.
                subCategoryItemPresenter.setAdapter(new PagedAdapter(context, 5, R.layout.adapter_subcategories_list, getNavigator().getSession().getToneLikeManager()));
                addTab(subCategoryItemPresenter, "");
                subCategoryItemPresenter.setItemEvent((ToneItemEvent) pair.getValue());
                subCategoryItemPresenter.setTabChangeListener((ParentHandler) this);
                {
                    subCategoryItemPresenter.initialize(getNavigator());
                    notifyPagerChanged();
                }
                // Set inside the loop, but the loop finishes all entries before the flag is
                // checked again.
                subcategoriesLoaded = true;
                subCategoryItemPresenter.applyLayout(5, 10, R.color.color_dark_grey, R.color.color_dark_grey, 15);
            }
        }
        // The parent is told of success even when the tabs were already added.
        notifyParent(AppScreen.SUCCESS, payload);
    }

    @Override
    protected TabView createPagerView(Context context) {
        // Returns the view made in init, so customPagerView must be set before this call, as init
        // does.
        return customPagerView;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void init(Context context, AlbumDetail data) {
        log.debug(" init() invoked");
        this.context = context;
        model = new SubCategoriesInnerTabModel(getNavigator(), this);
        customPagerView = new SubCategoriesCustomViewPagerView(context);
        ((TabFragment<AlbumDetail>) this).tabView = tabView = createPagerView(context);
        tabView.setUpPagerAdapter(getChildFragmentManager());
        if (getData() != null) {
            payload = getData().getPayload();
            // Loading only starts when data was supplied; the model calls back into onSuccess or
            // onFailure.
            getPresenter().loadData(getData());
        }
    }

    @Override
    public void onSuccess(Object object) {
        onSuccess((AlbumDetail) object);

    }

    public void onSuccess(AlbumDetail subCategoriesData) {
        log.debug(" onSuccess() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                ((SubCategoriesCustomViewPagerView) getViewContract()).showPages();
                getViewContract().setData(getData());
            }
        });
        // A LinkedHashMap keeps insertion order, so the tabs appear in page order.
        LinkedHashMap<SubCategoryItemPresenter, ToneItemEvent> fragmentMap = new LinkedHashMap();
        SubCategoryItemPresenter subCategoryItemPresenter;
        ToneItemEvent toneItemEvent;
        // Example: 12 songs with pageSize 5 gives ceil(2.4) = 3 pages, sliced 0–5, 5–10 and 10–12,
        // because 15 is clamped to 12.
        for (int i = 0; i < Math.ceil(((float) (subCategoriesData.getSongs().size())) / pageSize); i++) {
            subCategoryItemPresenter = new SubCategoryItemPresenter();
            List<ToneInfoDto> list = new ArrayList<>();
            // Each page presenter holds the full song list, so the player sees every song while
            // the tab shows only its slice.
            list.addAll((List) subCategoriesData.getSongs());
            subCategoryItemPresenter.setItems(list);
            toneItemEvent = new ToneItemEvent();
            toneItemEvent.setItems((subCategoriesData.getSongs()).subList(i * pageSize, i * pageSize + pageSize > subCategoriesData.getSongs().size() ? subCategoriesData.getSongs().size() : pageSize + i * pageSize));
            fragmentMap.put(subCategoryItemPresenter, toneItemEvent);
        }
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSubCategoryPages(fragmentMap);
            }
        });
    }

    @Override
    public void onFailure(Object object) {
        onFailure((AlbumDetail) object);

    }

    @Override
    public void onNotify(Object... object) {
        notifyParent(object);
    }

    @Override
    public DataSource<AlbumDetail> getPresenter() {
        return model;
    }

    public void onFailure(AlbumDetail subCategoriesData) {
        log.debug("onFailure() invoked");
        // The parent hears of the failure before the error message is shown on the UI thread.
        notifyParent(AppScreen.FAILURE, payload);
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                getViewContract().getFragmentView().findViewById(R.id.error_msg).setVisibility(View.VISIBLE);
            }
        });
    }

    public void setViewPagerClippingProperties() {
        log.debug("setViewPagerClippingProperties() invoked");
        ((SubCategoriesCustomViewPagerView) getViewContract()).configureViewPager();
    }

    @Override
    public void onClick(View v) {
        log.debug("onClick() invoked");
        // Opens the see-more screen for the same data.
        replaceFragment(Screen.TAB_SEE_MORE, getData());
    }

}
