/*
 * Checks two home rules directly on the models: a banner search whose key matches nothing fails,
 * and loading home resets the session's language and pack from the server's pack status.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerSearchReqDto;

/** Home and its banners: rules beside the jobs, which HomeBannersJobsTest shows through the running app. */
public class HomeBannersTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    @Test
    public void aFeaturedBannerWhoseKeyMatchesNothingFails() {
        BannerSearchReqDto search = new BannerSearchReqDto();
        search.setType("Artist");
        search.setSearchKey("Nobody Sings This");
        Heard none = new Heard();
        // The model list builds the banner-search model from the request; the event passed to
        // loadData is empty.
        host.getModelList().getModel(SearchMode.BANNERSEARCH, search, none).loadData(new ToneItemEvent());
        assertFalse(none.await());
    }

    @Test
    public void homeKeepsTheSubscribersPackAndLanguageFromPackStatus() {
        UserSettings settings = host.getSession().getUserSettings();
        // Arabic and empty tags are set first, so a switch to English can only come from the load.
        settings.setLanguage(Language.ARABIC);
        settings.setTags("");
        // No listener is given, so the test polls the session's settings instead of awaiting an
        // answer.
        new HomeModel(host, null).loadData(new CountInfo());
        idleUntil(() -> settings.getLanguage() == Language.ENGLISH);
        assertEquals("CRBT_WEEKLY", settings.getPackName());
    }
}
