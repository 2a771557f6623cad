package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;
import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerSearchReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getbannerdetails.GetBannerDetailsReqDto;

/** Home (J37), its banners (J38), a banner's playlist (J39) and the status pack page (J41): the models' answers. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannersTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static List<String> ids(ContentPage page) {
        List<String> ids = new ArrayList<>();
        for (ToneItem2 tone : page.getItems()) ids.add(tone.getToneId());
        return ids;
    }

    @Test
    public void theHomeCarouselShowsTheServersBanners() {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new BannerModel(screen, host).requestData(new BannerData());
        assertTrue(screen.await());
        List<String> types = new ArrayList<>();
        for (BannerRespDto banner : screen.<BannerData>value().getBanners()) types.add(banner.getType());
        assertEquals(List.of("Manual", "Music Box", "Artist"), types);
    }

    @Test
    public void aManualBannerListsItsTonesAndAPreBookingBannerTheUpcomingOnes() {
        GetBannerDetailsReqDto manual = new GetBannerDetailsReqDto();
        manual.setFeature(AppScreen.MANUAL_BANNER);
        manual.setBannerOrder("1");
        SignedInHost.Heard list = new SignedInHost.Heard();
        host.getModelList().getModel(SearchMode.MANUAL_BANNER, manual, list).loadData(new ToneItemEvent());
        assertTrue(list.await());
        ToneItemEvent page = list.value();
        assertEquals(List.of("100007", "100003", "100011"), ids(page));
        assertTrue(page.getItems().get(0).getPreviewUrl().endsWith("media?fileId=t100007.mp3"));

        GetBannerDetailsReqDto preBooking = new GetBannerDetailsReqDto();
        preBooking.setFeature(AppScreen.PRE_BOOKING);
        preBooking.setBannerOrder("4");
        SignedInHost.Heard upcoming = new SignedInHost.Heard();
        host.getModelList().getModel(SearchMode.MANUAL_BANNER, preBooking, upcoming).loadData(new ToneItemEvent());
        assertTrue(upcoming.await());
        assertEquals(List.of("100101"), ids(upcoming.value()));
    }

    @Test
    public void aFeaturedBannerSearchesItsKeyWithinItsType() {
        BannerSearchReqDto search = new BannerSearchReqDto();
        search.setSearchKey("Omar Fathy");
        search.setType("Artist");
        SignedInHost.Heard list = new SignedInHost.Heard();
        host.getModelList().getModel(SearchMode.BANNERSEARCH, search, list).loadData(new ToneItemEvent());
        assertTrue(list.await());
        assertEquals("Artist", list.<ToneItemEvent>value().getTitle());
        assertEquals(List.of("100004", "100005"), ids(list.value()));

        search.setSearchKey("Nobody Sings This");
        SignedInHost.Heard none = new SignedInHost.Heard();
        host.getModelList().getModel(SearchMode.BANNERSEARCH, search, none).loadData(new ToneItemEvent());
        assertFalse(none.await());
    }

    @Test
    public void aMusicChannelBannerGetsTheChannelsNameAndImage() {
        ToneDetail channel = new ToneDetail();
        channel.setTitle("700001");
        BannerData data = new BannerData();
        data.setToneDetail(channel);
        data.setFeature(AppScreen.MUSIC_BOX_ITEM);
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new BannerModel(screen, host).onDataReady(data);
        assertTrue(screen.await());
        assertEquals("Khaleeji Hits", channel.getSubtitle());
        assertTrue(channel.getImageUrl().endsWith("mb700001.jpg"));
    }

    @Test
    public void homeKeepsTheSubscribersPackAndLanguageFromPackStatus() {
        UserSettings settings = host.getSession().getUserSettings();
        settings.setLanguage(Language.ARABIC);
        settings.setTags("");
        new HomeModel(host, null).loadData(new CountInfo());
        SignedInHost.idleUntil(() -> settings.getLanguage() == Language.ENGLISH);
        assertEquals(List.of("CRBT_WEEKLY"), settings.getTags());
    }

    @Test
    public void theStatusPageListsTheStatusTunes() {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new StatusModel(screen, host).requestData(new AlbumDetail());
        assertTrue(screen.await());
        List<String> ids = new ArrayList<>();
        for (ToneItem2 tone : screen.<AlbumDetail>value().getSongs()) ids.add(tone.getToneId());
        assertEquals(List.of("100014", "100016"), ids);
    }
}
