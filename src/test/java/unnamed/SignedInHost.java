package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talmedex.rbt.etisalat.dto.CRBTResponseMapperDto;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import crbtstub.CrbtServer;
import talvemex.com.crbtframework.api.apitask.dto.passwordvalidation.PasswordValidationReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribervalidation.SubscriberValidationReqDto;

/**
 * The host models get in these tests (the start's ConnectionManager is not in the build yet): the app's settings and
 * chain to a CRBT stand-in, with a subscriber signed in the app's way and the server's configuration values loaded.
 */
final class SignedInHost implements WishlistHost {

    final CrbtServer server;
    private ClientConfig config;
    private final ServiceFactory services;

    SignedInHost(String msisdn, String password) {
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
        SubscriberValidationReqDto number = new SubscriberValidationReqDto();
        number.setMsisdn(msisdn);
        Heard validation = new Heard();
        services.getSubscriptionService().authenticate3(number, validation);
        assertTrue(validation.await());
        PasswordValidationReqDto request = new PasswordValidationReqDto();
        request.setPassword(password);
        Heard signIn = new Heard();
        services.getDownloadService().validatePassword(request, signIn);
        assertTrue(signIn.await());
        Heard settings = new Heard();
        services.getHistoryService().getConfigurations2(null, settings);
        assertTrue(settings.await());
    }

    /** Idles the main looper until the condition holds (the app's answers arrive there). */
    static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    void stop() {
        server.stop();
        CRBTAPIProcessor.getInstance(RuntimeEnvironment.getApplication()).shutdown();
    }

    @Override
    public ClientConfig getSession() {
        return config;
    }

    @Override
    public BaseFragment getTabContent(Screen code) {
        return null;
    }

    @Override
    public ServiceFactory getPlayerHandler() {
        return services;
    }

    @Override
    public EtisalatFwMediaPlayer getPlayer() {
        return null;
    }

    @Override
    public ModelList getView() {
        return new ModelListImpl(this);
    }

    /**
     * What a screen (Callback), a tab's listener (TabPresenterListener) or the API layer (ResultCallback, whose
     * onFailure6 is the success) heard: true for a success.
     */
    static class Heard implements Callback, TabPresenterListener, ResultCallback {
        final List<Boolean> outcomes = new ArrayList<>();
        Object value;

        @Override
        public void onSuccess(Object data) {
            value = data;
            outcomes.add(true);
        }

        @Override
        public void onFailure(Object data) {
            value = data;
            outcomes.add(false);
        }

        @Override
        public void handleSuccess(Object data) {
            onSuccess(data);
        }

        @Override
        public void onFailure6(Object data) {
            onSuccess(data);
        }

        @Override
        public void onSuccess8(Object data) {
            onFailure(data);
        }

        /** Idles the main looper until the one answer came; true for a success. */
        boolean await() {
            idleUntil(() -> !outcomes.isEmpty());
            assertTrue("one answer: " + outcomes, outcomes.size() == 1);
            return outcomes.get(0);
        }

        <T> T value() {
            return (T) value;
        }
    }
}
