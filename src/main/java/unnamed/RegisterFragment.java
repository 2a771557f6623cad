/*
 * Registration screen: init shows the session's mobile number in a RegisterView. A tap on the
 * create-account button reads the number back and navigates to account creation with it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class RegisterFragment extends BaseFragment<LinkCard> implements View.OnClickListener {

    private static final Logger logger = Logger.getLogger(RegisterFragment.class);

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isAutoSelect() {
        return true;
    }

    @Override
    public boolean isRetained() {
        return false;
    }

    @Override
    public Presenter<LinkCard> getContentView() {
        return super.getContentView();
    }

    @Override
    public void init(Context context, LinkCard data) {
        super.init(context, data);
        logger.debug("init() invoked");
        setView(new RegisterView(context));
        // The number travels as the card's title; the view adds the display prefix itself.
        LinkCard card = new LinkCard();
        card.setTitle(getAppHost().getSession().getUserSettings().getMsisdn());
        getContentView().setData(card);
    }

    @Override
    public void onClick(View v) {
        logger.debug("onClick() invoked");
        AccountData accountData = new AccountData();
        LinkCard linkCard = new LinkCard();
        // getData fills the passed card in place, with the display prefix removed, so its title is
        // the bare number.
        getContentView().getData(linkCard);
        accountData.setMsisdn(linkCard.getTitle());
        // The number read back becomes the msisdn of the AccountData handed to the create-account
        // screen.
        navigateTo(Screen.CREATE_ACCOUNT, accountData);
    }
}
