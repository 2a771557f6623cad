/*
 * Fetches the category list for CategoriesFragment: getData asks the profile-info service, which
 * reports back through onRequestSucceeded or onRequestFailed. Success wraps the result's value
 * list in a new CategoriesData for the presenter's onSuccess; failure calls onFailure with null,
 * so the presenter never sees the failed result.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;

public class CategoriesModel extends BaseModel<CategoriesData> implements ResultCallback {

    //	Logger instance
    private static final Logger2 logger = Logger2.forClass(CategoriesModel.class);

    public CategoriesModel(Callback<CategoriesData> presenter, WishlistHost host) {
        super(host, presenter);
        logger.info("CategoriesModel() invoked");
    }

    @Override
    public void onRequestFailed(Object object) {
        onFailureResponse((LabeledValue<List<? extends Object>>) object);
    }

    @Override
    public void onRequestSucceeded(Object object) {
        onSuccessResponse((LabeledValue<List<? extends Object>>) object);
    }


    @Override
    public void init(Context context, CategoriesData data) {
        logger.debug("init() invoked");
    }

    @Override
    public void setData(CategoriesData data) {
        logger.debug("setData() invoked");
    }

    @Override
    public void getData(CategoriesData data) {
        logger.debug("getData() invoked");
        // The request argument is null and this model is the result callback.
        getHost().getPlayerHandler().getProfileInfoService().getCategories(null, this);
    }

    public void onSuccessResponse(LabeledValue<List<? extends Object>> object) {
        logger.debug("onSuccess() invoked");
        CategoriesData data = new CategoriesData();
        // Unchecked cast: the value list must hold CategoriesRespDto entries or later reads by the
        // adapter fail.
        data.setCategories((List<CategoriesRespDto>)object.getValue());
        getCallback().onSuccess(data);
    }

    public void onFailureResponse(LabeledValue<List<? extends Object>> object) {
        // The failed result is not passed on; the presenter only learns that the request failed.
        getCallback().onFailure(null);
    }

}
