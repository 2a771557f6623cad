package unnamed;

import static org.junit.Assert.assertTrue;




import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import crbtstub.CrbtServer;

/**
 * The app's host (its ConnectionManager) with a subscriber signed in the app's way, for tests of RunningApp.
 */
final class SignedInHost implements WishlistHost {

    final CrbtServer server = RunningApp.server;
    private final ConnectionManager app = RunningApp.host();

    SignedInHost(String msisdn, String password) {
        RunningApp.signIn(msisdn, password);
    }

    static void idleUntil(BooleanSupplier condition) {
        RunningApp.idleUntil(condition);
    }

    /** Nothing to stop: the running app's server is fresh for every test. */
    void stop() {
    }

    @Override
    public ClientConfig getSession() {
        return app.getSession();
    }

    @Override
    public BaseFragment getTabContent(Screen code) {
        return app.getTabContent(code);
    }

    @Override
    public ServiceFactory getPlayerHandler() {
        return app.getPlayerHandler();
    }

    @Override
    public EtisalatFwMediaPlayer getPlayer() {
        return app.getPlayer();
    }

    @Override
    public ModelList getView() {
        return app.getView();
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
