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

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;
import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;
import talvemex.com.crbtframework.api.apitask.dto.specificsearch.SpecificSearchReqDto;

/**
 * The category grid (J30), a category page's carousels (J31, J33), search by text with its counts (J34, and the song
 * catcher's search, J35) and an artist's page (J36): the models' answers.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseSearchTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static List<String> ids(List<? extends ToneItem2> tones) {
        List<String> ids = new ArrayList<>();
        for (ToneItem2 tone : tones) ids.add(tone.getToneId());
        return ids;
    }

    @Test
    public void theGridShowsTheServersCategories() {
        SignedInHost.Heard grid = new SignedInHost.Heard();
        new CategoriesModel(grid, host).getData(new CategoriesData());
        assertTrue(grid.await());
        List<String> names = new ArrayList<>();
        for (CategoriesRespDto category : grid.<CategoriesData>value().getCategories()) names.add(category.getCategoryName());
        assertEquals(List.of("Arabic", "International", "Bollywood", "Islamic", "Status", "Music Channels"), names);
    }

    @Test
    public void aSubCategoryCarouselHoldsTheSubCategorysTunes() {
        AlbumDetail pop = new AlbumDetail();
        pop.setName("Pop");
        pop.setSummary("21");
        pop.setGenre("Order_By");
        pop.setPlatform("ASC");
        CategoryFeatureData carousel = new CategoryFeatureData();
        carousel.setDetail(pop);
        SignedInHost.Heard fragment = new SignedInHost.Heard();
        new FeaturedCategorySearchModel(fragment, host).loadData(carousel);
        assertTrue(fragment.await());
        assertEquals(List.of("100007", "100008", "100009", "100015"), ids(fragment.<CategoryFeatureData>value().getToneItemEvent().getItems()));
    }

    @Test
    public void aRecommendationCarouselHoldsItsList() {
        CategoryFeatureData newReleases = new CategoryFeatureData();
        newReleases.setType("NewReleases");
        SignedInHost.Heard fragment = new SignedInHost.Heard();
        new FeaturedCategoryRecommendationsModel(fragment, host).loadData(newReleases);
        assertTrue(fragment.await());
        assertEquals(List.of("100009", "100006", "100003", "100001"), ids(fragment.<CategoryFeatureData>value().getToneItemEvent().getItems()));
    }

    @Test
    public void aTextSearchFindsTheMatchingTunesOrNone() {
        AlbumDetail query = new AlbumDetail();
        query.setName("Nile");
        SignedInHost.Heard found = new SignedInHost.Heard();
        new SearchModel2(host, found).requestData(query);
        assertTrue(found.await());
        assertEquals(List.of("100004"), ids(found.<AlbumDetail>value().getSongs()));

        query.setName("Nothing like this");
        SignedInHost.Heard none = new SignedInHost.Heard();
        new SearchModel2(host, none).requestData(query);
        assertTrue(none.await());
        assertTrue(none.<AlbumDetail>value().getSongs().isEmpty());
    }

    @Test
    public void theSearchCountsNameEachMatchingArtist() {
        SpecificSearchReqDto request = new SpecificSearchReqDto();
        request.setSearchKey("Omar");
        request.setCategoryId("0");
        request.setPageNum("1");
        request.setPagePerCount("10");
        SignedInHost.Heard counts = new SignedInHost.Heard();
        host.getPlayerHandler().getCallerService().searchSpecific(request, counts);
        assertTrue(counts.await());
        SearchResultImpl result = (SearchResultImpl) counts.<LabeledValue>value().getValue();
        SearchMatch artist = result.getArtistDetails().get(0);
        assertEquals("Omar Fathy 2", artist.getMatchedKey() + " " + artist.getCount());
    }

    @Test
    public void anArtistsPageListsTheArtistsTunesMostRecentFirst() {
        SearchReqDto request = new SearchReqDto();
        request.setSearchKey("Dev Malhotra");
        request.setSortBy("MostRecent");
        request.setPagePerCount(10);
        ContentPage page = new ContentPage();
        page.setStartIndex(1);
        SignedInHost.Heard list = new SignedInHost.Heard();
        new ArtistResultsModel(request, host, list).requestData(page);
        assertTrue(list.await());
        assertEquals(List.of("100011", "100012"), ids(list.<ContentPage>value().getItems()));
    }
}
