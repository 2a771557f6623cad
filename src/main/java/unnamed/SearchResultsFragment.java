/*
 * Sends the count search as soon as init runs, and builds the tabs only after two events have both
 * happened: the tab fragment reporting its first child, and the count answer arriving, whether it
 * succeeded or failed. The pending counter records how many of the two are still outstanding. The
 * tunes tab pages through TabSearchModel with the FETCH_LIMIT page size. The artists tab is filled
 * once from the counts answer, and picking an artist opens the artist screen.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;
import talvemex.com.crbtframework.api.apitask.dto.specificsearch.SpecificSearchReqDto;

/**
 * The results of a text search (Screen.SEARCH_RESULTS, data: the query as the AlbumDetail's name): first the search
 * counts (crbt/specific-search-tones), then two tabs: the matching tunes (crbt/search-tone, paged; a tune opens the
 * player) and the matching artists with their counts (an artist opens the artist's page).
 */
public class SearchResultsFragment extends BaseFragment2<AlbumDetail>
        implements ResultCallback<LabeledValue<? extends SearchResult>>, ArtistActionListener {

    private static final Logger2 LOG = Logger2.forClass(SearchResultsFragment.class);

    private ColoredTabFragment tabs;
    private SearchResultImpl counts;
    /** The tabs are added once the tab screen is up and the counts have come (or failed). */
    private int pending = 2;

    @Override
    public void init(Context context, AlbumDetail data) {
        super.init(context, data);
        data.setHtml(context.getString(R.string.search_main_header));
        setView(new SeeMoreView(context));
        tabs = ((SeeMoreView) getViewContract()).getEtisalatTabFragment();
        tabs.setNavigator(getHost());
        // The tab fragment's first-child callback is one of the two events addTabs waits for; its
        // other events are passed on to this screen's parent.
        tabs.setTabChangeListener(new ParentHandler() {
            @Override
            public void onChildFragmentCreated(ClickHandler handler) {
                addTabs();
            }

            @Override
            public void onNotify(Object... args) {
                notifyParent(args);
            }
        });
        // Putting the tab fragment in the view's container lets it create its first child, which
        // fires the listener above.
        getChildFragmentManager().beginTransaction().replace(R.id.subcatergories_seemore_tab_container, tabs).commit();
        getViewContract().setData(data);
        SpecificSearchReqDto request = new SpecificSearchReqDto();
        request.setSearchKey(data.getName());
        request.setCategoryId("0");
        request.setPageNum("1");
        // The page size is the FETCH_LIMIT user setting, sent here as it is and parsed to an int
        // in addTabs.
        request.setPagePerCount(getHost().getSession().getUserSettings().hasValue("FETCH_LIMIT"));
        getHost().getPlayerHandler().getCallerService().searchSpecific(request, this);
    }

    /** The counts. */
    @Override
    public void onRequestSucceeded(LabeledValue<? extends SearchResult> result) {
        // Kept so that addTabs can build the tab labels and the artist rows from it.
        counts = (SearchResultImpl) result.getValue();
        addTabs();
    }

    @Override
    public void onRequestFailed(LabeledValue<? extends SearchResult> result) {
        // A failed count search still releases addTabs, so the tabs appear with zero counts and an
        // empty artist list.
        LOG.debug("No search counts: " + result.getTitle());
        addTabs();
    }

    private void addTabs() {
        // With pending at 2, the first caller leaves it at 1 and returns; the second brings it to
        // 0 and builds the tabs.
        if (--pending > 0) {
            return;
        }
        int limit = Integer.parseInt(getHost().getSession().getUserSettings().hasValue("FETCH_LIMIT"));
        SearchReqDto request = new SearchReqDto();
        request.setPageNum(1);
        request.setPagePerCount(limit);
        request.setSearchKey(getData().getName());
        PlayListFragmentImpl tunes = new PlayListFragmentImpl();
        tunes.setDataSource(new TabSearchModel(request, tunes, getHost()));
        tunes.setAdapter(new PagedAdapter<>(context, limit, R.layout.adapter_see_more, getHost().getSession().getToneLikeManager()));
        tunes.setHasMore(true);
        tunes.initialize(getHost());

        List<ToneDisplayItem> artists = new ArrayList<>();
        int tuneCount = 0;
        if (counts != null) {
            // The tune count is the album matches plus the artist matches, so 3 albums and 2
            // artists give a label ending in "(5)"; a null list counts as 0.
            tuneCount = (counts.getAlbums() == null ? 0 : counts.getAlbums().size()) + (counts.getArtists() == null ? 0 : counts.getArtists().size());
            // A null artist list yields no rows, and the artists tab then shows its no-match
            // message.
            for (SearchMatch match : counts.getArtistDetails() == null ? new ArrayList<SearchMatch>() : counts.getArtistDetails()) {
                ToneDisplayItem artist = new ToneDisplayItem();
                artist.setArtistName(match.getMatchedKey());
                // Each match's count is put in the tone-name field, so the adapter shows it as the
                // row's second text.
                artist.setToneName(match.getCount());
                artists.add(artist);
            }
        }
        ArtistListAdapter<ToneDisplayItem> artistAdapter = new ArtistListAdapter<>(context, 0, R.layout.etisalat_list_adpater);
        artistAdapter.setArtistListener(this);
        artistAdapter.addItems(artists);
        PlayListFragmentImpl artistList = new PlayListFragmentImpl();
        artistList.setAdapter(artistAdapter);
        artistList.initialize(getHost());
        artistList.setEmptyMessage(getString(R.string.no_match_found));

        tabs.addTab(tunes, getString(R.string.tunes) + " (" + tuneCount + ")");
        tabs.addTab(artistList, getString(R.string.artist_header) + " (" + artists.size() + ")");
        tabs.notifyPagerChanged();
        // The first page of tunes is requested only after both tabs are in the pager.
        tunes.loadTunes((ViewData) null);
    }

    /** An artist of the results: the artist's page. */
    @Override
    public void onArtistSelected(ToneItem2 artist) {
        AlbumDetail detail = new AlbumDetail();
        // The artist's name becomes the name in the AlbumDetail that the artist screen receives.
        detail.setName(artist.getArtistName());
        navigateTo(Screen.ARTIST_CLICK, detail);
    }

    @Override
    public void onBuy2(ToneItem2 selectedItem) {
    }

    @Override
    public void onDelete(ToneItem2 selectedItem, int position) {
    }

    @Override
    public void onMoreOptions3(ToneItem2 selectedItem, List<ToneItem2> itemList) {
    }

    @Override
    public void onNotify(Object... args) {
        notifyParent(args);
    }
}
