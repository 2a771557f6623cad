/*
 * Splash screen fragment: init installs a SplashView, and the overrides hide the toolbar and title
 * while showsProgress reports true. It sets no model.
 */
package unnamed;

import android.content.Context;

public class SplashPresenter extends BaseFragment {

    private static final Logger2 log = Logger2.forClass(SplashPresenter.class);

    @Override
    public void init(Context ctx, ViewData data) {
        super.init(ctx, data);
        log.debug("init() invoked");

        setView(new SplashView(ctx));
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected boolean showsProgress() {
        return true;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

}
