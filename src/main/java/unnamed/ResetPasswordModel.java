package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.otp.OTPReqDto;
import talvemex.com.crbtframework.api.apitask.dto.resetpassword.ResetPasswordReqDto;

/**
 * Resets the password with the code sent by SMS (crbt/reset-password), or has a new code sent (crbt/send-otp-wp).
 * The answer is a PromoItem: feature SIGN_IN for the reset, DEFAULT for a new code (its note the new token),
 * description the server's message.
 */
public class ResetPasswordModel extends BaseModel<PromoItem> implements ResultCallback {

    private static final Logger2 LOG = Logger2.forClass(ResetPasswordModel.class);
    private AppScreen pending;

    public ResetPasswordModel(WishlistHost host, Callback callback) {
        super(host, callback);
    }

    /** Sets the new password (the item's headline) with the entered code (its code) and the code's token (its note). */
    @Override
    public void requestData(PromoItem item) {
        LOG.debug("requestData() invoked");
        pending = AppScreen.SIGN_IN;
        ResetPasswordReqDto request = new ResetPasswordReqDto();
        request.setOtp(item.getCode());
        request.setPassword(item.getHeadline());
        request.setSecToc(item.getNote());
        getHost().getPlayerHandler().getRingbackService().resetPassword3(request, this);
    }

    /** Has a new code sent to the subscriber's number. */
    @Override
    public void submit(PromoItem item) {
        LOG.debug("submit() invoked");
        pending = AppScreen.DEFAULT;
        getHost().getPlayerHandler().getTrackingService().resendOtp(new OTPReqDto(), this);
    }

    @Override
    public void onSuccess(Object result) {
        getCallback().onSuccess(answer((LabeledValue) result));
    }

    @Override
    public void onFailure(Object result) {
        getCallback().onFailure(answer((LabeledValue) result));
    }

    private PromoItem answer(LabeledValue value) {
        PromoItem item = new PromoItem();
        item.setFeature(pending);
        item.setDescription(value.getTitle());
        item.setNote(value.getValue() == null ? null : String.valueOf(value.getValue()));
        return item;
    }
}
