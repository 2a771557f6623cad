package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talmedex.rbt.R;

/**
 * The activity the screens (BaseFragments) are shown in. Its content is a container for the current screen above a
 * footer (the main sections' tabs, shown for screens whose isFooterVisible() says so). Screens talk to it through
 * onNotify: a BaseFragment is shown as the first screen; ("REPLACE FRAGMENT", fragment, data) shows a screen through
 * the FragmentNavigator; ("CURRENT_SELECTED_FRAGMENT", fragment) says which screen is up; the activity itself means
 * it is about to go.
 */
public class BaseActivity extends AppCompatActivity {

    private static final Logger2 LOG = Logger2.forClass(BaseActivity.class);

    /** The screen that is up (the last top-level screen that said so). */
    protected BaseFragment currentFragment;
    /** The app's host, from the navigator. */
    public WishlistHost appContext;
    private FragmentNavigator fragmentNavigator;
    private CommonFragmentContract createdBeforeNavigator;
    private int containerId;
    private FrameLayout footerContainer;

    /** The parent of the screens shown before a navigator exists: it hands their creation on to the navigator. */
    private final ParentHandler relay = new ParentHandler() {
        @Override
        public void onChildFragmentCreated(CommonFragmentContract child) {
            if (fragmentNavigator != null) {
                fragmentNavigator.onChildFragmentCreated(child);
            } else {
                createdBeforeNavigator = child;
            }
        }

        @Override
        public void onNotify(Object... args) {
            BaseActivity.this.onNotify(args);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        footerContainer = new FrameLayout(this);
        footerContainer.setVisibility(View.GONE);
        root.addView(footerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        View footer = createFooter();
        if (footer != null) {
            footerContainer.addView(footer);
        }
    }

    /**
     * A new navigator hears of the screen that is already there (the splash, or the screen of a sign-in after which the
     * app is set up again), so that its listener can go on from it.
     */
    public void setNavigator(FragmentNavigator navigator) {
        fragmentNavigator = navigator;
        navigator.attach(this);
        appContext = navigator.getComponent();
        CommonFragmentContract child = createdBeforeNavigator != null ? createdBeforeNavigator : currentFragment;
        createdBeforeNavigator = null;
        if (child != null) {
            navigator.onChildFragmentCreated(child);
        }
    }

    public void onNotify(Object... subject) {
        if (subject == null || subject.length == 0) {
            return;
        }
        Object what = subject[0];
        if (what instanceof BaseFragment) {
            showFirst((BaseFragment) what);
        } else if (BaseFragment.REPLACE_FRAGMENT.equals(what) && subject.length > 1) {
            BaseFragment fragment = (BaseFragment) subject[1];
            ViewData data = subject.length > 2 ? (ViewData) subject[2] : null;
            if (fragmentNavigator != null) {
                fragmentNavigator.loadFragment(fragment, data);
            } else {
                fragment.setData(data);
                showFirst(fragment);
            }
        } else if ("CURRENT_SELECTED_FRAGMENT".equals(what) && subject.length > 1) {
            if (subject[1] instanceof BaseFragment && ((BaseFragment) subject[1]).getParentFragment() == null) {
                currentFragment = (BaseFragment) subject[1];
                footerContainer.setVisibility(footerContainer.getChildCount() > 0 && currentFragment.isFooterVisible()
                        ? View.VISIBLE : View.GONE);
            }
        } else if (what instanceof Activity) {
            LOG.debug("onNotify() invoked: the activity is going");
            BaseFragment going = currentFragment;
            if (going != null) {
                runOnUiThread(going::dismissProgress);   // a restart may come from a worker thread: dialogs live on the UI thread
            }
            currentFragment = null;
        }
    }

    /** Shows the screen as the first one (no back stack), through the navigator when there is one. */
    private void showFirst(BaseFragment fragment) {
        if (fragmentNavigator != null) {
            fragmentNavigator.loadRoot(fragment);
        } else {
            fragment.setParentHandler(relay);
            showFragment(fragment, false);
        }
    }

    /** Replaces the screen in the container with this one, and puts the replaced one on the back stack if asked. */
    void showFragment(BaseFragment fragment, boolean addToBackStack) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** The header a screen shows on top (in its toolbar); none here: the app's activity makes one. */
    protected BaseFragment<ViewData> createHeader(BaseFragment<?> screen) {
        return null;
    }

    /** The footer (the main sections' tabs); none here: the app's activity makes one. */
    protected View createFooter() {
        return null;
    }

    /** Puts the header's view into the screen's toolbar (the view's own, or the coordinator layout's). */
    void showHeader(BaseFragment<?> screen, BaseFragment<ViewData> header) {
        header.setHost(appContext);
        header.setParentHandler(screen);
        header.init(this, null);
        header.getViewContract().addHandler(header);
        View headerView = header.getViewContract().getFragmentView();
        View screenView = (View) screen.getViewContract();
        ViewGroup toolbar = (ViewGroup) screenView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            toolbar = screen.getToolbar();
        } else {
            toolbar.removeAllViews();
        }
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        toolbar.addView(headerView);
    }
}
