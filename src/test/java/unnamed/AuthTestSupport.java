package unnamed;

import org.junit.Before;

/**
 * What the sign-in, registration, password and shell tests share: the running app's host and ServiceFactory.
 */
public abstract class AuthTestSupport extends RunningApp {

    protected ServiceFactory services;
    protected WishlistHost host;

    @Before
    public void useTheApp() {
        host = host();
        services = host.getPlayerHandler();
    }

    /** The login screen's step: the number is checked (and kept in the session); what the model told the screen. */
    protected Heard validateNumber(String msisdn) {
        Heard heard = new Heard();
        LinkCard number = new LinkCard();
        number.setTitle(msisdn);
        // The number travels in the card's title; the model keeps it in the session, and signIn
        // relies on that.
        new SubscriberValidationModel(heard, host).requestData(number);
        // The await result is not checked here; callers inspect the returned Heard themselves.
        heard.await();
        return heard;
    }

    /** The sign-in screen's step with the number of the session. */
    protected Heard signIn(String password) {
        Heard heard = new Heard();
        LinkCard card = new LinkCard();
        // Only the password is sent, so validateNumber must run first to put the number in the
        // session.
        card.setSubtitle(password);
        new SignInModel(host, heard).loadData(card);
        heard.await();
        return heard;
    }
}
