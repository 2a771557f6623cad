/*
 * Shows a full tone list under a header. init builds a SeeMorePlayListView, takes the playlist
 * fragment it provides, gives it a PagedAdapter with refresh off and embeds it as a child
 * fragment. The event then goes both to that fragment and to the header. Notifications from the
 * child are passed up through notifyEvent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talmedex.rbt.R;

public class SeeMorePlayListFragment extends BaseFragment2<ToneItemEvent> {

    private static final Logger2 logger = Logger2.forClass(SeeMorePlayListFragment.class);
    private PlayListFragmentImpl playListFragment;

    public SeeMorePlayListFragment() {
        logger.debug("SeeMorePlayListFragment() invoked");
    }

    @Override
    public void init(Context context, ToneItemEvent toneItemEvent) {
        logger.debug("init() invoked");
        super.init(context, toneItemEvent);
        // The screen name joins description and title, e.g. "Pop" and "Top Hits" give
        // SubCategories_Pop_Top Hits.
        Analytics.sendScreenName("SubCategories_" + getData().getDescription() + "_" + getData().getTitle(), context);

        SeeMorePlayListView seeMorePlayListView = new SeeMorePlayListView(context);
        setPageView(seeMorePlayListView);

        // The page view must implement PlayListFragmentProvider or this cast fails.
        playListFragment = ( (PlayListFragmentProvider) getPageView() ).getPlayListFragment();

        PagedAdapter seeMoreAdapter = new PagedAdapter<>(context, 5, R.layout.adapter_see_more,
                getAppComponent().getDataManager().getToneLikeManager());
        playListFragment.setAdapter(seeMoreAdapter);
        playListFragment.setRefreshEnabled(false);
        // commit schedules the transaction, so the child is attached later, not during this call.
        replaceFragment(R.id.see_more_playlist_fragment, playListFragment);
        playListFragment.setComponent(getAppComponent());

        playListFragment.setTabChangeListener(new ParentHandler() {
            @Override
            public void onChildFragmentCreated(ClickHandler handler) {
                playListFragment.showPlaybackState(15, 15, R.color.color_white, R.color.color_white, 5);
            }

            @Override
            public void onNotify(Object... objects) {
                notifyEvent(objects);
            }
        });

        playListFragment.setEvent(getData());
        getPageView().setData(getData());
    }

    protected void replaceFragment(int containerViewId, Fragment fragment) {
        getChildFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment)
                .commit();
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Announces the DEFAULT footer selection once the activity is created.
        notifyEvent(AppScreen.FOOTER_SELECTION, AppScreen.DEFAULT);
    }

    @Override
    public void setData(Object... values) {
        // Forwards any values unchanged as an event.
        notifyEvent(values);
    }
}
