package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talmedex.rbt.etisalat.dto.CRBTResponseMapperDto;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import crbtstub.CrbtServer;

/**
 * What the sign-in, registration, password and shell tests share: the CRBT stand-in, the app's session (ConfigLoader)
 * and a host that hands models the session and the ServiceFactory, as the app's ConnectionManager does.
 */
public abstract class AuthTestSupport {

    protected CrbtServer server;
    protected ClientConfig config;
    protected ServiceFactory services;
    protected final WishlistHost host = new WishlistHost() {
        public ClientConfig getSession() { return config; }
        public BaseFragment getTabContent(Screen code) { return null; }
        public ServiceFactory getPlayerHandler() { return services; }
        public EtisalatFwMediaPlayer getPlayer() { return null; }
        public ModelList getView() { return null; }
    };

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
    public void startServer() {
        Logger2.setSink(new LogcatLogger());
        server = CrbtServer.start(18080);
        new ConfigLoader(RuntimeEnvironment.getApplication(), new ConfigLoadListener() {
            @Override
            public void onConfigLoaded(ClientConfig result) {
                config = result;
            }

            @Override
            public void onConfigFailed() {
            }
        }).load("propertyfiles/EtisalatDebugModeProperties.properties", CRBTResponseMapperDto.class);
        services = new ServiceFactory(config);
    }

    @After
    public void stopServer() {
        server.stop();
        CRBTAPIProcessor.getInstance(RuntimeEnvironment.getApplication()).shutdown();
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
