/*
 * Sends a password validation request and converts the reply into a BannerItem for the presenter
 * given at construction. requestData uses the item's link URL as the password and its footer as
 * the notification tracking id, and passes this model to the download service as the result
 * callback. On success it enables the session's user settings before reporting the reply's title
 * as the description. On failure it reports the error's title the same way.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.passwordvalidation.PasswordValidationReqDto;

public class PasswordValidationModel extends BaseModel implements ResultCallback {

	private static final Logger2 LOG = Logger2.forClass(PasswordValidationModel.class);

	public PasswordValidationModel(WishlistHost dataSource, Callback presenter) {
		super(dataSource, presenter);
		LOG.debug("SuccessConfirmationModel() invoked");
	}

	@Override
	public void init(Context context, ViewData data) {
		init(context, (BannerItem) data);
	}

	public void init(Context context, BannerItem data) {
	}

	@Override
	public void cancel(ViewData data) {
		cancel((BannerItem) data);
	}

	public void onSuccess(LabeledValue response) {
		LOG.debug("onSuccess() invoked");
		// Settings are enabled before the callback runs, so the presenter already sees the updated
		// session.
		getDataSource().getSession().getUserSettings().setEnabled(true);
		BannerItem linkCard = new BannerItem();
		linkCard.setDescription(response.getTitle());
		getCallback().onSuccess(linkCard);
	}

	public void onFailure(LabeledValue errorMessage) {
		LOG.debug("onFailure() invoked");
		BannerItem linkCard = new BannerItem();
		linkCard.setDescription(errorMessage.getTitle());
		getCallback().onFailure(linkCard);
	}

	public void validatePassword(BannerItem data){
		LOG.debug("getData() invoked");
		LOG.debug("Feature: "+ data.getFeature());
		PasswordValidationReqDto passwordVal = new PasswordValidationReqDto();
		passwordVal.setPassword(data.getLinkUrl());
		passwordVal.setNotificationTrackingId(data.getFooter());

		getDataSource().getApi().getDownloadService().validatePassword(passwordVal, this);
	}

	@Override
	public void onFailure(Object result) {
		onFailure((LabeledValue) result);
	}

	@Override
	public void requestData(ViewData data) {
		validatePassword((BannerItem) data);
	}

	public void cancel(BannerItem data) {
	}

	@Override
	public void onSuccess(Object result) {
		onSuccess((LabeledValue) result);
	}
}
