/*
 * Builds a tabbed library screen. init7 sets the view and commits a ColoredTabFragment into the
 * child container, and the tabs are added only when that fragment reports a created child. addTabs
 * makes one MyTunesFragment per FEATURES entry, each with its own adapter and a list model picked
 * by index, then loads every tab. setRefreshRequired marks the lists stale, so that the next
 * onResume after the tabs exist reloads them once. Events from the tab fragment are passed up
 * through notifyParent.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.R;

/**
 * My Tunes library (Screen.MYTUNES_LIBRARY): the subscriber's tunes, playlists (service tones) and karaoke, each a
 * MyTunesFragment tab with its adapter and list model. The pages its tabs open name it as their ContentParent: a tune
 * deleted there makes the tabs reload when the library is shown again.
 */
public class MyTunesLibraryFragment extends ToolbarFragment<ViewData> implements ContentParent {

    private static final Logger2 LOG = Logger2.forClass(MyTunesLibraryFragment.class);
    /**
     * FEATURES and TITLES are parallel arrays, so index i picks both a tab's feature and its
     * title. They must keep the same length and order, and tabs is sized from FEATURES.
     */
    private static final AppScreen[] FEATURES = {AppScreen.TUNES, AppScreen.PLAYLIST, AppScreen.KAROAKE};
    private static final int[] TITLES = {R.string.tunes, R.string.playlist, R.string.karaoke_header};

    /**
     * addTabs fills this array. A null tabs[0] means the tabs are not built yet, and both the
     * created-child handler and onResume check for that.
     */
    private final MyTunesFragment[] tabs = new MyTunesFragment[FEATURES.length];
    private ColoredTabFragment<ViewData> tabFragment;
    /**
     * This is set through setRefreshRequired and cleared only when onResume reloads the tabs.
     */
    private boolean refreshRequired;

    @Override
    public void init7(final Context context, ViewData data) {
        LOG.debug("init() invoked");
        super.init7(context, data);
        setView(new LibraryView(context));
        tabFragment = new ColoredTabFragment<>();
        tabFragment.setNavigator(getHost());
        // Every created-child event reaches this handler, but only the first one finds tabs[0]
        // null, so the tabs are never added twice.
        tabFragment.attachParent(new ParentHandler() {
            @Override
            public void onChildFragmentCreated2(CommonFragmentContract child) {
                if (tabs[0] == null) {
                    addTabs(context);
                }
            }

            @Override
            public void onNotify(Object... args) {
                notifyParent(args);
            }
        });
        // commit only schedules the transaction, so the tabs are added later from the tab
        // fragment's callback and not here.
        getChildFragmentManager().beginTransaction().replace(R.id.custom_framelayout_container, tabFragment).commit();
    }

    private void addTabs(Context context) {
        for (int i = 0; i < tabs.length; i++) {
            MyTunesFragment tab = new MyTunesFragment();
            TuneResponse page = new TuneResponse();
            page.setFeature(FEATURES[i]);
            tab.setData(page);
            MyTunesAdapter adapter = new MyTunesAdapter(context, R.layout.adapter_my_tunes);
            adapter.setListener(tab);
            tab.setAdapter(adapter);
            // Index 0 gets a ToneListModel, index 1 a ServiceToneListModel and any other index a
            // KaraokeListModel, in the same order as FEATURES.
            tab.setModel(i == 0 ? new ToneListModel(getHost(), tab)
                    : i == 1 ? new ServiceToneListModel(getHost(), tab) : new KaraokeListModel(getHost(), tab));
            tabFragment.addFragment(tab, context.getString(TITLES[i]));
            tabs[i] = tab;
        }
        // The pager is told of the change once, after all tabs are added and before they load.
        tabFragment.notifyPagerChanged();
        load();
    }

    /** Each tab asks its model for its list. */
    private void load() {
        for (MyTunesFragment tab : tabs) {
            tab.invokeApi(null);
        }
    }

    @Override
    public void setRefreshRequired(boolean refreshRequired) {
        this.refreshRequired = refreshRequired;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the tabs are not built yet, the flag stays set until a later resume; the first fill
        // comes from the load in addTabs.
        if (refreshRequired && tabs[0] != null) {
            refreshRequired = false;
            load();
        }
    }

    /** The library's view: the common header above the tab fragment's container. */
    static class LibraryView extends CommonCoordinatorLayoutView<ViewData> {

        LibraryView(Context context) {
            super(context);
        }

        @Override
        public void init8(Context context, ViewData data) {
            super.init8(context, data);
            getLayoutHeaderView().setText(R.string.my_tunes);
        }

        @Override
        protected int getBodyLayoutId() {
            return R.layout.fragment_framelayout;
        }
    }
}
