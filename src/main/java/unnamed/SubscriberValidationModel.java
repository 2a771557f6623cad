/*
 * Checks a mobile number with the subscription service and tells the presenter which screen comes
 * next. requestData sends the card's title as the MSISDN, with this model as the result callback.
 * A reply count of zero selects SIGN_IN and any other count selects ACCOUNT_REGISTER; the reply
 * title travels as the description. A failure passes on only the error title.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.subscribervalidation.SubscriberValidationReqDto;

public class SubscriberValidationModel extends BaseModel implements ResultCallback {

	private static final Logger2 LOG = Logger2.forClass(SubscriberValidationModel.class);

	public SubscriberValidationModel(Callback presenter, WishlistHost dataSource) {
		super(dataSource, presenter);
		LOG.debug("SubscriberValidationModel() invoked");
	}

	@Override
	public void init(Context context, ViewData data) {
		init(context, (LinkCard) data);
	}

	public void init(Context context, LinkCard data) {
	}

	@Override
	public void cancel(ViewData data) {
		cancel((LinkCard) data);
	}

	public void onSuccess(LabeledValue response) {
		LOG.debug("onSuccess() invoked "+response.getCount());
		LinkCard linkCard;
		AppScreen appScreen;
		// Example: a count of 0 gives SIGN_IN, and a count of 1 gives ACCOUNT_REGISTER, which
		// SubscriberValidationFragment turns into the registration screen.
		if(response.getCount()==0 && response.getCount() == 0){
			linkCard = new LinkCard();
			appScreen = AppScreen.SIGN_IN ;
		}else {
			linkCard = new LinkCard();
			appScreen = AppScreen.ACCOUNT_REGISTER;
		}
		linkCard.setFeature(appScreen);
		linkCard.setDescription(response.getTitle());
		getCallback().onSuccess(linkCard);
	}

	public void onFailure(LabeledValue errorMessage) {
		LOG.debug("onFailure() invoked");
		LinkCard linkCard = new LinkCard();
		linkCard.setDescription(errorMessage.getTitle());
		getCallback().onFailure(linkCard);
	}

	public void requestValidation(LinkCard data){
		LOG.debug("getData() invoked");
		LOG.debug("Feature: "+ data.getFeature());
		SubscriberValidationReqDto validateSubscriber = new SubscriberValidationReqDto();
		validateSubscriber.setMsisdn(data.getTitle());
		getDataSource().getApi().getSubscriptionService().authenticate3(validateSubscriber, this);
	}

	@Override
	public void onFailure(Object result) {
		onFailure((LabeledValue) result);
	}

	@Override
	public void requestData(ViewData data) {
		requestValidation((LinkCard) data);
	}

	public void cancel(LinkCard data) {
	}

	@Override
	public void onSuccess(Object result) {
		onSuccess((LabeledValue) result);
	}
}
