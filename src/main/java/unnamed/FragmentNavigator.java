package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * Shows the app's screens in its activity's container: loadFragment gives the screen the host, its data and this
 * navigator as parent handler, and replaces the container's screen with it (on the back stack, but for the first
 * screen, which replaces the one the activity showed before the navigator existed).
 * <p>The listener (setTabChangeListener) hears the screens' events (onNotify) and, once, the first screen created
 * (onChildFragmentCreated): the one created after it was set, or the one already created before.</p>
 */
public class FragmentNavigator<T extends ViewData> implements ParentHandler<T> {

    private static final Logger2 LOG = Logger2.forClass(FragmentNavigator.class);
    private WishlistHost host;
    private BaseActivity activity;
    private ParentHandler listener;
    private boolean listenerTold;
    private CommonFragmentContract<T> created;
    private int loaded;

    public void setComponent(WishlistHost host) {
        this.host = host;
    }

    public WishlistHost getComponent() {
        return host;
    }

    void attach(BaseActivity activity) {
        this.activity = activity;
    }

    public void setTabChangeListener(ParentHandler listener) {
        this.listener = listener;
        listenerTold = false;
        if (created != null) {
            onChildFragmentCreated(created);
        }
    }

    public void addParentHandler(ParentHandler listener) {
        setTabChangeListener(listener);
    }

    public void loadFragment(BaseFragment fragment, ViewData data) {
        LOG.debug("loadFragment() invoked: " + fragment);
        fragment.setHost(host);
        if (data != null) {
            fragment.setData(data);
        }
        fragment.setParentHandler(this);
        boolean first = loaded++ == 0;
        activity.showFragment(fragment, !first);
    }

    public void navigateTo(BaseFragment fragment, ViewData data) {
        loadFragment(fragment, data);
    }

    /** Shows the screen as the new first screen: the back stack is emptied and it is not put on it. */
    void loadRoot(BaseFragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        while (fm.popBackStackImmediate()) {
            LOG.debug("back stack entry dropped");
        }
        loaded = 0;
        loadFragment(fragment, null);
    }

    @Override
    public void onChildFragmentCreated(CommonFragmentContract<T> child) {
        if (listener == null) {
            created = child;
        } else if (!listenerTold) {
            listenerTold = true;
            created = null;
            listener.onChildFragmentCreated(child);
        }
    }

    @Override
    public void onNotify(Object... args) {
        if (listener != null) {
            listener.onNotify(args);
        } else if (activity != null) {
            activity.onNotify(args);
        }
    }
}
