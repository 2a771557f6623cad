package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Steps a signed-in user takes on the job screens: the account menu, lists, dialogs, the phone's contacts. */
abstract class JobScreens extends RunningApp {

    protected MainActivity activity;

    /** The phone's contacts: one contact, the one the user picks. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * These are static because Robolectric creates the provider itself; pickContact sets them
         * before registering it.
         */
        static String name;
        static String number;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A phone-number lookup gets the number column. Every other URI gets the contact's
            // columns.
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor cursor = new MatrixCursor(phones ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}
                    : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.DISPLAY_NAME});
            // The _ID "7" is the id pickContact returns as the picked contact. HAS_PHONE_NUMBER
            // "1" makes the app go on to ask for the number.
            cursor.addRow(phones ? new Object[]{number} : new Object[]{"7", "1", name});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The rows the screen's list of that id shows, each as its texts. */
    protected List<List<String>> rows(int list) {
        ListView rows = view(activity, list);
        List<List<String>> shown = new java.util.ArrayList<>();
        // A list that is not visible counts as having no rows. Only child views are read, so rows
        // scrolled out of view are left out.
        for (int i = 0; rows.getVisibility() == View.VISIBLE && i < rows.getChildCount(); i++) {
            shown.add(texts(rows.getChildAt(i)));
        }
        return shown;
    }

    /** Taps the shown view of that text, or the clickable view that holds it. */
    protected static void tapText(View root, String text) {
        View tapped = shownText(root, text);
        // This climbs to the nearest clickable ancestor. If nothing up to the window is clickable,
        // the walk ends in an exception rather than a tap.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
    }

    /** Asserts that the screen shows these texts one after the other. */
    protected void shows(String... shown) {
        List<String> all = texts(screen());
        // The texts must appear next to each other in this order. On failure, the message lists
        // every text shown.
        assertTrue(all.toString(), java.util.Collections.indexOfSubList(all, List.of(shown)) >= 0);
    }

    /** Opens Playing to my callers from the account menu, then the preview of the rule at that place. */
    protected void preview(int rule) {
        open("Playing to my callers", PlayingToMyCallersFragment.class);
        ListView rules = view(activity, R.id.playing_to_mycallers_list_view);
        // The position and id passed are both the rule's place in the list.
        rules.performItemClick(rules.getChildAt(rule), rule, rule);
        settle(StopPlayingToMyCallersFragment.class);
    }

    /** The whole window: the screen with its header and footer. */
    protected View screen() {
        return activity.getWindow().getDecorView();
    }

    /** Signs in, starts the app and opens the account menu's item of that title. */
    protected <F extends BaseFragment> F open(String msisdn, String password, String title, Class<F> next) {
        signIn(msisdn, password);
        activity = launch();
        return open(title, next);
    }

    /** Opens the account menu from the header and its item of that title; waits until its screen's answers came. */
    protected <F extends BaseFragment> F open(String title, Class<F> next) {
        // The header icon is on every screen, so this works from wherever the app is.
        screen().findViewById(R.id.myaccount_icon_holder).performClick();
        idleUntil(() -> activity.currentFragment instanceof AccountFragment);
        ListView items = screen().findViewById(R.id.account_listview);
        // The loop does not stop at the first match: every item with the title is tapped. If no
        // item matches, nothing is tapped and settle waits for a screen that never comes.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            Object item = items.getAdapter().getItem(i);
            if (item instanceof AccountItem && title.equals(((AccountItem) item).getTitle())) {
                items.performItemClick(null, i, i);
            }
        }
        settle(next);
        return next.cast(activity.currentFragment);
    }

    /** Taps the screen's contacts icon and picks the contact in the phone's contacts app. */
    protected void pickContact(int icon, String name, String number) {
        // Permission is granted first so that the tap goes straight to the picker instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContacts.name = name;
        PhoneContacts.number = number;
        // The provider is registered under the contacts authority, so the app's contact queries
        // reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        view(activity, icon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked URI ends in "7", the same _ID that PhoneContacts returns.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
    }

    /** Idles until the screen of that class is up and its answers came (no progress dialog is showing). */
    protected void settle(Class<? extends BaseFragment> screen) {
        // A progress dialog still showing means an answer is pending.
        idleUntil(() -> screen.isInstance(activity.currentFragment) && ShadowDialog.getShownDialogs().stream()
                .noneMatch(shown -> shown instanceof ProgressDialog && shown.isShowing()));
    }

    /** The last dialog shown that is still showing, or null. */
    protected static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // This searches from the newest dialog back, so a dialog opened over another one wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The texts of the dialog that is up, after its answer came, then taps its button of that id (0: none). */
    protected static List<String> dialog(int button) {
        return dialog("", button);
    }

    /** Waits for a dialog (its answer come) showing the text (""; any), then taps its button of that id (0: none). */
    protected static List<String> dialog(String text, int button) {
        // The progress dialog is skipped so that the loading spinner is not taken for the answer.
        idleUntil(() -> shownDialog() != null && !(shownDialog() instanceof ProgressDialog)
                && (text.isEmpty() || texts(shownDialog().getWindow().getDecorView()).contains(text)));
        Dialog dialog = shownDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        if (button != 0) {
            // This assert fails with the dialog's texts instead of a null pointer when the button
            // is missing.
            assertTrue("no button in " + shown, dialog.findViewById(button) != null);
            dialog.findViewById(button).performClick();
        }
        return shown;
    }

    /** Waits for a dialog showing a text that starts with this one (a message with details), then taps its button of that id (0: none). */
    protected static List<String> dialogStarting(String start, int button) {
        idleUntil(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(start)));
        // The "" text matches the last dialog still showing.
        return dialog(button);
    }

    /** Robolectric's media player decodes nothing: every tone's preview stands for a 30 s sound, ready at once. */
    @Before
    public void previews() {
        // Each preview lasts 30000 ms and is prepared with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    /** Signs the seed subscriber in and starts the app on home. */
    protected void start() {
        signIn("501234567", "Pass@1234");
        activity = launch();
    }

    /** Taps the footer's tab of that id. */
    protected <F extends BaseFragment> F footer(int tab, Class<F> next) {
        activity.findViewById(tab).performClick();
        idleUntil(() -> next.isInstance(activity.currentFragment));
        return next.cast(activity.currentFragment);
    }

    /** Taps the banner of that page in the screen's banner carousel and waits for the screen it opens. */
    protected void tapBanner(int page, Class<? extends BaseFragment> next) {
        // Pages are counted from 0, so the carousel needs more than `page` pages.
        idleUntil(() -> ((ViewPager) view(activity, R.id.pager)).getAdapter() != null && ((ViewPager) view(activity, R.id.pager)).getAdapter().getCount() > page);
        ViewPager banners = view(activity, R.id.pager);
        banners.setCurrentItem(page);
        // A page is found by a tag equal to its index. It may only be built after setCurrentItem.
        idleUntil(() -> banners.findViewWithTag(page) != null);
        banners.findViewWithTag(page).performClick();
        idleUntil(() -> next.isInstance(activity.currentFragment));
    }

    /** Waits until the shown tune list holds the tunes of these titles, in this order (all rows, shown or not). */
    protected void lists(String... titles) {
        idleUntil(() -> List.of(titles).equals(listed()));
    }

    protected List<String> listed() {
        ListView list = find(screen(), ListView.class);
        List<String> titles = new java.util.ArrayList<>();
        // This returns empty until the list and its adapter exist, so lists() keeps waiting.
        if (list == null || list.getAdapter() == null) return titles;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, so off-screen rows count too. Rows without
            // a title view are skipped.
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.etisalat_list_title1);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** Scrolls the shown tune list to its last row, as a finger does, and lets it come to rest there. */
    protected void scrollToEnd() {
        ListView list = find(screen(), ListView.class);
        while (list.getLastVisiblePosition() < list.getAdapter().getCount() - 1) {
            // This scrolls one list height at a time until the last row is visible.
            list.scrollListBy(list.getHeight());
        }
        // scrollListBy reports no change of scroll state, so the idle state is handed to the
        // list's listener directly.
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** What the window shows. */
    protected List<String> shown() {
        return texts(screen());
    }

    /** Waits until the window shows the text. */
    protected void see(String text) {
        idleUntil(() -> shown().contains(text));
    }

    /** Waits until the window shows all these texts (in any order). */
    protected void seeAll(String... texts) {
        idleUntil(() -> shown().containsAll(List.of(texts)));
    }

    /** Waits until the window shows the text, then taps it (or the clickable view that holds it). */
    protected void tapText(String text) {
        see(text);
        tapText(screen(), text);
    }
}
