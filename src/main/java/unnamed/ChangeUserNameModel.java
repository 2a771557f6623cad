/*
 * Sends a user-name update to the billing service and turns its reply into ServiceInfo for the
 * callback. setData passes the entered name, carried in ServiceInfo's status, to updateUserName.
 * That method builds the request, keeps it in the request field and passes this object in as the
 * result callback. onRequestSucceeded and onRequestFailed cast the reply to LabeledValue and
 * report its title as the description; on success the sent name is also returned, stored as the
 * banner URL.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.EditProfile.EditProfileReqDto;

/**
 * Sends the user name update request and reports the server response
 * to the presenter callback.
 */
public class ChangeUserNameModel extends BaseModel<ServiceInfo> implements
        ResultCallback {

    private static final Logger log = Logger.getLogger(ChangeUserNameModel.class);
    /**
     * Holds the last request so onSuccess can read back the name that was sent; each new call
     * overwrites it.
     */
    private EditProfileReqDto request;

    public ChangeUserNameModel(WishlistHost host,
                               Callback callback)
    {
        super(host, callback);
        log.info("ChangeUserNameModel() invoked");
    }

    @Override
    public void init(Context c, ServiceInfo changeUserNamePresenter) {

    }


    @Override
    public void setData(ServiceInfo data) {
        updateUserName(data);
    }

    @Override
    public void applyData(ServiceInfo obj) {
    }

    /**
     * Calls the API
     * @param info
     */
    public void updateUserName(ServiceInfo info) {
        log.info("setData() invoked");
        EditProfileReqDto editProfileReqDto = new EditProfileReqDto();
        editProfileReqDto.setSevType("UPDATE_USER_NAME");
        editProfileReqDto.setIdentifier("UpdateUserName");
        editProfileReqDto.setName(info.getStatus());
        request = editProfileReqDto;
        getHost()
                .getApiManager()
                .getBillingService().uploadProfileImage2(editProfileReqDto, this);
    }

    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }

    public void onSuccess(LabeledValue s) {
        log.info("onSuccessResponse() invoked");
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setDescription(s.getTitle());
        // The name comes back in the banner URL field, the same field ChangeUserNameView.showName
        // displays as the current name.
        serviceInfo.setBannerUrl(request.getName());
        getCallback().onSuccess(serviceInfo);
    }

    public void onFailure(LabeledValue e) {
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setDescription(e.getTitle());
        getCallback().onFailure(serviceInfo);
    }
}
