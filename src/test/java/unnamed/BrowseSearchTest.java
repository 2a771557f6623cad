package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Search (and the song catcher's search): a text that matches nothing. The jobs themselves are shown through
 * the running app in BrowseSearchJobsTest.
 */
public class BrowseSearchTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    @Test
    public void aTextSearchThatMatchesNothingFindsNoTunes() {
        AlbumDetail query = new AlbumDetail();
        query.setName("Nothing like this");
        Heard none = new Heard();
        new SearchModel2(host, none).requestData(query);
        assertTrue(none.await());
        // A search with no match still succeeds (await is true) and returns an empty song list,
        // not a failure.
        assertTrue(none.<AlbumDetail>value().getSongs().isEmpty());
    }
}
