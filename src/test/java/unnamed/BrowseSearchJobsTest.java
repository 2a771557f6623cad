/*
 * Browsing and search tests run through the app's screens after start(), each checking the
 * fragment reached and the texts shown. listsFirst waits for a full first page of 20 rows and
 * compares its head with the expected order. search types a query into the search screen's field
 * and sends it with the keyboard's search action. The song catcher test sets the permission and
 * the playing song before start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;

/**
 * The category grid, a category page and its "see more", home's carousels, search by text, the song catcher and an
 * artist's page, through the running app.
 */
public class BrowseSearchJobsTest extends JobScreens {

    /** Waits until the shown tune list's first page (20 rows) begins with the tunes of these titles, in this order. */
    private void listsFirst(String... titles) {
        // Size and order are checked in one wait, so a half-loaded page or the previous sort order
        // keeps the wait going instead of failing at once.
        idleUntil(() -> listed().size() == 20 && List.of(titles).equals(listed().subList(0, titles.length)));
    }

    /** Footer Search, then the query typed and sent from the keyboard. */
    private void search(String query) {
        footer(R.id.layout_footer_search, SongCatcherFragment.class);
        // The EditText is looked up inside the search view and then given the search action
        // directly, as the keyboard's search key would do.
        EditText field = find(view(activity, R.id.search_view), EditText.class);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(SearchResultsFragment.class);
    }

    @Test
    public void theGridOpensACategorysPageOrTheMusicChannels() {
        start();
        seeAll("Categories", "Arabic", "International", "Bollywood", "Islamic", "Status", "Music Channels");
        tapIn(activity, "Music Channels", R.id.gridview_category_image);
        // Music Channels opens a playlist page, whereas a normal category opens its category page.
        // Back returns to home between the two.
        settle(PlaylistFragment2.class);
        seeAll("Khaleeji Hits", "Pop Party");
        activity.onBackPressed();
        settle(HomeFragment.class);
        tapIn(activity, "International", R.id.gridview_category_image);
        settle(CategoriesFragment2.class);
        see("INTERNATIONAL");
    }

    @Test
    public void aCategoryPageShowsItsSubCategoriesAndATuneOpensThePlayer() {
        start();
        tapIn(activity, "International", R.id.gridview_category_image);
        settle(CategoriesFragment2.class);
        seeAll("Rock", "Iron Road", "Classics", "Etisalat Melody", "Pop", "Summer Again", "Paper Planes Home");
        // The like count is read from the tapped tune's own row, so another row's count cannot
        // satisfy the check.
        assertEquals("9", ((TextView) inRow(activity, "Iron Road", R.id.card_view_like_count)).getText().toString());
        tapIn(activity, "Iron Road", R.id.card_view_image);
        settle(TonePlayerFragment.class);
        see("Iron Road");
    }

    @Test
    public void aSubCategorysSeeMoreListsItsTunesByRecencySalesAndLikes() {
        start();
        tapIn(activity, "International", R.id.gridview_category_image);
        settle(CategoriesFragment2.class);
        tapIn(activity, "Pop", R.id.tab_see_more);
        settle(SubCategoriesFragment.class);
        listsFirst("Electric Skyline", "Summer Again", "Paper Planes Home", "Twin Lights");
        tapText("Best Sellers");
        // The same four tunes are reordered per tab: by recency Electric Skyline leads, while by
        // sales and by likes Summer Again leads.
        listsFirst("Summer Again", "Paper Planes Home", "Electric Skyline", "Twin Lights");
        tapText("Most Liked");
        listsFirst("Summer Again", "Paper Planes Home", "Electric Skyline", "Twin Lights");
    }

    @Test
    public void homeCarouselsSeeAllListsAllTheirTunesAndATuneOpensThePlayer() {
        start();
        tapIn(activity, "New Releases", R.id.see_all_text);
        settle(SeeMorePlayListFragment.class);
        see("New Releases");
        lists("Electric Skyline", "Sahran", "Gulf Breeze", "Desert Rose");
        activity.onBackPressed();
        settle(HomeFragment.class);
        tapIn(activity, "Tere Bina", R.id.card_view_image);
        settle(TonePlayerFragment.class);
        see("Tere Bina");
    }

    @Test
    public void aTextSearchShowsTheMatchingTunesAndArtistsWithTheirCounts() {
        start();
        search("Lights");   // City Lights matches by name and by album; 22 tunes, a page of 20 first
        seeAll("Tunes (22)", "Artists (1)");
        // The 22 results come as a page of 20. Scrolling to the end loads the other 2, and the set
        // check then shows that no row was listed twice.
        idleUntil(() -> listed().size() == 20);
        scrollToEnd();
        idleUntil(() -> listed().size() == 22);
        assertEquals(22, new HashSet<>(listed()).size());
    }

    @Test
    public void theSongCatcherOpensThePlayingSongsTune() {
        // The permission is granted and the recognizer given its song before start, so the mic's
        // recording can match that song.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Recognizer.setPlayingSong("Dil Ki Baat", "Dev Malhotra");
        start();
        footer(R.id.layout_footer_search, SongCatcherFragment.class);
        view(activity, R.id.song_catcher_mic).performClick();
        // The record button sits in a dialog. Tapping it must lead to the player showing the
        // recognized tune.
        dialog(R.id.acr_record_button);
        settle(TonePlayerFragment.class);
        see("Dil Ki Baat");
    }

    @Test
    public void anArtistOfTheSearchResultsListsTheArtistsTunes() {
        start();
        search("Omar");
        // The artists tab must list exactly one artist for this query. Tapping that artist opens a
        // page with three sort tabs and the artist's tunes.
        tapText("Artists (1)");
        tapText("Omar Fathy");
        settle(ArtistSongsFragment.class);
        seeAll("Most Recent", "Best Sellers", "Most Liked");
        lists("Nile Nights", "Alf Leila");
    }
}
