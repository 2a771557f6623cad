/*
 * Sends the sign-in password check and reports the result to the Callback as a LinkCard. loadData
 * builds a PasswordValidationReqDto from the card's subtitle (the password) and its imageUrl (the
 * push token set by SignInPresenter), with this model as the reply callback. Success marks the
 * user settings enabled before notifying, and both outcomes pass on only the reply title as the
 * description.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.passwordvalidation.PasswordValidationReqDto;

public class SignInModel extends BaseModel implements ResultCallback {

    private static final Logger2 log = Logger2.forClass(SignInModel.class);

    public SignInModel(WishlistHost wishlistHost, Callback callback) {
        super(wishlistHost, callback);
        log.debug("SigninModel() invoked");
    }

    @Override
    public void init(Context context, ViewData data) {
        init(context,(LinkCard) data);
    }

    public void init(Context context, LinkCard linkCard) {

    }

    @Override
    public void loadData(ViewData data) {
        requestSignIn((LinkCard)data);
    }

    @Override
    public void fetchData(ViewData data) {
        onDataReady((LinkCard) data);
    }


    public void onSuccess(LabeledValue validationDto) {
        log.debug("onSuccess() invoked");
        // Set before the callback, so it is already in place when the presenter navigates away.
        getHost().getSession().getUserSettings().setEnabled(true);
        LinkCard linkCard = new LinkCard();
        linkCard.setDescription(validationDto.getTitle());
        getCallback().onSuccess(linkCard);
    }

    @Override
    public void onSuccess(Object i) {
         onSuccess((LabeledValue) i);
    }

    public void onFailure(LabeledValue dto) {
        log.debug("onFailure() invoked");
        LinkCard linkCard = new LinkCard();
        linkCard.setDescription(dto.getTitle());
        getCallback().onFailure(linkCard);
    }

    @Override
    public void onFailure(Object i) {
        onFailure((LabeledValue) i);
    }

    public void requestSignIn(LinkCard data) {

        log.debug("getData() invoked");

        log.debug("Feature: " + data.getFeature());
        PasswordValidationReqDto model = new PasswordValidationReqDto();
        model.setPassword(data.getSubtitle());
        model.setNotificationTrackingId(data.getImageUrl());
        // The reply comes back through onSuccess(Object) or onFailure(Object), which cast it to
        // LabeledValue.
        getHost().getPlayerHandler().getDownloadService().validatePassword(model, this);
    }

    public void onDataReady(LinkCard data) {

    }

}
