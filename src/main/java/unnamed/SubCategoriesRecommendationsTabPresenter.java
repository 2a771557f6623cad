/*
 * A SubCategoriesTabPresenter that fills its pages with trending recommendations instead of a
 * subcategory search. Only init differs: it installs the recommendations model. The inherited
 * onSuccess still splits the results into pages of pageSize songs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class SubCategoriesRecommendationsTabPresenter extends SubCategoriesTabPresenter implements View.OnClickListener, TabPresenterListener {

    private static final Logger2 log = Logger2.forClass(SubCategoriesRecommendationsTabPresenter.class);

    @Override
    public void init(Context context, AlbumDetail data) {
        log.debug("init() invoked");
        this.context = context;
        // The constructor order differs from the search model: the listener comes first here.
        model = new SubCategoriesInnerTabRecommendationsModel(this, getNavigator());
        customPagerView = new SubCategoriesCustomViewPagerView(context);
        ((TabFragment<AlbumDetail>) this).tabView = tabView = createPagerView(context);
        tabView.setUpPagerAdapter(getChildFragmentManager());
        if (getData() != null) {
            payload = getData().getPayload();
            getPresenter().loadData(getData());
        }
    }

}
