/*
 * Sends the chosen category ids to the backend as an edit-profile request and reports the result
 * to the presenter as a ServiceInfo. submitData builds the request, keeps it in editRequest and
 * passes this model as the ResultCallback. onRequestSucceeded and onRequestFailed cast the raw
 * reply to LabeledValue and hand it to onSuccess or onFailure. On success the ids are copied back
 * from the stored request, so a submitData call must come before its reply.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.EditProfile.EditProfileReqDto;

public class CategoriesModel2 extends BaseModel<ServiceInfo> implements ResultCallback {

    private static final Logger logger = Logger.getLogger(CategoriesModel2.class);
    private EditProfileReqDto editRequest;

    public CategoriesModel2(WishlistHost host, Callback presenter) {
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
        // The selected ids travel in the expiry field, which is where PreferencesView.getSelection
        // puts them.
        refferal.setCategoryId(((ServiceInfo) serviceInfo).getExpiry());
        // Kept so onSuccess can echo the submitted ids; a second submit before the first reply
        // replaces it.
        editRequest=refferal;
        getHost().getPlayerHandler().getBillingService().uploadProfileImage2(refferal, this);
    }

    @Override
    public void requestData(ServiceInfo serviceInfo) {
    }

    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }

    public void onSuccess(LabeledValue result) {
        logger.info("onSuccessResponse() invoked");
        ServiceInfo editInfo=new ServiceInfo();
        editInfo.setDescription(result.getTitle());
        // The ids come from the last submitted request, not from the reply, which only supplies
        // the title.
        editInfo.setExpiry(editRequest.getCategoryId());
        getCallback().onSuccess(editInfo);
    }

    public void onFailure(LabeledValue result) {
        // A failure carries only the reply title and no ids.
        ServiceInfo editInfo=new ServiceInfo();
        editInfo.setDescription(result.getTitle());
        getCallback().onFailure(editInfo);
    }

}
