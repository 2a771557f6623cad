/*
 * Sends a password change: getData acts only when the data's feature is CHANGE_PASSWORD, building
 * a request with the old and new passwords and a fixed identifier and executing it with an
 * anonymous callback. Both outcomes copy the response title into the description of the same data
 * object and pass it back to the presenter, success through onSuccess and failure through
 * onFailure. init and setData do nothing.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.changepassword.ChangePasswordReqDto;

public class ChangePasswordModel extends BaseModel<ChangePasswordData> {
//	Logger instance
private static final Logger2 logger = Logger2.forClass(ChangePasswordModel.class);

    private final String identifier = "ChangePassword";

    public ChangePasswordModel(WishlistHost host, Callback presenter) {
        super(host, presenter);
    }

    @Override
    public void init(Context context, ChangePasswordData data) {
    }

    @Override
    public void setData(ChangePasswordData data) {
    }

    @Override
    public void getData(final ChangePasswordData data) {
        logger.debug("getData() invoked");
        logger.debug("Feature: " + data.getFeature());
        // Any other feature value is ignored and no callback follows, so the caller must set the
        // feature first.
        if (data.getFeature() == AppScreen.CHANGE_PASSWORD) {
            final ChangePasswordReqDto request = new ChangePasswordReqDto();
            request.setoldPassword(data.getOldPassword());
            request.setnewPassword(data.getNewPassword());
            request.setIdentifier(identifier);
            getHost().getPlayerHandler().getBlacklistOperation().execute(request, new ResultCallback() {

                public void handleSuccess(LabeledValue<String> updatePasswordRespDto) {
                    logger.debug("onSuccess() invoked : " + updatePasswordRespDto.getTitle());
                    // The caller's own data object is reused as the result, so it still carries
                    // the entered passwords next to the description.
                    data.setDescription(updatePasswordRespDto.getTitle());
                    getCallback().onSuccess(data);
                }

                @Override
                public void onRequestFailed(Object object) {
                    handleFailure((LabeledValue<String>) object);
                }

                public void handleFailure(LabeledValue<String> updatePasswordRespDto) {
                    logger.debug("onFailure() invoked : " + updatePasswordRespDto.getTitle());
                    // On failure the title is the message the presenter shows under the fields.
                    data.setDescription(updatePasswordRespDto.getTitle());
                    getCallback().onFailure(data);
                }

                @Override
                public void onRequestSucceeded(Object object) {
                    handleSuccess((LabeledValue<String>) object);
                }
            });
        }
    }


}
