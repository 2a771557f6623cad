/*
 * Shows the banner carousel and opens the content behind a tapped banner. init installs a
 * BannerView and a BannerModel, and setData starts loading. Results reach onSuccess, which shows
 * the banners plus an optional promotional banner from user settings, or onFailure, which notifies
 * the parent. A tap builds a request based on the banner type and sends it through a
 * PlayListFactory; showResults then opens the banner playlist screen with the tapped banner. Music
 * Box and SALATI taps take their own routes. Pager scroll state toggles the parent's swipe layout,
 * and the lifecycle pauses and resumes the pager view.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.talmedex.rbt.MainActivity;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;
import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerSearchReqDto;
import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getbannerdetails.GetBannerDetailsReqDto;

/**
 * Fragment class for Banner
 */
public class BannerFragment extends BaseFragment implements ViewPager.OnPageChangeListener, Callback, BannerClickListener, PlayListFactoryCallback {

    private static final Logger2 logger = Logger2.forClass(BannerFragment.class);

    /**
     * Last tapped banner, set on each tap and passed to the banner playlist screen when results
     * arrive.
     */
    private BannerRespDto banner;

    /**
     * When false, taps still record the banner but send no request.
     */
    private boolean clickEnabled = true;

    public BannerFragment() {
        logger.debug("BannerFragment() invoked");
    }

    private BannerRespDto getPromotionalBanner() {
        // The English key only gates the lookup; the banner itself is read from
        // PROMOTIONAL_BANNER.
        if (getAppHost().getSession().getUserSettings().hasValue("PROMOTIONAL_BANNER_ENGLISH") != null) {
            String promotionalBanner = getAppHost().getSession().getUserSettings().hasValue("PROMOTIONAL_BANNER");
            if (promotionalBanner == null) {
                return null;
            }
            BannerRespDto bannerRespDto = new BannerRespDto();
            String[] bannerValues = promotionalBanner.split("\\|");
            // Needs at least five pipe-separated fields, with the fifth equal to YES in any case.
            // For example, "img.png|3|Manual|summer|yes" gives path img.png, order 3, type Manual
            // and search key summer. Any other value yields null.
            if (bannerValues.length > 4 && bannerValues[4].equalsIgnoreCase("YES")) {
                bannerRespDto.setBannerPath(bannerValues[0]);
                bannerRespDto.setBannerOrder(bannerValues[1]);
                bannerRespDto.setType(bannerValues[2]);
                bannerRespDto.setSearchKey(bannerValues[3]);
                return bannerRespDto;
            }
        }
        return null;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void init(Context context, ViewData data) {
        // Casts the data and resolves to the BannerData overload below.
        init(context, (BannerData) data);

    }

    public void init(Context context, BannerData data) {
        logger.debug("init() invoked");
        super.init(context, data);
        setView(new BannerView(context, getAppHost()));
        setModel(new BannerModel(this, getAppHost()));
    }

    public void onLoaded(BannerData data) {
        startLoading(data);
    }

    @Override
    public void setData(ViewData viewData) {
        onLoaded((BannerData) viewData);
    }

    public void onSuccess6(final BannerData data) {
        logger.debug("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Music Box data, produced by a Music Box tap, replaces this screen with the music
                // box list for its tone detail instead of updating the carousel.
                if (data.getFeature() == AppScreen.MUSIC_BOX_ITEM) {
                    getContentView().getProgressBar().dismiss();
                    ToneListResult toneListResult = new ToneListResult();
                    toneListResult.setDetail(data.getToneDetail());
                    replaceFragment(Screen.MUSIC_BOX, toneListResult);
                } else {
                    getContentView().getProgressBar().dismiss();
                    BannerRespDto bannerRespDto = getPromotionalBanner();
                    if (bannerRespDto != null) {
                        // The promotional banner is appended after the loaded banners each time
                        // results arrive.
                        data.getBanners().add(bannerRespDto);
                    }
                    getContentView().setData(data);
                    // Tells the parent that the banner section loaded.
                    notifyParent2(AppScreen.SUCCESS, AppScreen.BANNER);
                }
            }
        });
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isRetained() {
        return false;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // The parent's swipe layout is enabled only while the pager is idle, and disabled while it
        // is dragging or settling.
        boolean swipeEnabled = state == ViewPager.SCROLL_STATE_IDLE;
        notifyParent2(AppScreen.ENABLE_DISABLE_SWIPE_LAYOUT, swipeEnabled);
    }

    @Override
    public void showProgress() {
        getContentView().getProgressBar().showWithCount(1);
    }

    @Override
    public boolean isAutoSelect() {
        return false;
    }

    @Override
    public void showError(final ToneItemEvent page) {
        logger.debug("onFailure() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentView().getProgressBar().dismiss();
                getContentView().showMessage(page.getDescription(), -2);
            }
        });
    }

    @Override
    public void showResults(final PlayListFragmentImpl playListFragment, ToneItemEvent data) {
        logger.debug("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the dismissal is posted to the UI thread; the screen replacement below runs
                // on the calling thread.
                getContentView().getProgressBar().dismiss();
            }
        });
        BannerPlayListData playListData = new BannerPlayListData();
        playListData.setPlaylist(playListFragment);
        // Uses the banner stored by the latest tap, so a second tap before results arrive changes
        // which banner goes with them.
        playListData.setBanner(banner);
        playListData.setTitle(data.getTitle());
        playListData.setFeature(data.getFeature());
        replaceFragment(Screen.BANNER_PLAYLIST, playListData);
    }

    @Override
    public void dismissProgress() {
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentView().getProgressBar().dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        logger.info("onDestroy() invoked");
        // The content view may not exist yet, hence the null check before pausing it.
        if (getContentView() != null) ((BannerView) getContentView()).pause();
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((BannerPagerView) getContentView()).selectPage(position);
    }

    @Override
    public void onPause() {
        logger.info("onPause() invoked");
        if (getContentView() != null) ((BannerPagerView) getContentView()).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        logger.info("onResume() invoked");
        if (getContentView() != null) ((BannerPagerView) getContentView()).resume();
        super.onResume();
    }

    @Override
    public void onBannerClicked(BannerRespDto banner) {
        logger.debug("onBannerClicked() invoked: " + banner.getType());
        // Stored before the clickEnabled check, so this changes even when taps are disabled.
        this.banner = banner;
        PlayListFactory playListFactory = new PlayListFactory(activity, getAppHost());
        if (clickEnabled) {
            CRBTReqDto dto;
            SearchMode mode;
            // Progress is shown for every type before the request is chosen.
            showProgress();
            // Types are matched ignoring case. Manual and Pre-Booking both fetch banner details by
            // order and differ only in the feature they send.
            if (banner.getType().equalsIgnoreCase("Manual")) {
                logger.debug("manualBanner API");
                trackScreen(AnalyticsScreen.MANUAL_BANNER);
                dto = new GetBannerDetailsReqDto();
                ((GetBannerDetailsReqDto) dto).setFeature(AppScreen.MANUAL_BANNER);
                ((GetBannerDetailsReqDto) dto).setBannerOrder(banner.getBannerOrder());
                mode = SearchMode.MANUAL_BANNER;
            } else if (banner.getType().equalsIgnoreCase("Pre-Booking")) {
                logger.debug("preBooking API");
                trackScreen(AnalyticsScreen.PREBOOK_BANNER);
                dto = new GetBannerDetailsReqDto();
                ((GetBannerDetailsReqDto) dto).setFeature(AppScreen.PRE_BOOKING);
                ((GetBannerDetailsReqDto) dto).setBannerOrder(banner.getBannerOrder());
                mode = SearchMode.MANUAL_BANNER;
            } else if (banner.getType().equalsIgnoreCase("Music Box")) {
                logger.debug("Music Box API");
                trackScreen(AnalyticsScreen.MUSIC_CHANNEL_BANNER);
                ToneDetail detail = new ToneDetail();
                detail.setTitle(banner.getSearchKey());
                BannerData data = new BannerData();
                data.setToneDetail(detail);
                data.setFeature(AppScreen.MUSIC_BOX_ITEM);
                // No request is built here. The model gets a BannerData flagged MUSIC_BOX_ITEM,
                // whose title is the banner's search key, and onSuccess handles that flag by
                // opening the music box screen.
                getModel().onDataReady(data);
                return;
            } else if (banner.getType().equalsIgnoreCase("SALATI")) {
                logger.debug("Salati ");
                // SALATI opens its screen directly, with no data.
                replaceFragment(Screen.SALATI, null);
                return;
            } else {
                // Any other type is sent as a banner search using the banner's key and type.
                trackScreen(AnalyticsScreen.FEATURED_BANNER);
                logger.debug("bannerSearch API");
                dto = new BannerSearchReqDto();
                ((BannerSearchReqDto) dto).setSearchKey(banner.getSearchKey());
                ((BannerSearchReqDto) dto).setType(banner.getType());
                mode = SearchMode.BANNERSEARCH;
            }
            // This fragment is passed as the factory's callback.
            playListFactory.getData(mode, this, dto);
        }


    }

    public void setClickEnabled(boolean flag) {
        this.clickEnabled = flag;
    }

    public void onFailure8(final BannerData data) {
        logger.warn("onFailure() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContentView().getProgressBar().dismiss();
            }
        });
        // Notifies the parent on the calling thread, after posting the progress dismissal.
        notifyParent2(AppScreen.FAILURE, AppScreen.BANNER, 0);
    }

    @Override
    public void onFailure(Object o) {
        // The cast selects the BannerData handler; any other type throws ClassCastException.
        onFailure8((BannerData) o);
    }

    @Override
    public void onSuccess(Object o) {
        onSuccess6((BannerData) o);
    }

}
