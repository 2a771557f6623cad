/*
 * Sends the logout request for the account screen and reports only success or failure. Whatever
 * the login service returns is dropped, and the callback receives null either way. init and
 * setData do nothing, and loadData ignores its argument.
 */
package unnamed;

import android.content.Context;

public class AccountModel extends BaseModel implements ResultCallback {

    private static final Logger2 logger = Logger2.forClass(AccountModel.class);

    public AccountModel(WishlistHost host, Callback callback) {
        super(host, callback);
    }

    @Override
    public void init(Context context,ViewData viewData) {
        init(context,(AccountItem)viewData);
    }

    public void init(Context context,AccountItem accountItems) {

    }

    @Override
    public void setData(ViewData viewData) {
        setData((AccountItem)viewData);
    }

    public void setData(AccountItem accountItems) {

    }
    @Override
    public void loadData(ViewData viewData) {
        loadAccount((AccountItem)viewData);
    }

    public void loadAccount(final AccountItem accountItems) {
        logger.debug("getData() invoked");
        // This model is the result listener, so onRequestSucceeded or onRequestFailed fires when
        // the logout completes.
        getHost().getPlayerHandler().getLoginService().logout2(null, this);
    }
    public void onRequestFailed(Object result) {
        handleFailure((LabeledValue)result);
    }
    public void handleSuccess(LabeledValue<?> result) {
        getCallback().onSuccess(null);
    }

    public void onRequestSucceeded(Object result) {
        handleSuccess((LabeledValue)result);
    }

    public void handleFailure(LabeledValue<?> result) {
        getCallback().onFailure(null);
    }


}
