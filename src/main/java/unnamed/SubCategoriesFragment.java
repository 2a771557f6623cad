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
public class SubCategoriesFragment extends BaseFragment2<SubCategoriesData> implements TabPresenterListener, TabLifecycle {


    private ColoredTabFragment tabsPresenter;

    private ListPresenter mostRecentList;

    private ListPresenter bestSellersList;

    private ListPresenter mostLikedList;



    private static final Logger2 log = Logger2.forClass(SubCategoriesFragment.class);

    private void setupTabs(SubCategoriesData data) {
        tabsPresenter.setTabChangeListener(new TabChangeListener() {
            @Override
            public void onChildFragmentCreated(ClickHandler clickHandler) {
                if (((TabView) tabsPresenter.getViewContract()).getTabLayout().getTabCount() != 3) {
                    String tabFetchLimit = getAppComponent().getSession().getConfig().getSettings()
                            .getString("FETCH_LIMIT");
                    String[] filters = getAppComponent().getSession().getConfig().getSettings().
                            getString("FILTER_PARAMS").split("\\|");

                    SearchReqDto mostRecentSRD = new SearchReqDto();
                    mostRecentSRD.setPageNum(1);
                    mostRecentSRD.setPagePerCount(Integer.parseInt(tabFetchLimit));
                    mostRecentSRD.setCategoryId(getData().getRegion());
                    mostRecentSRD.setSortBy(filters[0]);

                    mostRecentList = new ListPresenter();
                    mostRecentList.setDataSource(new SearchPageDataSource(mostRecentSRD, mostRecentList, getAppComponent()));
                    PagedAdapter mostRecentListAdapter = new PagedAdapter<>(context, Integer.parseInt(tabFetchLimit),
                            R.layout.adapter_see_more, getAppComponent().getSession().getFavoriteToneStore());
                    mostRecentList.setAdapter(mostRecentListAdapter);
                    mostRecentList.setHasMore(true);
                    addTabFragment(getString(R.string.most_recent), mostRecentList);
                    mostRecentList.initialize(getAppComponent());

                    SearchReqDto bestSellerSRD = new SearchReqDto();
                    bestSellerSRD.setPageNum(1);
                    bestSellerSRD.setPagePerCount(Integer.parseInt(tabFetchLimit));
                    bestSellerSRD.setCategoryId(getData().getRegion());
                    bestSellerSRD.setSortBy(filters[1]);
                    bestSellersList = new ListPresenter();
                    bestSellersList.setDataSource(new SearchPageDataSource(bestSellerSRD, bestSellersList, getAppComponent()));
                    PagedAdapter bestSellersAdapter = new PagedAdapter<>(context, Integer.parseInt(tabFetchLimit),
                            R.layout.adapter_see_more, getAppComponent().getSession().getFavoriteToneStore());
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
                            getAppComponent().getSession().getFavoriteToneStore());
                    mostLikedList = new ListPresenter();
                    mostLikedList.setDataSource(new SearchPageDataSource(mostLikedSRD, mostLikedList, getAppComponent()));
                    mostLikedList.setAdapter(mostLikedAdapter);
                    mostLikedList.setHasMore(true);
                    addTabFragment(getString(R.string.most_liked), mostLikedList);
                    mostLikedList.initialize(getAppComponent());

                    tabsPresenter.notifyPagerChanged();
                    mostRecentList.loadTunes(null);
                    bestSellersList.loadTunes(null);
                    mostLikedList.loadTunes(null);
                    mostRecentList.setTabChangeListener(new TabChangeListener() {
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
                    bestSellersList.setTabChangeListener(new TabChangeListener() {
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
                    mostLikedList.setTabChangeListener(new TabChangeListener() {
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

    public void init(Context context, SubCategoriesData data) {
        super.init(context, data);
        if (getData().getName() != null) {
            Analytics.sendScreenName("Subcategories_" + getData().getText() + "_" + Html.fromHtml(getData().getName()), context);
        }
        setView(new TabContainerView(context));
        tabsPresenter = ((TabContainerView) getViewContract()).getEtisalatTabFragment();
        TabFragmentProvider tabPresenter = new TabFragmentProvider(getAppComponent(), this);
        setModel(tabPresenter);
        getChildFragmentManager().beginTransaction().replace(R.id.subcatergories_seemore_tab_container, tabsPresenter).commit();
        getViewContract().setData(getData());
        setupTabs(data);
    }

    public void onSuccess(SubCategoriesData data) {
        log.debug("onSuccess() invoked");
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onSuccess(Object object) {
        onSuccess((SubCategoriesData) object);
    }

    @Override
    public void onFailure(Object object) {
        onFailure((SubCategoriesData) object);
    }

    public void onFailure(SubCategoriesData subCategoriesData) {
        log.debug("onFailure() invoked");

    }

    @Override
    public void onNotify(Object... object) {
        notifyParent(object);
    }

    @Override
    public void onBuy(ToneInfoDto toneInfoDto) {
        ToneBuyRequest request = new ToneBuyRequest();
        request.setImageUrl(toneInfoDto.getToneId());
        request.setAlbum(toneInfoDto.getTitle());
        request.setTitle(toneInfoDto.getName());
        request.setArtist(toneInfoDto.getArtist());
        request.setRating(toneInfoDto.getPrice());
        ToneBuyDialogFactory dlgFactory = new ToneBuyDialogFactory(context, null, getAppComponent(), request);
        CommonDialogView buyToneDlg = (CommonDialogView) dlgFactory.create();
        buyToneDlg.getWindow().getAttributes().windowAnimations =
                R.style.DialogTheme;
    }

    @Override
    public void onMoreOptions(ToneInfoDto toneInfoDto, List<ToneInfoDto> songs) {
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        toneItemEvent.setSelectedItem(toneInfoDto);
        toneItemEvent.setItems(songs);
        replaceFragment(PageAction.PLAYER, toneItemEvent);
    }

    @Override
    public void onDelete(ToneInfoDto toneInfoDto, int position) {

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
