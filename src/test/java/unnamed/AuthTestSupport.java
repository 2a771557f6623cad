package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.Before;

import java.util.ArrayList;
import java.util.List;


/**
 * What the sign-in, registration, password and shell tests share: the running app's host, session and ServiceFactory.
 */
public abstract class AuthTestSupport extends RunningApp {

    protected ClientConfig config;
    protected ServiceFactory services;
    protected WishlistHost host;

    /** What a model told its screen: onSuccess (true) or onFailure (false), and with what. */
    static class Heard<T> implements Callback<T> {
        final List<Boolean> outcomes = new ArrayList<>();
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            outcomes.add(true);
        }

        @Override
        public void onFailure(T data) {
            this.data = data;
            outcomes.add(false);
        }

        boolean await() {
            for (int i = 0; i < 200 && outcomes.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertEquals(1, outcomes.size());
            return outcomes.get(0);
        }
    }

    @Before
    public void useTheApp() {
        host = host();
        config = host.getSession();
        services = host.getPlayerHandler();
    }

    /** The login screen's step: the number is checked (and kept in the session); what the model told the screen. */
    protected Heard<LinkCard> validateNumber(String msisdn) {
        Heard<LinkCard> heard = new Heard<>();
        LinkCard number = new LinkCard();
        number.setTitle(msisdn);
        new SubscriberValidationModel(heard, host).requestData(number);
        heard.await();
        return heard;
    }

    /** The sign-in screen's step with the number of the session. */
    protected Heard<LinkCard> signIn(String password) {
        Heard<LinkCard> heard = new Heard<>();
        LinkCard card = new LinkCard();
        card.setSubtitle(password);
        new SignInModel(host, heard).loadData(card);
        heard.await();
        return heard;
    }
}
