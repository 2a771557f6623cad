package unnamed;

import android.content.Context;
import android.view.View;

public class SubCategoriesRecommendationsTabPresenter extends SubCategoriesTabPresenter implements View.OnClickListener, TabPresenterListener<SubCategoriesData> {

    private static final Logger2 log = Logger2.forClass(SubCategoriesRecommendationsTabPresenter.class);

    @Override
    public void init(Context context, SubCategoriesData data) {
        log.debug("init() invoked");
        this.context = context;
        model = new SubCategoriesInnerTabRecommendationsModel(this, getNavigator());
        customPagerView = new SubCategoriesCustomViewPagerView(context);
        tabView = createPagerView(context);
        tabView.setUpPagerAdapter(getChildFragmentManager());
        if (getData() != null) {
            payload = getData().getPayload();
            onSuccess(getData());
        }
    }

}
