package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.otp.OTPReqDto;

/**
 * The one-time password step after registration: checks the code (crbt/otp-check) against the registration's token,
 * or has a new code sent (crbt/send-otp-wp). The answer is a BannerItem: feature CREATE_ACCOUNT for the check, DEFAULT
 * for a new code (its imageUrl the new token), description the server's message.
 */
public class RegisterOtpModel extends BaseModel<BannerItem> implements ResultCallback {

    private static final Logger2 LOG = Logger2.forClass(RegisterOtpModel.class);
    private AppScreen pending;

    public RegisterOtpModel(WishlistHost host, Callback callback) {
        super(host, callback);
    }

    /** Checks the entered code (the item's title) with the registration's token (its imageUrl). */
    @Override
    public void requestData(BannerItem item) {
        LOG.debug("requestData() invoked");
        pending = AppScreen.CREATE_ACCOUNT;
        OTPReqDto request = new OTPReqDto();
        request.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        request.setOtp(item.getTitle());
        request.setSectionTocken(item.getImageUrl());
        getHost().getPlayerHandler().getArtistSearchService().checkOtp(request, this);
    }

    /** Has a new code sent to the subscriber's number. */
    @Override
    public void submit(BannerItem item) {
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

    private BannerItem answer(LabeledValue value) {
        BannerItem item = new BannerItem();
        item.setFeature(pending);
        item.setDescription(value.getTitle());
        item.setImageUrl(value.getValue() == null ? null : String.valueOf(value.getValue()));
        return item;
    }
}
