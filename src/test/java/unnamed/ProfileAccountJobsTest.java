/*
 * Drives the running app through the account menu's Profile, History and Change Password screens,
 * asserting the texts, errors and images each one shows after taps, typing and dialog answers.
 * Each test calls start() and then profile() or changePassword(), which open a screen and wait on
 * it before anything is tapped. Values kept by the server, such as an edited name, an upgrade or a
 * language, are checked by calling profile() again so they are read back from a fresh visit. The
 * upgrade test changes the server's own answer mid-test through the inherited server field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talmedex.rbt.R;
import com.talmedex.rbt.etisalat.mvp.myprofile.cropimage.CropImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** My profile and account through the running app: the account menu's Profile, History and Change Password. */
public class ProfileAccountJobsTest extends JobScreens {

    /** Opens Profile from the account menu and waits until it shows the subscriber's number. */
    private void profile() {
        // Waiting on the subscriber's number marks that the profile's data is on screen, so later
        // view lookups and taps don't run against an empty layout.
        open("Profile", MyProfilePresenter.class);
        see("501234567");
    }

    /** Taps the profile's edit button, types the text into its dialog's field and taps the dialog's update button. */
    private void edit(int button, int field, String text, int update) {
        view(activity, button).performClick();
        dialog(0);
        // The field is looked up in the shown dialog, not the activity, because it lives in the
        // dialog's own window.
        EditText typed = shownDialog().findViewById(field);
        // Focus comes before the text, as with RunningApp.type, so the field gets the text the way
        // the keyboard would give it.
        typed.requestFocus();
        typed.setText(text);
        dialog(update);
    }

    /** Opens Change Password from the account menu, types the old and new password and taps the button. */
    private void changePassword(String old, String changed) {
        open("Change Password", ChangePasswordPresenter.class);
        type(activity, R.id.change_password_edit_text1, old);
        // The new password is typed twice, into the second and third fields.
        type(activity, R.id.change_password_edit_text2, changed);
        type(activity, R.id.change_password_edit_text3, changed);
        view(activity, R.id.change_password_button).performClick();
        // Settling on the same presenter leaves the app on the Change Password screen, so the
        // caller reads the success dialog or the field's error from there.
        settle(ChangePasswordPresenter.class);
    }

    @Test
    public void theProfileShowsTheSubscriberAndHisPack() {
        start();
        profile();
        // The texts are expected in screen order, each Edit following the value it edits.
        shows("Ahmed Khan", "Edit", "501234567", "Edit", "ahmed.khan@example.com", "Edit", "Weekly Pack", "Active",
                "Upgrade Plan", "English");
    }

    @Test
    public void anEditedNameEmailAndCategoriesAreShownAndKeptByTheServer() {
        start();
        profile();
        edit(R.id.editUserName, R.id.change_username_newname, "Sara Khan", R.id.change_username_update);
        // The new name must show right after the dialog closes, before any reload.
        see("Sara Khan");
        edit(R.id.editEmail, R.id.change_email_newemail, "sara@example.com", R.id.change_email_update);
        see("sara@example.com");
        view(activity, R.id.editPreferences).performClick();
        dialog("Bollywood", 0);
        // The category is tapped by its text inside the dialog's window, then the update id is
        // passed to dialog.
        tapText(shownDialog().getWindow().getDecorView(), "Bollywood");
        dialog(R.id.preferences_update);
        see("1,2,3");
        // Reopening the profile reads the values back after a fresh visit, proving the server kept
        // the name, email and categories rather than only the screen.
        profile();
        shows("Sara Khan", "Edit", "501234567", "Edit", "sara@example.com");
        see("1,2,3");
    }

    @Test
    public void changingTheNumberSignsOut() {
        start();
        profile();
        view(activity, R.id.editMobileNumber).performClick();
        // The number change ends in System.exit, which RunningApp's security manager turns into
        // ExitCalled; without that the exit would end the whole JVM.
        assertThrows(ExitCalled.class, () -> dialog("Change my number", R.id.changenumber_update));
        // An inactive session afterwards is what shows the subscriber was signed out.
        assertFalse(host().getSession().getUserSettings().isActive());
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedUploadedAndShown() throws Exception {
        start();
        profile();
        // The camera and storage permissions are granted up front so the photo choice reaches the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An 80 by 40 JPEG at quality 90 in the cache directory gives the picker a real image file
        // to return.
        File photo = new File(activity.getCacheDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the phone's media store takes the picture the app saves there
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new ByteArrayOutputStream());
        view(activity, R.id.profile_image).performClick();
        dialog("Profile photo", 0);
        // Item position 1 is the gallery choice, as the next step's ACTION_PICK check confirms.
        find(shownDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returning RESULT_OK with the file's uri plays the gallery's part.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // CropImage runs on the very intent the profile sent, and its result code and intent are
        // handed back unchanged, so the profile receives exactly what the crop produced.
        Activity cropper = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle(MyProfilePresenter.class);
        profile();
        ImageView picture = view(activity, R.id.profile_image);
        // The picture counts as shown once the image view holds a BitmapDrawable.
        idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theNotificationLanguageSwitchesToArabic() {
        start();
        profile();
        view(activity, R.id.editLanguage).performClick();
        dialog("Arabic", 0);
        shownDialog().findViewById(R.id.arabic_language).performClick();
        dialog(R.id.language_update);
        see("Arabic");
        // the subscriber's language in the server's next pack status, shown on the next visit
        profile();
        // The language field itself is read, so an "Arabic" shown elsewhere on the screen cannot
        // satisfy the check.
        assertEquals("Arabic", ((TextView) view(activity, R.id.profile_language)).getText().toString());
    }

    @Test
    public void anUpgradeIsPricedChargedOnceTheBalanceAllowsAndListedInTheHistory() {
        start();
        profile();
        tap(activity, R.id.my_profile_upgrade_plan, UpgradePlanFragment.class);
        see("Upgrade to VIP for AED 15/month");
        screen().findViewWithTag("upgrade_button_tag").performClick();
        // The first tap is refused because the server's subscriber is not yet paying; the dialog's
        // texts are returned and Go back closes it.
        assertEquals(List.of("Insufficient balance to complete the request", "Go back"), dialog(R.id.goback_button));
        // Marking the number as paying makes the server accept the same tap that was just refused.
        server.setPaying("501234567", true);
        screen().findViewWithTag("upgrade_button_tag").performClick();
        assertEquals(List.of("Your plan is now CRBT_VIP", "OK"), dialog(R.id.upgrade_success_ok));
        see("Already subscribed");

        open("History", TransactionsFragment.class);
        see("CRBT_VIP");
        // Exactly one row, with the plan and its kind, is listed in the history.
        assertEquals(List.of(List.of("CRBT_VIP", "Pack Upgrade")), rows(R.id.transactions_list));
        ListView rows = view(activity, R.id.transactions_list);
        // Clicking position 0 with its child view opens that transaction's details.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        settle(TransactionDetailsFragment.class);
        shows("Pack Upgrade", "CRBT_VIP");
    }

    @Test
    public void unsubscribingStopsTheService() {
        start();
        profile();
        shows("Weekly Pack", "Active");
        view(activity, R.id.unsubscribe_button).performClick();
        see("Inactive");
        // After unsubscribing, the pack name becomes N/A along with the Inactive status.
        shows("N/A", "Inactive");
    }

    @Test
    public void thePasswordChangesAndTheOldOneNoLongerWorks() {
        start();
        changePassword("Pass@1234", "Pass@9999");
        assertEquals(List.of("Change Password", "OK"), shown());
        tap(activity, R.id.change_password_success_ok, AccountFragment.class);
        // The second attempt still gives the first old password, which the first change replaced,
        // so it must be refused.
        changePassword("Pass@1234", "Pass@7777");
        EditText old = view(activity, R.id.change_password_edit_text1);
        // The error arrives only after the server answers, hence the wait before reading it.
        idleUntil(() -> old.getError() != null);
        assertEquals("The old password is incorrect", old.getError().toString());
    }
}
