/*
 * Builds the app's shared objects and starts loading client configuration from a login URL. When
 * the loader reports back, this class keeps the configuration, builds the service factory from it
 * and tells the listener whether the context is ready. Later server requests that name this object
 * as their callback pass through onRequestSucceeded or onRequestFailed, which cast the result and
 * report success or failure to the same listener. The getters let screens reach the configuration,
 * services, player, model list and tab fragments through WishlistHost. The service factory exists
 * only after onConfigLoaded, so loadHistory must not run before then.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.etisalat.dto.CRBTResponseMapperDto;

public class ConnectionManager implements ResultCallback, ConfigLoadListener, WishlistHost {
    private static final Logger2 LOG = Logger2.forClass(ConnectionManager.class);

    /**
     * Null until onConfigLoaded, so getSession returns null before the configuration arrives.
     */
    private ClientConfig session;

    private ServiceFactory handler;

    private Context context;

    private final ConnectionCallback callback;

    private final EtisalatFwMediaPlayer player;

    private ModelList viewProvider;

    private final FragmentFactory tabProvider;


    public ConnectionManager(Context context, String loginUrl, ConnectionCallback listener) {
        this.context = context;
        callback = listener;
        player = new EtisalatFwMediaPlayer();
        viewProvider = new ModelListImpl(this);
        tabProvider = new FragmentFactory();
        new ConfigLoader(context, this).load(loginUrl, CRBTResponseMapperDto.class);
    }

    @Override
    public void onConfigLoaded(ClientConfig result) {
        session = result;
        handler = new ServiceFactory(session);
        callback.onApplicationContextInitSuccess();
    }

    @Override
    public void onConfigFailed() {
        callback.onApplicationContextInitFailure();
    }

    public void loadHistory() {
        // Sends a null request with this object as callback, so the outcome reaches the listener
        // through onRequestSucceeded or onRequestFailed.
        handler.getHistoryService().getConfigurations2(null, this);
    }

    /** After sign-in: loads the server's configuration, then tells the listeners the context is ready again. */
    public void showSplash() {
        loadHistory();
    }

    /** Stops what the player plays (it stays usable). */
    public void release() {
        player.reset();
    }

    public void handleSuccess(final LabeledValue result) {
        LOG.debug(" ------------------------------- success");
        callback.onApplicationContextInitSuccess();
    }

    @Override
    public void onRequestFailed(final Object result) {
        handleFailure((LabeledValue) result);
    }

    public void handleFailure(final LabeledValue result) {
        callback.onApplicationContextInitFailure();
    }

    @Override
    public void onRequestSucceeded(final Object result) {
        handleSuccess((LabeledValue) result);
    }

    public void pausePlayer() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public ClientConfig getSession() {
        return session;
    }

    @Override
    public BaseFragment getTabContent(Screen code) {
        return tabProvider.createFragment(code);
    }

    @Override
    public ServiceFactory getPlayerHandler() {
        return handler;
    }

    @Override
    public EtisalatFwMediaPlayer getPlayer() {
        return player;
    }

    @Override
    public ModelList getView() {
        return viewProvider;
    }
}
