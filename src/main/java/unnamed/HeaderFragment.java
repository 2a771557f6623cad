/*
 * Hosts the top header bar as a non-scrolling, non-retained fragment. Taps on the account icon
 * open the account page, and any other tap routed here acts as back.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class HeaderFragment extends BaseFragment<ViewData> implements View.OnClickListener {
    private static final Logger2 LOG = Logger2.forClass(HeaderFragment.class);

    public HeaderFragment() {
        LOG.debug("HeaderFragment() invoked");
    }

    /**
     * Calls super.init first, then attaches a HeaderView as the child view, which setTitle later
     * casts getViewContract to.
     */
    @Override
    public void init(Context context, ViewData viewData) {
        LOG.debug("init() invoked");
        super.init(context, viewData);
        addChild(new HeaderView(context));
    }

    /**
     * Valid only after init, since it relies on the view contract being the HeaderView added
     * there.
     */
    public void setTitle(String title) {
        ((HeaderView) getViewContract()).setHeaderTitile(title);
    }

    @Override
    protected boolean isHomeEnabled() {
        return false;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public boolean isRetainable() {
        return false;
    }

    @Override
    public boolean isFullScreen() {

        return false;
    }

    /**
     * Only the account icon is matched by id. Every other view this listener is attached to, the
     * back button in HeaderView, triggers back navigation on the hosting MainActivity.
     */
    @Override
    public void onClick(View view) {
        LOG.debug("onClick() invoked");
        if (view.getId() == R.id.myaccount_icon_holder)
            navigateTo(Screen.MY_ACCOUNT_MAIN_PAGE, null);
        else {
            ((MainActivity) activity).onBackPressed();

        }
    }
}
