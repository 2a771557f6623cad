/*
 * Fragment for the About screen: init records the analytics screen, creates an AboutView, shows
 * its progress bar and loads a web page into it. The remaining overrides turn on the toolbar,
 * menu, back navigation and retention.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.R;

public class AboutFragment extends BaseFragment<AboutData> {

    private static final Logger LOG = Logger.getLogger(AboutFragment.class);

    @Override
    public void init(Context context, AboutData data) {
        super.init(context, data);

        setAnalyticsScreen(AnalyticsScreen.ABOUT);

        LOG.debug("init() invoked");
        setScreen(new AboutView(context));
        // The count of one is matched by the single dismiss in AboutView's onPageFinished, once
        // the page has loaded.
        getScreen().getProgressBar().showWithCount(1);

        // Appends "&version=v" and the app_version string resource to the result of hasValue for
        // "AboutAPPURL"; for example, a version string of 3.2 gives the suffix "&version=v3.2".
        String aboutAppUrl = getAppContext().getSession().getUserSettings().hasValue("AboutAPPURL") + "&version=v" + context.getString(R.string.app_version);

        ((AboutView) getScreen()).setUpWebView(aboutAppUrl);


    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public boolean isMenuEnabled() {
        return true;
    }

    @Override
    public FragmentViewContract<AboutData> getScreen() {
        return super.getScreen();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean isRetainable() {
        return true;
    }
}
