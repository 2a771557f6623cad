/*
 * Turns account form data into a RegistrationReqDto and submits it through the music search
 * service, with itself as the ResultCallback. Results arrive as LabeledValue objects and are
 * turned into new AccountData for the Callback given at construction. pendingData keeps the last
 * submitted form so the success path can copy its password into the result, so setRequest must
 * come before any result.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.registration.RegistrationReqDto;

public class AccountRegisterModel extends BasePresenterImpl<AccountData> implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(AccountRegisterModel.class);
    /**
     * Written only by setRequest and read by handleSuccess; a success with no earlier setRequest
     * throws NullPointerException. A second setRequest overwrites it, so an earlier request's
     * success would carry the later password.
     */
    private AccountData pendingData;

    public AccountRegisterModel(WishlistHost host, Callback<AccountData> callback) {
        super(host, callback);

        logger.debug("AccountRegisterModel() invoked");
    }

    /**
     * initialize and loadData do nothing, so this model does work only when setRequest is called.
     */
    public void initialize(Context context, AccountData data) {

    }

    public void loadData(AccountData request) {

    }


    public void setRequest(AccountData data) {
        logger.debug("getData() invoked");
        logger.debug("Feature: " + data.getFeature());
        this.pendingData = data;
        // The DTO gets password, email, name and category IDs; the MSISDN and feature are only
        // logged.
        final RegistrationReqDto registrationReqDto = new RegistrationReqDto();
        registrationReqDto.setEncryptedPassword(data.getPassword());
        registrationReqDto.setEmail(data.getEmail());
        registrationReqDto.setUserName(data.getName());
        registrationReqDto.setFavCategoryIDs(data.getCategoryIds());
        logger.debug("msisdn1: " + data.getMsisdn() + "email" + data.getEmail() + "username" + data.getName() + "categories: " + registrationReqDto.getFavCategoryIDs());
        // The service reports back through this object's onSuccess or onFailure.
        getComponent().getPlayerHandler().getMusicSearchService().submitRequest(registrationReqDto, this);
    }

    @Override
    public void onFailure(Object result) {
        handleFailure((LabeledValue) result);
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((LabeledValue) result);
    }

    public void handleSuccess(LabeledValue result) {
        logger.debug("onSuccess() invoked");
        AccountData accountData = new AccountData();
        // The title becomes the description and the value becomes the token; String.valueOf turns
        // a null value into the text "null".
        accountData.setDescription(result.getTitle());
        accountData.setToken(String.valueOf(result.getValue()));
        accountData.setPassword(pendingData.getPassword());
        getCallback().onSuccess(accountData);
    }

    public void handleFailure(LabeledValue error) {
        logger.debug("onFailure() invoked");
        AccountData accountData = new AccountData();
        accountData.setDescription(error.getTitle());
        // A failure result carries only the description, so the presenter has only that text to
        // show.
        getCallback().onFailure(accountData);

    }
}
