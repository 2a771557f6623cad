/*
 * View for the wishlist screen. It sets its header text and image, uses a frame layout for its
 * body and creates the tab fragment that the screen fills with its pages; it holds no page data of
 * its own.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.R;

public class WishlistView extends CommonCoordinatorLayoutView<ContentPage> implements TabFragmentProvider {

    private static final Logger2 LOG = Logger2.forClass(WishlistView.class);

    private ColoredTabFragment tabFragment;

    public WishlistView(Context context) {
        super(context);
        LOG.debug("WishlistView() invoked");
    }

    @Override
    public void setData(ContentPage data) {

    }

    @Override
    public ContentPage getData2(ContentPage data) {
        return null;
    }

    @Override
    public void init8(Context context, ContentPage data) {
        super.init8(context, data);
        getLayoutHeaderView().setText(R.string.wishlist_header);
        setHeaderImage(R.drawable.wishlist_header);
        enableNestedScrollFillViewport();
    }

    @Override
    public void addHandler4(CommonFragmentContract<ContentPage> mContract) {
        super.addHandler4(mContract);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_framelayout;
    }

    @Override
    public ColoredTabFragment getEtisalatTabFragment() {
        // Makes a new tab fragment on each call and keeps the latest one in the field.
        return tabFragment = new ColoredTabFragment();
    }
}
