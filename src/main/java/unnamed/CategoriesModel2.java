package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.EditProfile.EditProfileReqDto;

public class CategoriesModel2 extends BaseModel<ServiceInfo> implements ResultCallback<LabeledValue> {

    private static final Logger logger = Logger.getLogger(CategoriesModel2.class);
    private EditProfileReqDto editRequest;

    public CategoriesModel2(WishlistHost host, PreferencesPresenter presenter) {
        super(host, presenter);
        logger.info("NotificationLanguageModel() invoked");
    }

    @Override
    public void init(Context context, ServiceInfo serviceInfo) {
    }

    @Override
    public void submitData(ServiceInfo serviceInfo) {
        logger.info("setData() invoked");
        EditProfileReqDto refferal = new EditProfileReqDto();
        refferal.setSevType("UPDATE_CATAGORIES");
        refferal.setIdentifier("UpdateCategories");
        refferal.setCategoryId(((ServiceInfo) serviceInfo).getExpiry());
        editRequest=refferal;
        getHost().getPlayerHandler().updateCategoriesTask().execute(refferal, this);
    }

    @Override
    public void requestData(ServiceInfo serviceInfo) {
    }

    @Override
    public void onSuccess(LabeledValue result) {
        logger.info("onSuccessResponse() invoked");
        ServiceInfo editInfo=new ServiceInfo();
        editInfo.setDescription(result.getTitle());
        editInfo.setExpiry(editRequest.getCategoryId());
        getPresenter().notifySuccess(editInfo);
    }

    @Override
    public void onFailure(LabeledValue result) {
        ServiceInfo editInfo=new ServiceInfo();
        editInfo.setDescription(result.getTitle());
        getPresenter().notifyFailure(editInfo);
    }

}
