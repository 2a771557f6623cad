/*
 * Submits an email change: setData builds an UPDATE_EMAIL request from the address carried in the
 * ServiceInfo locale field, keeps it, and sends it to the billing service with itself as callback.
 * The answer comes back through onRequestSucceeded or onRequestFailed; success returns the
 * response title as description and the submitted address as region, while failure returns only
 * the title.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.EditProfile.EditProfileReqDto;

public class ChangeEmailModel extends BaseModel<ServiceInfo> implements ResultCallback {
    private static final Logger logger = Logger.getLogger(ChangeEmailModel.class);
    /**
     * Kept so the success handler can echo back the address that was sent; only setData assigns
     * it.
     */
    private EditProfileReqDto request;

    public ChangeEmailModel(WishlistHost host, Callback presenter) {
        super(host, presenter);
        logger.info("ChangeEmailModel() invoked");
    }

    @Override
    public void init(Context context, ServiceInfo info) {
    }

    @Override
    public void setData(ServiceInfo info) {
        logger.info("setData() invoked");
        EditProfileReqDto data = new EditProfileReqDto();
        data.setSevType("UPDATE_EMAIL");
        data.setIdentifier("UpdateEmail");
        // ChangeEmailView puts the new address in the locale field, so it is read from there.
        data.setEmail(info.getLocale());
        this.request = data;
        getHost().getPlayerHandler().getBillingService().uploadProfileImage2(data, this);
    }

    @Override
    public void getData(ServiceInfo info) {
    }

    public void onSuccessResponse(LabeledValue<String> updateResponse) {
        logger.info("onSuccessResponse() invoked");
        ServiceInfo info = new ServiceInfo();
        info.setDescription(updateResponse.getTitle());
        // Read from the stored request, so setData must have run before a success arrives.
        info.setRegion(request.getEmail());
        getCallback().onSuccess(info);
    }

    public void onFailureResponse(LabeledValue labeledValue) {
        ServiceInfo info = new ServiceInfo();
        info.setDescription(labeledValue.getTitle());
        getCallback().onFailure(info);
    }

    @Override
    public void onRequestFailed(Object object) {
        onFailureResponse((LabeledValue) object);
    }

    @Override
    public void onRequestSucceeded(Object object) {
        onSuccessResponse((LabeledValue) object);
    }
}
