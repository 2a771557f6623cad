/*
 * Robolectric tests of the My Tunes library and its playlist and karaoke tabs, the tunes playing
 * to callers, and karaoke recording, using the JobScreens helpers. The class-wide 400dp by 1000dp
 * screen gives the ListViews room to lay out the rows that row(), rows() and getChildAt read.
 * row() climbs from a shown text to its list row so controls inside the row can be clicked, and
 * tab() switches a library tab and then waits for its content.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** My Tunes, playing to my callers and DIY karaoke, as a signed-in user does them. */
@Config(qualifiers = "w400dp-h1000dp")
public class MyTunesJobsTest extends JobScreens {

    /** The list row that shows the text. */
    private View row(String text) {
        // Climbs from the view showing the text to the ancestor whose parent is a ListView, which
        // is the row holding it; the text must be inside a ListView, or the climb runs out of
        // views.
        View row = shownText(screen(), text);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the library's tab of that title and waits until it shows the text. */
    private void tab(String title, String shown) {
        tapText(screen(), title);
        // Tab content loads after the tap, so waiting for an expected text keeps later checks from
        // reading the previous tab.
        idleUntil(() -> texts(screen()).contains(shown));
    }

    @Test
    public void theLibraryShowsTunesPlaylistsAndKaraokeTabs() {
        open("501234567", "Pass@1234", "My Tunes", MyTunesLibraryFragment.class);
        shows("My Tunes", "Tunes", "Playlist", "Karaoke");
        shows("Play the selected tunes to my callers", "Desert Rose", "Rashed Al Nuaimi", "More", "Summer Again", "The Harbour Lights",
                "More", "Etisalat Melody", "Etisalat Studio", "More");
        tapText(screen(), "Playlist");
        // Index 1 of the pager's FragmentTabAdapter is the Playlist tab; taking it directly lets
        // the test read that tab's own ListView rather than every text on screen.
        MyTunesFragment tab = (MyTunesFragment) ((FragmentTabAdapter) find(screen(), ViewPager.class).getAdapter()).getItem(1);
        ListView playlist = ((View) tab.getMvpView()).findViewById(R.id.mytones_listview);
        idleUntil(() -> playlist.getChildCount() == 2);   // what plays, each tune once
        assertEquals(List.of("Desert Rose", "Rashed Al Nuaimi", "More", "Summer Again", "The Harbour Lights", "More"), texts(playlist));
        tab("Karaoke", "Record your karaoke");
        shows("You have no tunes yet", "Record your karaoke");
        tap(activity, R.id.playlist_get_your_karoake, DiyFragment.class);
    }

    @Test
    public void selectedTunesPlayToCallersInShuffle() {
        // The boxes are set with setChecked rather than clicked. Tapping the main layout then
        // plays the checked tunes, which appear as Shuffle rows ahead of the Live rule that was
        // already there.
        open("501234567", "Pass@1234", "My Tunes", MyTunesLibraryFragment.class);
        ((CheckBox) row("Summer Again").findViewById(R.id.settings_adapter_checkbox)).setChecked(true);
        ((CheckBox) row("Etisalat Melody").findViewById(R.id.settings_adapter_checkbox)).setChecked(true);
        view(activity, R.id.etisalat_listview_main_layout).performClick();
        assertEquals(List.of("The selected tunes now play to your callers in turn", "OK"), dialog(R.id.play_selected_caller_tune_ok));
        open("Playing to my callers", PlayingToMyCallersFragment.class);
        assertEquals(List.of(List.of("Summer Again", "The Harbour Lights", "Shuffle", "More"), List.of("Etisalat Melody", "Etisalat Studio", "Shuffle", "More"),
                List.of("Summer Again", "The Harbour Lights", "Live", "More")), rows(R.id.playing_to_mycallers_list_view));
    }

    @Test
    public void aTuneIsDeletedFromItsPlayer() {
        open("501234567", "Pass@1234", "My Tunes", MyTunesLibraryFragment.class);
        // The row's more-options control opens that tune's player. Deleting there asks for
        // confirmation and returns to the library, where the tune drops out once the list reloads.
        row("Etisalat Melody").findViewById(R.id.list_moreoptions).performClick();
        settle(TonePlayerFragment.class);
        shows("Etisalat Melody", "Etisalat Studio");
        view(activity, R.id.delete_button).performClick();
        assertEquals(List.of("Delete tune", "Are you sure you want to delete this tune?"), dialog(R.id.dialog_ok));
        settle(MyTunesLibraryFragment.class);
        idleUntil(() -> !texts(screen()).contains("Etisalat Melody"));
        shows("Desert Rose", "Rashed Al Nuaimi", "More", "Summer Again", "The Harbour Lights", "More", "Home");
    }

    @Test
    public void aRulePlayingToCallersIsViewedAndStopped() {
        open("501234567", "Pass@1234", "Playing to my callers", PlayingToMyCallersFragment.class);
        assertEquals(List.of(List.of("Desert Rose", "Rashed Al Nuaimi", "Live", "More"), List.of("Summer Again", "The Harbour Lights", "Live", "More")),
                rows(R.id.playing_to_mycallers_list_view));
        // Opens the second rule, whose details show its group, the 00:00 to 23:59 window and all
        // seven days.
        preview(1);
        shows("Summer Again", "The Harbour Lights", "Settings", "Group", "Family", "Full Day", "00:00", "23:59", "S,M,T,W,T,F,S",
                "Live", "Stop playing");
        view(activity, R.id.stop_playing_to_mycallers).performClick();
        assertEquals(List.of("Stop playing this tune to your callers?", "Confirm"), dialog(R.id.dialog_ok));
        settle(PlayingToMyCallersFragment.class);
        assertEquals(List.of(List.of("Desert Rose", "Rashed Al Nuaimi", "Live", "More")), rows(R.id.playing_to_mycallers_list_view));
    }

    @Test
    public void aKaraokeIsRecordedPreviewedUploadedWhenPaidForListedAndDeleted() throws IOException {
        // Signs in before the permissions are granted and before launch, so the launched activity
        // starts signed in and is allowed to record.
        signIn("501234567", "Pass@1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = launch();
        screen().findViewById(R.id.layout_footer_diy).performClick();
        settle(DiyFragment.class);
        shows("Karaoke", "AED 5/week", "Terms and conditions", "Upload");
        // The first click starts recording; the second, after the file is written, stops it.
        view(activity, R.id.record_button).performClick();
        // Robolectric's recorder writes nothing: the recording is put where the app records it
        File recording = new File(activity.getExternalCacheDir(), "caller_tunes/AudioRecording.mp4");
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        view(activity, R.id.record_button).performClick();
        // ShadowMediaPlayer needs registered info for a data source, so this gives the recording a
        // 3000 ms duration with no preparation delay, before the play click.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        view(activity, R.id.diy_play).performClick();
        // The pause control becomes visible once playback has started.
        idleUntil(() -> view(activity, R.id.diy_pause).getVisibility() == View.VISIBLE);
        view(activity, R.id.diy_pause).performClick();
        type(activity, R.id.diy_tone_name, "My Song");
        ((CheckBox) view(activity, R.id.diy_terms_and_conditions_checkbox)).setChecked(true);
        // With a name typed and the terms accepted, the first upload is refused for balance; after
        // setPaying the same upload succeeds.
        view(activity, R.id.diy_upload).performClick();
        settle(DiyFragment.class);
        shows("Karaoke", "Insufficient balance to complete the request", "OK");
        view(activity, R.id.response_layout_ok_button).performClick();
        server.setPaying("501234567", true);
        view(activity, R.id.diy_upload).performClick();
        settle(DiyFragment.class);
        shows("Karaoke", "My Song uploaded: it plays once it is approved", "OK");
        view(activity, R.id.response_layout_ok_button).performClick();
        open("My Tunes", MyTunesLibraryFragment.class);
        tab("Karaoke", "My Song");
        shows("My Song", "Under approval");
        // While the karaoke is under approval, its delete control is disabled; approveKaraoke and
        // reopening the library enable it.
        assertFalse(row("My Song").findViewById(R.id.delete_linear_layout).isEnabled());
        server.approveKaraoke("501234567");
        open("My Tunes", MyTunesLibraryFragment.class);
        tab("Karaoke", "My Song");
        row("My Song").findViewById(R.id.delete_linear_layout).performClick();
        assertEquals(List.of("Delete tune", "Are you sure you want to delete this tune?"), dialog(R.id.dialog_ok));
        settle(MyTunesLibraryFragment.class);
        open("My Tunes", MyTunesLibraryFragment.class);
        // Once the only karaoke is deleted, the tab falls back to its empty prompt.
        tab("Karaoke", "Record your karaoke");
    }
}
