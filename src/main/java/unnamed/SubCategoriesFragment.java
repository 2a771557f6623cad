/*
 * Shows the songs of one subcategory in three sorted tabs. init creates the SeeMoreView, places
 * its tab fragment in the container and then calls setupTabs. setupTabs registers a listener that
 * builds the three playlist tabs only after the tab fragment reports that its child view exists.
 * Each tab searches the subcategory's region, sorted by one entry of the FILTER_PARAMS user
 * setting, with a page size taken from FETCH_LIMIT. Notifications from the tabs climb through
 * onNotify to notifyParent. The ToneActionListener callbacks open the buy dialog or the player
 * screen.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

/**
 * This view allows user to view songs of a subcategory in sorted tabs
 */
public class SubCategoriesFragment extends BaseFragment2<AlbumDetail> implements TabPresenterListener, ToneActionListener {


    /**
     * Tab fragment owned by the SeeMoreView; set in init and needed by setupTabs and
     * addTabFragment.
     */
    private ColoredTabFragment tabsPresenter;

    private PlayListFragmentImpl mostRecentList;

    private PlayListFragmentImpl bestSellersList;

    private PlayListFragmentImpl mostLikedList;



    private static final Logger2 log = Logger2.forClass(SubCategoriesFragment.class);

    private void setupTabs(AlbumDetail data) {
        // The tabs are built in this callback rather than directly, because the tab layout and
        // pager exist only after the child fragment has been created.
        tabsPresenter.setTabChangeListener(new ParentHandler() {
            @Override
            public void onChildFragmentCreated(ClickHandler clickHandler) {
                // Guards against adding the three tabs twice if the callback fires again after
                // they exist.
                if (((TabView) tabsPresenter.getViewContract()).getTabLayout().getTabCount() != 3) {
                    // Passed to Integer.parseInt below, so a value that is not numeric throws
                    // NumberFormatException.
                    String tabFetchLimit = getAppComponent().getSession().getUserSettings().hasValue("FETCH_LIMIT");
                    // Split on the pipe character: a value such as x|y|z gives sort key x to Most
                    // Recent, y to Best Sellers and z to Most Liked. Fewer than three entries
                    // throws ArrayIndexOutOfBoundsException at filters[2].
                    String[] filters = getAppComponent().getSession().getUserSettings().hasValue("FILTER_PARAMS").split("\\|");

                    SearchReqDto mostRecentSRD = new SearchReqDto();
                    mostRecentSRD.setPageNum(1);
                    mostRecentSRD.setPagePerCount(Integer.parseInt(tabFetchLimit));
                    mostRecentSRD.setCategoryId(getData().getRegion());
                    mostRecentSRD.setSortBy(filters[0]);

                    // Each tab follows the same order: data source, adapter, hasMore, add to the
                    // pager, then initialize with the app component.
                    mostRecentList = new PlayListFragmentImpl();
                    // The search model holds the request and calls back into the list that it
                    // feeds.
                    mostRecentList.setDataSource(new TabSearchModel(mostRecentSRD, mostRecentList, getAppComponent()));
                    PagedAdapter mostRecentListAdapter = new PagedAdapter<>(context, Integer.parseInt(tabFetchLimit),
                            R.layout.adapter_see_more, getAppComponent().getSession().getToneLikeManager());
                    mostRecentList.setAdapter(mostRecentListAdapter);
                    mostRecentList.setHasMore(true);
                    addTabFragment(getString(R.string.most_recent), mostRecentList);
                    mostRecentList.initialize(getAppComponent());

                    SearchReqDto bestSellerSRD = new SearchReqDto();
                    bestSellerSRD.setPageNum(1);
                    bestSellerSRD.setPagePerCount(Integer.parseInt(tabFetchLimit));
                    bestSellerSRD.setCategoryId(getData().getRegion());
                    bestSellerSRD.setSortBy(filters[1]);
                    bestSellersList = new PlayListFragmentImpl();
                    bestSellersList.setDataSource(new TabSearchModel(bestSellerSRD, bestSellersList, getAppComponent()));
                    PagedAdapter bestSellersAdapter = new PagedAdapter<>(context, Integer.parseInt(tabFetchLimit),
                            R.layout.adapter_see_more, getAppComponent().getSession().getToneLikeManager());
                    bestSellersList.setAdapter(bestSellersAdapter);
                    bestSellersList.setHasMore(true);
                    addTabFragment(getString(R.string.best_sellers), bestSellersList);
                    bestSellersList.initialize(getAppComponent());

                    SearchReqDto mostLikedSRD = new SearchReqDto();
                    mostLikedSRD.setPageNum(1);
                    mostLikedSRD.setPagePerCount(Integer.parseInt(tabFetchLimit));
                    mostLikedSRD.setCategoryId(getData().getRegion());
                    mostLikedSRD.setSortBy(filters[2]);
                    PagedAdapter mostLikedAdapter = new PagedAdapter<>(context,
                            Integer.parseInt(tabFetchLimit), R.layout.adapter_see_more,
                            getAppComponent().getSession().getToneLikeManager());
                    mostLikedList = new PlayListFragmentImpl();
                    mostLikedList.setDataSource(new TabSearchModel(mostLikedSRD, mostLikedList, getAppComponent()));
                    mostLikedList.setAdapter(mostLikedAdapter);
                    mostLikedList.setHasMore(true);
                    addTabFragment(getString(R.string.most_liked), mostLikedList);
                    mostLikedList.initialize(getAppComponent());

                    ((TabView) tabsPresenter.getViewContract()).getViewPager().setOffscreenPageLimit(2); // all three lists load now
                    // Refreshes the pager once, after all three tabs have been added.
                    tabsPresenter.notifyPagerChanged();
                    // Each list starts loading its first page right away, not when its tab is
                    // first shown.
                    mostRecentList.loadTunes((ViewData) null);
                    bestSellersList.loadTunes((ViewData) null);
                    mostLikedList.loadTunes((ViewData) null);
                    // Each tab gets its own listener that styles that list once its view exists
                    // and passes its notifications up to this fragment.
                    mostRecentList.setTabChangeListener(new ParentHandler() {
                        @Override
                        public void onChildFragmentCreated(ClickHandler clickHandler) {
                            mostRecentList.applyLayout(15, 15,
                                    R.color.color_white, R.color.color_white, 5);
                        }

                        @Override
                        public void onNotify(Object... object) {
                            SubCategoriesFragment.this.onNotify(object);
                        }
                    });
                    bestSellersList.setTabChangeListener(new ParentHandler() {
                        @Override
                        public void onChildFragmentCreated(ClickHandler clickHandler) {
                            bestSellersList.applyLayout(15, 15,
                                    R.color.color_white, R.color.color_white, 5);
                        }

                        @Override
                        public void onNotify(Object... object) {
                            SubCategoriesFragment.this.onNotify(object);
                        }
                    });
                    mostLikedList.setTabChangeListener(new ParentHandler() {
                        @Override
                        public void onChildFragmentCreated(ClickHandler clickHandler) {
                            mostLikedList.applyLayout(15, 15,
                                    R.color.color_white, R.color.color_white, 5);
                        }

                        @Override
                        public void onNotify(Object... object) {
                            SubCategoriesFragment.this.onNotify(object);
                        }
                    });
                }
            }

            @Override
            public void onNotify(Object... object) {
                SubCategoriesFragment.this.onNotify(object);
            }
        });
    }

    public void init(Context context, AlbumDetail data) {
        super.init(context, data);
        if (getData().getName() != null) {
            // The screen name joins the data's text with its HTML-parsed name and is sent only
            // when a name exists.
            Analytics.sendScreenName("Subcategories_" + getData().getText() + "_" + Html.fromHtml(getData().getName()), context);
        }
        setView(new SeeMoreView(context));
        // Must run before setupTabs, which registers its listener on this tab fragment.
        tabsPresenter = ((SeeMoreView) getViewContract()).getEtisalatTabFragment();
        SubCategoriesInnerTabModel tabPresenter = new SubCategoriesInnerTabModel(getAppComponent(), this);
        setModel(tabPresenter);
        // commit() only schedules the transaction, which is why the tabs are added later in the
        // child-created callback.
        getChildFragmentManager().beginTransaction().replace(R.id.subcatergories_seemore_tab_container, tabsPresenter).commit();
        // The view gets the subcategory data before the tabs are built.
        getViewContract().setData(getData());
        setupTabs(data);
    }

    public void onSuccess(AlbumDetail data) {
        log.debug("onSuccess() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onSuccess(Object object) {
        onSuccess((AlbumDetail) object);
    }

    @Override
    public void onFailure(Object object) {
        onFailure((AlbumDetail) object);
    }

    public void onFailure(AlbumDetail subCategoriesData) {
        log.debug("onFailure() invoked");

    }

    @Override
    public void onNotify(Object... object) {
        notifyParent(object);
    }

    @Override
    public void onBuy2(ToneItem2 toneInfoDto) {
        SongDetail request = new SongDetail();
        request.setImageUrl(toneInfoDto.getToneId());
        request.setAlbum(toneInfoDto.getTitle());
        request.setTitle(toneInfoDto.getName());
        request.setArtist(toneInfoDto.getArtist());
        request.setRating(toneInfoDto.getPrice());
        SetTonePresenter dlgFactory = new SetTonePresenter(context, null, getAppComponent(), request);
        // create() builds the dialog; its window animation is set afterwards from DialogTheme.
        CommonDialogView buyToneDlg = (CommonDialogView) dlgFactory.create();
        buyToneDlg.getWindow().getAttributes().windowAnimations =
                R.style.DialogTheme;
    }

    @Override
    public void onMoreOptions3(ToneItem2 toneInfoDto, List<ToneItem2> songs) {
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        toneItemEvent.setSelectedItem(toneInfoDto);
        toneItemEvent.setItems(songs);
        replaceFragment(Screen.PLAYER, toneItemEvent);
    }

    @Override
    public void onDelete(ToneItem2 toneInfoDto, int position) {

    }

    /**
     * Adds tab fragments to provided view pager
     *
     * @param tabName     tab name
     * @param tabFragment tab fragment
     */
    protected void addTabFragment(String tabName, BaseFragment tabFragment) {
        log.debug("addTabFragment() invoked");
        tabsPresenter.addTab(tabFragment, tabName);
    }

}
