/*
 * Shows an artist's songs in three tabs, each running the same artist search with a different sort
 * order. init sets up the view, places its tab fragment in the container, titles the header with
 * the artist's name and registers a tab listener. On a child-fragment event, if there are not yet
 * three tabs, the listener reads sort keys and a page size from user settings. It then builds a
 * search request, an ArtistResultsModel and a PlayListFragmentImpl for each tab, adds them, then
 * styles and loads each list. Album results arrive through onSuccess or onFailure, which update
 * the view on the UI thread.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class ArtistSongsFragment extends ToolbarFragment<AlbumDetail> implements Callback, ToneActionListener {


    private static final Logger2 logger = Logger2.forClass(ArtistSongsFragment.class);
    /**
     * Tab container taken from the view in init; the listener below adds the three lists to it.
     */
    private ColoredTabFragment tabFragment;
    /**
     * One list per tab, each created by the listener and null until it builds the tabs.
     */
    private PlayListFragmentImpl mostRecentList, mostLikedList, bestSellersList;

    private void onPlaybackStarted() {
        tabFragment.setTabChangeListener(new ParentHandler() {
            @Override
            public void onNotify(Object... params) {
                // Notifications from the tabs are passed up to this fragment's parent unchanged.
                notifyParent2(params);
            }

            @Override
            public void onChildFragmentCreated2(CommonFragmentContract fragment) {

                // Three tabs means they are already built, so later child-fragment events add
                // nothing. Without this check each event would add three more tabs.
                if (((MyTuneTabView) tabFragment.getTabView()).getTabLayout().getTabCount() == 3) {

                } else {

                    String s = getAppHost().getSession().getUserSettings().hasValue("FILTER_PARAMS");

                    // The pipe is escaped because split takes a regex. FILTER_PARAMS needs at
                    // least three sort keys: "a|b|c" gives "a" for most recent, "b" for best
                    // sellers and "c" for most liked. Fewer parts throw
                    // ArrayIndexOutOfBoundsException.
                    String[] split = s.split("\\|");

                    // FETCH_LIMIT must be a decimal integer, or parseInt throws
                    // NumberFormatException. It sets each request's page size and the count of the
                    // second adapter built for each list.
                    int paramValue = Integer.parseInt(getAppHost().getSession().getUserSettings().hasValue("FETCH_LIMIT"));

                    TuneListAdapter adapterMostRecent = new TuneListAdapter(activity, 5, R.layout.adapter_subcategories_list, getAppHost().getSession().getToneLikeManager());
                    TuneListAdapter adapterBestSellers = new TuneListAdapter(activity, 5, R.layout.adapter_subcategories_list, getAppHost().getSession().getToneLikeManager());
                    TuneListAdapter adapterMostLiked = new TuneListAdapter(activity, 5, R.layout.adapter_subcategories_list, getAppHost().getSession().getToneLikeManager());


                    // Tune fetching code .........

                    SearchReqDto searchReqDto2 = new SearchReqDto();
                    searchReqDto2.setPageNum(1);
                    searchReqDto2.setPagePerCount(paramValue);
                    // The search key is the artist name and the category is the region of the
                    // album detail passed to init; page 1 is requested first.
                    searchReqDto2.setSearchKey(getData().getName());
                    searchReqDto2.setCategoryId(getData().getRegion());
                    searchReqDto2.setSortBy(split[0]);
                    searchReqDto2.setPagePerCount(paramValue);

                    mostRecentList = new PlayListFragmentImpl();
                    // The list fragment is the model's callback, so search results reach that list
                    // and not this fragment.
                    ArtistResultsModel model = new ArtistResultsModel(searchReqDto2, getAppHost(), mostRecentList);
                    mostRecentList.loadTunes(model);
                    mostRecentList.onSuccessResult(adapterMostRecent);
                    mostRecentList.onSuccessResult(getAppHost());
                    mostRecentList.setHasMore(true);
                    mostRecentList.onSuccessResult(new TuneListAdapter(activity, paramValue, R.layout.etisalat_list_adpater, getAppHost().getSession().getToneLikeManager()));

                    // Tabs appear in the order of these calls: most recent, best sellers, most
                    // liked.
                    addTabFragment2(getString(R.string.most_recent), mostRecentList);
                    mostRecentList.onSuccessResult(getAppHost());
                    // Tune fetching code .........
                    SearchReqDto searchReqDto = new SearchReqDto();
                    searchReqDto.setPageNum(1);
                    searchReqDto.setSearchKey(getData().getName());
                    searchReqDto.setPagePerCount(paramValue);
                    searchReqDto.setCategoryId(getData().getRegion());
                    searchReqDto.setSortBy(split[1]);
                    searchReqDto.setPagePerCount(paramValue);

                    bestSellersList = new PlayListFragmentImpl();
                    ArtistResultsModel bestSellers = new ArtistResultsModel(searchReqDto, getAppHost(), bestSellersList);
                    bestSellersList.loadTunes(bestSellers);
                    bestSellersList.onSuccessResult(adapterBestSellers);
                    bestSellersList.onSuccessResult(new TuneListAdapter(activity, paramValue, R.layout.etisalat_list_adpater, getAppHost().getSession().getToneLikeManager()));
                    bestSellersList.onSuccessResult(getAppHost());
                    bestSellersList.setHasMore(true);

                    addTabFragment2(getString(R.string.best_sellers), bestSellersList);
                    bestSellersList.onSuccessResult(getAppHost());

                    //Tune Fetching code ...........
                    SearchReqDto searchReqDto3 = new SearchReqDto();
                    searchReqDto3.setPageNum(1);
                    searchReqDto3.setSearchKey(getData().getName());
                    searchReqDto3.setPagePerCount(paramValue);
                    searchReqDto3.setCategoryId(getData().getRegion());
                    searchReqDto3.setSortBy(split[2]);
                    searchReqDto3.setPagePerCount(paramValue);

                    mostLikedList = new PlayListFragmentImpl();
                    ArtistResultsModel mostLikedModel = new ArtistResultsModel(searchReqDto3, getAppHost(), mostLikedList);
                    mostLikedList.loadTunes(mostLikedModel);
                    mostLikedList.onSuccessResult(adapterMostLiked);
                    mostLikedList.onSuccessResult(new TuneListAdapter(activity, paramValue, R.layout.etisalat_list_adpater, getAppHost().getSession().getToneLikeManager()));
                    mostLikedList.onSuccessResult(getAppHost());
                    mostLikedList.setHasMore(true);

                    addTabFragment2(getString(R.string.most_liked), mostLikedList);
                    mostLikedList.onSuccessResult(getAppHost());

                    ((MyTuneTabView) tabFragment.getTabView()).getViewPager().setOffscreenPageLimit(2); // all three lists load now
                    // The pager is told the tab set changed only after all three addTab calls, so
                    // it picks them up together.
                    tabFragment.notifyPagerChanged();

                    ((android.view.View) getContentView()).post(() -> { // once the lists' views are made
                    // Runs later from the UI queue, after this callback and the pager change have
                    // finished, rather than inline.
                    mostLikedList.showPlaybackState(15, 15, R.color.color_white, R.color.color_white, 8);
                    bestSellersList.showPlaybackState(15, 15, R.color.color_white, R.color.color_white, 8);
                    mostRecentList.showPlaybackState(15, 15, R.color.color_white, R.color.color_white, 8);
                    });


                    // Loading the tune related to the tab
                    mostRecentList.loadTunes((ViewData) null);
                    // Most liked and best sellers load here as well, so all three tabs start
                    // loading at once rather than when selected.
                    mostLikedList.loadTunes((ViewData) null);
                    bestSellersList.loadTunes((ViewData) null);
                }
            }
        });

    }

    public void init(Context context, AlbumDetail album) {
        super.init(context, album);
        trackScreen(AnalyticsScreen.SEARCH_ARTIST);
        setView(new ArtistSongsView(context));
        // getContentView must return the ArtistSongsView set just above; the tab fragment is
        // created in that view's init.
        tabFragment = ((ArtistSongsView) getContentView()).getEtisalatTabFragment();

        // A fragment transaction commits asynchronously, so the tab fragment's children appear
        // later. The listener registered below builds the tabs when the tab fragment reports a
        // created child.
        getChildFragmentManager().beginTransaction().replace(R.id.artist_songs_tab_container, tabFragment).commit();
        ((ArtistSongsView) getContentView()).setArtistHeader(getData().getName());
        onPlaybackStarted();
    }

    public void onSuccess(final AlbumDetail album) {
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentView().getProgressBar().dismiss();
                getContentView().setData(album);
            }
        });
    }

    @Override
    public void onFailure(Object o) {
        // The cast makes this call resolve to the AlbumDetail overload below, rather than
        // recursing into this method.
        onFailure((AlbumDetail) o);
    }

    protected void addTabFragment2(String title, BaseFragment fragment) {
        logger.debug("addTabFragment() invoked");
        // Tabs show the given title and appear in the order they are added.
        tabFragment.addTab((BaseFragment) fragment, title);
    }

    @Override
    public void onBuy2(ToneItem2 tune) {

    }

    @Override
    public void onMoreOptions3(ToneItem2 tune, List<ToneItem2> tunes) {

    }

    public void onFailure(final AlbumDetail album) {
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentView().getProgressBar().dismiss();
                getContentView().showMessage(album.getDescription(), -2);
            }
        });
    }

    @Override
    public void onSuccess(Object o) {
        // The same overload dispatch as onFailure, here to the AlbumDetail success handler.
        onSuccess((AlbumDetail) o);
    }

    @Override
    public void onDelete(ToneItem2 tune, int position) {

    }
}
