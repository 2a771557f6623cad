/*
 * Host of the shared app objects that screens and models reach: configuration, service factory,
 * player, model list and tab fragments. Five abstract getters carry the data, and each default
 * method returns one of them under another name.
 */
package unnamed;

import java.io.Serializable;

public interface WishlistHost extends Serializable {
    ClientConfig getSession();

    BaseFragment getTabContent(Screen code);

    ServiceFactory getPlayerHandler();

    EtisalatFwMediaPlayer getPlayer();

    ModelList getView();

    // Other names screens and models use for the same things.
    default ModelList getModelList() { return getView(); }

    default BaseFragment resolveScreen(Screen code) { return getTabContent(code); }

    /**
     * All six Api names return the same factory as getPlayerHandler.
     */
    default ServiceFactory getApi() { return getPlayerHandler(); }

    default ServiceFactory getApiClient() { return getPlayerHandler(); }

    default ServiceFactory getApiFactory() { return getPlayerHandler(); }

    default ServiceFactory getApiManager() { return getPlayerHandler(); }

    default ServiceFactory getApiProvider() { return getPlayerHandler(); }

    default ServiceFactory getApiService() { return getPlayerHandler(); }

    default EtisalatFwMediaPlayer getMediaPlayer() { return getPlayer(); }

    /**
     * These five names all return getSession's configuration.
     */
    default ClientConfig getLocalStore() { return getSession(); }

    default ClientConfig getDataManager() { return getSession(); }

    default ClientConfig getAppData() { return getSession(); }

    default ClientConfig getServices() { return getSession(); }

    default ClientConfig getAppSession() { return getSession(); }
}
