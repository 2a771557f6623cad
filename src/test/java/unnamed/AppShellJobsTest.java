/*
 * Drives the signed-in app through its shell features under Robolectric: the forced update, the
 * rooted-device refusal, footer and header navigation, the account menu and several of its items,
 * push notifications, background like sync and shared links. Each test sets its state through the
 * JobScreens helpers (signIn, start, launch) against the test server. It then acts on views and
 * waits with idleUntil before asserting on the current fragment, dialog text, started intents or
 * the server's own answers. Steps that make the app exit are wrapped in assertThrows for
 * ExitCalled, and a fresh launch() continues from there. Two private helpers read the server's
 * liked tones and open a link the way Android resolves it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.talmedex.rbt.deeplinking.DeepLinkActivity;
import com.talmedex.rbt.util.fcm.GiftAcceptBroadcastReceiver;
import com.talmedex.rbt.util.fcm.MyFirebaseMessagingService;
import com.talmedex.rbt.util.service.ToneLikeSyncService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import talvemex.com.crbtframework.api.apitask.dto.listinglikedtones.ListingLikedTonesReqDto;

/** The app shell's jobs as a subscriber meets them; the start is StartTest's. */
public class AppShellJobsTest extends JobScreens {

    @Test
    public void anOutdatedAppShowsTheUpdateDialogWhoseButtonOpensTheDownloadLink() {
        signIn("501234567", "Pass@1234");
        // The server is told to demand an update before the app starts, so the first screen is the
        // update dialog rather than home.
        server.requireUpdate("http://localhost/app.apk");
        activity = launch();
        // The dialog helper gets the Update button's id, and the checks after it expect that
        // button pressed: a VIEW intent for the download link, and the activity finishing.
        assertEquals(List.of("Update"), dialog(R.id.forceupdate_continue_button));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost/app.apk", browser.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRootedDeviceIsToldTheAppIsNotSupportedAndLeft() {
        // Build.TAGS is a static field, so its value is kept here and put back in finally whatever
        // the test's outcome.
        String tags = Build.TAGS;
        // "test-keys" in the build tags is the value this test expects the app's check to read as
        // rooted.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            dialog("This application is not supported on unauthorised/rooted devices. Please restore an official Android "
                    + "release to your device.", android.R.id.button3);
            // The refusal dialog's neutral button is pressed, and the activity must finish and
            // send the user to the home screen.
            idleUntil(activity::isFinishing);
            assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "TAGS", tags);
        }
    }

    @Test
    public void theFooterTabsOpenTheMainSectionsAndTheHeaderTheAccountMenuAndBack() {
        start();
        // The selected colour of a footer label; the tab just tapped takes it and the one left
        // must lose it.
        int selected = activity.getColor(R.color.color_dark_green);
        footer(R.id.layout_footer_deals, DealsFragment.class);
        assertEquals(selected, ((TextView) activity.findViewById(R.id.footer_deals_textview)).getCurrentTextColor());
        footer(R.id.layout_footer_search, SongCatcherFragment.class);
        footer(R.id.layout_footer_diy, DiyFragment.class);
        footer(R.id.layout_footer_salati, SalatiPlayerFragment.class);
        assertEquals(selected, ((TextView) activity.findViewById(R.id.footer_salati_textview)).getCurrentTextColor());
        assertFalse(selected == ((TextView) activity.findViewById(R.id.footer_deals_textview)).getCurrentTextColor());
        tap(activity, R.id.myaccount_icon_holder, AccountFragment.class);
        // Back from the account menu returns to the section open before it, Salati, not to home.
        tap(activity, R.id.back_button_layout, SalatiPlayerFragment.class);
        footer(R.id.layout_footer_home, HomeFragment.class);
    }

    @Test
    public void theAccountMenuListsItsItemsAndOpensTheOneTapped() {
        start();
        tap(activity, R.id.myaccount_icon_holder, AccountFragment.class);
        ListView list = view(activity, R.id.account_listview);
        List<String> items = new ArrayList<>();
        // The last adapter item is left out of the titles, and only the first 13 are compared.
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            items.add(((AccountItem) list.getAdapter().getItem(i)).getTitle());
        }
        assertEquals(List.of("Wishlist", "Playing to my callers", "Profile", "My Tunes", "Caller Groups", "Blacklist",
                "Copy Tunes", "History", "Change Password", "About the app", "FAQ", "Log out", "عربي / English"),
                items.subList(0, 13));
        // a row shows its icon beside its whole title
        TextView title = list.getChildAt(0).findViewById(R.id.navigation_textview);
        ImageView icon = list.getChildAt(0).findViewById(R.id.navigation_images);
        // The title's width must hold the measured width of its whole text, so a truncated label
        // fails, and the icon must have a drawable of positive height.
        assertTrue(title.getWidth() >= title.getPaint().measureText("Wishlist") && icon.getDrawable().getIntrinsicHeight() > 0);
        open("Wishlist", WishlistFragment.class);
        see("Your wishlist is empty");
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndRestartsOnTheMobileNumberScreen() throws Exception {
        start();
        // The token is read before logging out because the session settings are cleared
        // afterwards.
        String token = host().getSession().getUserSettings().getToken();
        open("Log out", AccountFragment.class);
        assertEquals(List.of("Are you sure you want to log out?", "Confirm"), dialog(R.id.dialog_ok));
        // A condition that is never true makes idleUntil keep idling until the app's exit surfaces
        // as ExitCalled, the only way the call can return.
        assertThrows(ExitCalled.class, () -> idleUntil(() -> false));
        assertFalse(host().getSession().getUserSettings().isActive());
        // A direct call with the old token must get 401, so the server ended the session and not
        // only the app.
        HttpURLConnection call = (HttpURLConnection) new URL("http://localhost:18080/crbt/pack-status").openConnection();
        call.setRequestProperty("accessToken", token);
        assertEquals(401, call.getResponseCode());
        // After logout a fresh launch starts at the mobile-number screen.
        assertTrue(launch().currentFragment instanceof SubscriberValidationFragment);
    }

    @Test
    public void theLanguageItemRestartsTheAppInArabicThenInEnglishAgain() {
        signIn("502345678", "Pass@5678");   // the server holds Arabic as her language
        activity = launch();
        // Tapping the language item restarts the app, seen here as ExitCalled; the next launch
        // reads the new locale.
        assertThrows(ExitCalled.class, () -> open("عربي / English", AccountFragment.class));
        activity = launch();
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        seeAll("الرئيسية", "بحث", "اصنعها بنفسك", "صلاتي", "العروض");
        assertThrows(ExitCalled.class, () -> open("عربي / English", AccountFragment.class));
        ListView list = screen().findViewById(R.id.account_listview);
        assertEquals("قائمة الأمنيات", ((AccountItem) list.getAdapter().getItem(0)).getTitle());
        // Index 11 is Log out in both languages: Wishlist is 0 and Log out 11 in the English list
        // above.
        assertEquals("تسجيل الخروج", ((AccountItem) list.getAdapter().getItem(11)).getTitle());
        activity = launch();
        seeAll("Home", "Search", "DIY", "Salati", "Deals");
    }

    /**
     * Header -> account menu -> its item of that title, as open() does but without waiting for the screen's answers:
     * About's page never finishes loading under Robolectric, so its progress stays up.
     */
    private void fromMenu(String title) {
        tap(activity, R.id.myaccount_icon_holder, AccountFragment.class);
        ListView items = view(activity, R.id.account_listview);
        for (int i = 0; i < items.getAdapter().getCount() - 1; i++) {
            if (title.equals(((AccountItem) items.getAdapter().getItem(i)).getTitle())) {
                // The row is clicked through its child view at index i, so it must already be laid
                // out as a child; every matching title is clicked, not just the first.
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
    }

    @Test
    public void aboutTheAppShowsTheServersAboutPage() {
        start();
        fromMenu("About the app");
        // Only the fragment is waited for, not the page's load.
        idleUntil(() -> activity.currentFragment instanceof AboutFragment);
        WebView page = view(activity, R.id.webview);
        // The WebView must have been asked for the server's about page, with the page name and app
        // version in its query.
        assertEquals("http://localhost:18080/page?name=about&version=v1.0", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theFaqListsTheServersQuestionsAndATappedOneShowsItsAnswer() {
        start();
        open("FAQ", FaqFragment.class);
        see("How do I set a tune?");
        shows("What is a caller tune?", "How do I set a tune?");
        ExpandableListView list = view(activity, R.id.faq_expandable_listview);
        // Tapping the first group expands it, so its answer is then shown between the two
        // questions.
        list.performItemClick(list.getChildAt(0), 0, 0);
        see("A tune your callers hear instead of the usual ringing tone until you answer.");
        shows("What is a caller tune?", "A tune your callers hear instead of the usual ringing tone until you answer.", "How do I set a tune?");
    }

    @Test
    public void pushMessagesShowAnInboxNotificationAndAGiftWithItsAcceptAction() throws Exception {
        start();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Two messages of type 1 are grouped into one inbox notification, found below under id 0.
        service.deliverMessage(Map.of("alert", "1", "type", "1", "title", "New tunes this week", "extra", "{}"));
        service.deliverMessage(Map.of("alert", "1", "type", "1", "title", "Salati is back", "extra", "{}"));
        Notification inbox = shadowOf(notifications).getNotification(0);
        assertEquals("Salati is back", inbox.extras.getString(Notification.EXTRA_TEXT));
        // The inbox lines are newest first, and its main text is the latest message.
        assertEquals(List.of("Salati is back", "New tunes this week"),
                List.of(inbox.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)));
        assertEquals(MainActivity.class.getName(), shadowOf(inbox.contentIntent).getSavedIntent().getComponent().getClassName());
        inbox.deleteIntent.send();   // swiped away: the messages shown so far are forgotten
        // Deleting the notification must clear the shown-message tags kept in the session
        // settings.
        idleUntil(() -> host().getSession().getUserSettings().getTags().isEmpty());

        service.deliverMessage(Map.of("alert", "1", "type", "2", "title", "Omar sent you a gift", "extra", "{}"));
        // A type 2 gift is posted as a separate notification, found as the one that is not the
        // inbox.
        Notification gift = shadowOf(notifications).getAllNotifications().stream().filter(n -> n != inbox).findFirst().get();
        assertEquals("Omar sent you a gift", gift.extras.getString(Notification.EXTRA_TEXT));
        // The gift's first action, OK, is routed to the gift accept receiver.
        assertEquals("OK", gift.actions[0].title);
        assertEquals(GiftAcceptBroadcastReceiver.class.getName(),
                shadowOf(gift.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        for (Notification posted : List.of(inbox, gift)) {   // Android 8 and later show only notifications of a channel
            assertTrue(notifications.getNotificationChannel(posted.getChannelId()) != null);
        }
    }

    @Test
    public void aLikeIsSentToTheServerInTheBackgroundAndTheNextAnswerCountsIt() {
        start();
        // The activity starts the like sync service some time after start, so the test waits for
        // the request.
        idleUntil(() -> shadowOf(activity).peekNextStartedService() != null);
        Intent sync = shadowOf(activity).getNextStartedService();   // Android starts the service the app asks for
        assertEquals(ToneLikeSyncService.class.getName(), sync.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built and
        // started here with the captured intent.
        Robolectric.buildService(ToneLikeSyncService.class, sync).create().startCommand(0, 1);
        tapIn(activity, "Gulf Breeze", R.id.card_view_image);   // 52 likes, not the subscriber's: home shows 51
        settle(TonePlayerFragment.class);
        view(activity, R.id.player_like_layout).performClick();
        idleUntil(() -> likedOnServer().contains("100003"));   // sent by the sync service about 2 s later
        tap(activity, R.id.back_button_layout, HomeFragment.class);
        // Home is reloaded from the footer so the count comes from the server: the tone's 52 likes
        // plus this one make 53.
        footer(R.id.layout_footer_home, HomeFragment.class);   // home again, from the server
        see("53");
        shows("Gulf Breeze", "Layla Hamdan", "53");
    }

    @Test
    public void aLikeTheServerCannotBeReachedForStaysToBeSent() throws InterruptedException {
        start();
        idleUntil(() -> shadowOf(activity).peekNextStartedService() != null);
        Robolectric.buildService(ToneLikeSyncService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        tapIn(activity, "Gulf Breeze", R.id.card_view_image);
        settle(TonePlayerFragment.class);
        server.stop();   // the network goes
        view(activity, R.id.player_like_layout).performClick();
        Thread.sleep(3000);   // the sync service tries to send it
        // Idling the main looper runs whatever the service posted back after its failed send.
        shadowOf(Looper.getMainLooper()).idle();
        // The like is still in the local like manager's list, so it is kept for a later send.
        assertTrue(host().getSession().getToneLikeManager().getLikesList().toString().contains("100003"));
    }

    /** The tones the server lists as the subscriber's liked ones (asked as the app does at its start). */
    private static List<String> likedOnServer() {
        // Heard receives the callback's answer, and await blocks until it arrives.
        Heard answer = new Heard();
        ListingLikedTonesReqDto request = new ListingLikedTonesReqDto();
        // The same number the other tests sign in with, so the list is that subscriber's likes.
        request.setaPartyMsisdn("501234567");
        host().getPlayerHandler().getMessageService().listLikedTones(request, (ResultCallback) answer);
        answer.await();
        List<String> tones = new ArrayList<>();
        // The answer's value is a list of liked tone items, and only their tone ids are kept.
        for (Object tone : (List<?>) answer.<LabeledValue>value().getValue()) {
            tones.add(((LikedToneItem) tone).getToneId());
        }
        return tones;
    }

    @Test
    public void sharedLinksOpenThePlayerSalatiOrAMusicBox() {
        signIn("501234567", "Pass@1234");
        activity = link("http://localhost/share?searchKey=Desert%20Rose");
        settle(TonePlayerFragment.class);
        see("Rashed Al Nuaimi");
        shows("Desert Rose", "Rashed Al Nuaimi");
        activity = link("http://localhost/share?page=SalatiPage");
        settle(SalatiPlayerFragment.class);
        // A tone code link opens the playlist that holds the tone, shown with its title and the
        // tone.
        activity = link("http://localhost/share?toneCode=700001");
        idleUntil(() -> activity.currentFragment instanceof PlaylistFragment);
        see("Desert Rose");
        shows("Khaleeji Hits", "Desert Rose");
    }

    /** The link is opened as Android does: the activity whose filter takes it starts with it. */
    private static DeepLinkActivity link(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The manifest's intent filters must resolve the link to DeepLinkActivity, so the test
        // fails if the filter stops matching before the activity is built.
        assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
    }
}
