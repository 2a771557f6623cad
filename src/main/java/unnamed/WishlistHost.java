package unnamed;

import java.io.Serializable;

public interface WishlistHost extends Serializable {
    ClientConfig getSession();

    BaseFragment getTabContent(Screen code);

    ServiceFactory getPlayerHandler();

    EtisalatFwMediaPlayer getPlayer();

    ModelFactory getView();
}
