package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.otp.OTPReqDto;

/**
 * <h1>ForgorMyPasswordModel</h1> The <b>ForgorMyPasswordModel</b> is implements
 * the
 * {@link ResultCallback} and overrides the methods
 * onSuccess and onFailure
 */
public class ForgotPasswordModel extends BaseModel<LinkCard> implements ResultCallback {

	/** The member variable 'log' holds the instance of Logger as object */
	private static final Logger2 log = Logger2.forClass(ForgotPasswordModel.class);

	/**
	 * <h1>ForgotPasswordModel(Callback callback)</h1> The <b>ForgotPasswordModel</b>
	 * is used to create new ForgorMyPasswordModel object with the input parameter
	 * callback
	 * 
	 * @param callback
	 */
	public ForgotPasswordModel(WishlistHost playerActivity, Callback callback) {
		super(playerActivity, callback);
		log.debug("ForgorMyPasswordModel() invoked");
	}

	@Override
	public void init(Context context, LinkCard request) {

	}

	/**
	 * <h1>onSuccess(LabeledValue value)</h1>
	 * <p>
	 * The method 'onSuccess(LabeledValue value)' is used to get success response
	 * data from backend implemented api call.
	 * </p>
	 *
	 * @param value
	 *
	 * @return This method returns nothing.
	 */
	@Override
	public void onSuccess(Object result) {
		LabeledValue value = (LabeledValue) result;
		log.debug("onSuccess() invoked");
		LinkCard linkCard = new LinkCard();
		linkCard.setDescription(value.getTitle());
		linkCard.setUrl(String.valueOf(value.getValue()));
		getCallback().onSuccess(linkCard);
	}

	/**
	 * <h1>onFailure(LabeledValue value)</h1>
	 * <p>
	 * The method 'onFailure(LabeledValue value)' is used to get failure response
	 * data from backend implemented api call.
	 * </p>
	 *
	 * @param value
	 *
	 * @return This method returns nothing.
	 */
	@Override
	public void onFailure(Object result) {
		LabeledValue value = (LabeledValue) result;
		log.debug("onFailure() invoked");
		LinkCard linkCard = new LinkCard();
		linkCard.setDescription(value.getTitle());
		getCallback().onFailure(linkCard);
	}

	/**
	 * <h1>getData(LinkCard linkCard)</h1>
	 * <p>
	 * The method 'getData(LinkCard linkCard)' is used to make the OTP
	 * API request.
	 * </p>
	 *
	 * @param linkCard
	 *
	 * @return This method returns nothing.
	 */
	@Override
	public void getData(LinkCard linkCard) {
		log.debug("getData() invoked");
		log.debug("Feature: " + linkCard.getFeature());
		OTPReqDto request = new OTPReqDto();
		request.setMsisdn(linkCard.getTitle());
		log.debug("msisdn1: " + request.getMsisdn());
		getHost().getPlayerHandler().getSongSearchService().sendOtp(request, this);
	}

	@Override
	public void setData(LinkCard linkCard) {

	}
}
