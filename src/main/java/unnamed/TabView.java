package unnamed;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * A pager view whose subclass supplies the layout (its tab layout and view pager): init runs the subclass's own init
 * (under any of its names) instead of building PagerView's default layout.
 */
public abstract class TabView<T extends ViewData> extends PagerView<T> {

    public TabView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, T data) {
        init7(context, data);
    }

    @Override
    public void onInit(Context context, T data) {
        if (getFragmentView() != null && getFragmentView().getParent() == null) {
            super.onInit(context, data);
        } else {
            onSetup();
        }
    }

    @Override
    public void addHandler(CommonFragmentContract<T> handler) {
        addHandler2(handler);
    }

    @Override
    public void addHandler2(CommonFragmentContract<T> handler) {
        super.addHandler(handler);
        addHandler4(handler);
    }

    /** Links the tab layout and the view pager (their adapter comes with setUpPagerAdapter). */
    protected void setupPager() {
        tabLayout.setupWithViewPager(viewPager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
