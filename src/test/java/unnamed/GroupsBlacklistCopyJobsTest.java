/*
 * Robolectric tests that walk through the copy-tone, caller group and blacklist screens using the
 * JobScreens base. Each test opens a screen with a subscriber's number, password, screen title and
 * the screen class it expects, then clicks and types. It compares what rows() returns, one list of
 * texts per row, and the texts of the dialogs. Server state carries over between screens within a
 * test, and setPaying switches a subscriber between the insufficient-balance refusal and a
 * successful purchase.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Copy a tone from a contact, caller groups and the blacklist, as a signed-in user does them. */
public class GroupsBlacklistCopyJobsTest extends JobScreens {

    /**
     * The number picked from the contacts is shown with a leading plus. The contact's own tunes
     * and playlist are listed, and the first attempt to buy is refused until the server marks the
     * subscriber as paying.
     */
    @Test
    public void aContactsTunesAreListedAndOneIsCopiedToPlayToMyCallers() {
        open("502345678", "Pass@5678", "Copy Tunes", CopyToneContactPresenter.class);
        pickContact(R.id.copy_tone_user, "Ahmed Khan", "971501234567");
        assertEquals("+971501234567", ((EditText) view(activity, R.id.copy_tone_number)).getText().toString());
        view(activity, R.id.copy_tone_button).performClick();
        settle(CopyToneTabPresenter.class);
        // The tune list fills in after the screen appears, so the test waits for a known tune
        // before it checks the tabs.
        idleUntil(() -> texts(screen()).contains("Desert Rose"));
        shows("Tunes", "Playlist");
        shows("Desert Rose", "Rashed Al Nuaimi");
        shows("Summer Again", "The Harbour Lights");
        tapText("Playlist");
        see("Etisalat Melody");   // the contact's library, not the subscriber's own (Nile Nights)
        assertFalse(shown().contains("Nile Nights"));
        tapText("Tunes");
        tapIn(activity, "Desert Rose", R.id.list_buy);
        dialog("Desert Rose", R.id.buy_tune_confirm);
        dialog("Insufficient balance to complete the request", R.id.buy_tune_ok);
        // Only after this switch does the same purchase show the price in its confirmation and
        // succeed; the copied tune then appears once, as Live, in the playing-to-callers list.
        server.setPaying("502345678", true);
        tapIn(activity, "Desert Rose", R.id.list_buy);
        assertTrue(dialog(R.id.buy_tune_confirm).containsAll(List.of("Desert Rose", "AED 5/month")));
        assertTrue(dialog(R.id.buy_tune_ok).contains("Desert Rose copied: it now plays to all your callers"));
        open("Playing to my callers", PlayingToMyCallersFragment.class);
        assertEquals(List.of(List.of("Desert Rose", "Rashed Al Nuaimi", "Live", "More")), rows(R.id.playing_to_mycallers_list_view));
    }

    /**
     * The member list numbers rows from 1 in the order added, with the picked contact first, and
     * the saved group is listed after the existing one, at position 1.
     */
    @Test
    public void theGroupsAreListedAndAGroupIsCreatedWithAContactAndATypedNumber() {
        open("501234567", "Pass@1234", "Caller Groups", CallerGroupController.class);
        assertEquals(List.of(List.of("Family")), rows(R.id.caller_group_listview));
        tap(activity, R.id.create_a_group, CallerGroupCreatePresenter.class);
        type(activity, R.id.caller_group_name_edittext, "Work");
        pickContact(R.id.group_add_contact, "Ali", "504000001");
        view(activity, R.id.caller_group_add_button).performClick();
        type(activity, R.id.caller_group_member_name_edittext, "Huda");
        type(activity, R.id.caller_group_member_number_edittext, "504000002");
        view(activity, R.id.caller_group_add_button).performClick();
        // Members are added asynchronously, so the test waits for both rows before it compares
        // them.
        idleUntil(() -> rows(R.id.create_group_member_list).size() == 2);
        assertEquals(List.of(List.of("1", "Ali", "504000001"), List.of("2", "Huda", "504000002")), rows(R.id.create_group_member_list));
        view(activity, R.id.caller_group_save_button).performClick();
        settle(CallerGroupController.class);
        assertEquals(List.of(List.of("Family"), List.of("Work")), rows(R.id.caller_group_listview));
        openGroup(1);
        assertEquals(List.of(List.of("Ali", "504000001"), List.of("Huda", "504000002")), rows(R.id.group_details_list));
    }

    /**
     * Once the profile has made this subscriber Inactive, both saving a group and playing the
     * selected tunes are refused for balance. The profile is checked again at the end to show that
     * neither refusal changed the subscription.
     */
    @Test
    public void aGroupOfASubscriberWithoutTheServiceStartsNoPackUnpaid() {
        open("502345678", "Pass@5678", "Profile", MyProfilePresenter.class);
        view(activity, R.id.unsubscribe_button).performClick();
        see("Inactive");
        open("Caller Groups", CallerGroupController.class);
        tap(activity, R.id.create_a_group, CallerGroupCreatePresenter.class);
        type(activity, R.id.caller_group_name_edittext, "Work");
        type(activity, R.id.caller_group_member_name_edittext, "Huda");
        type(activity, R.id.caller_group_member_number_edittext, "504000002");
        view(activity, R.id.caller_group_add_button).performClick();
        view(activity, R.id.caller_group_save_button).performClick();
        idleUntil(() -> "Insufficient balance to complete the request".equals(ShadowToast.getTextOfLatestToast()));
        open("My Tunes", MyTunesLibraryFragment.class);
        tapIn(activity, "Nile Nights", R.id.settings_adapter_checkbox);
        tapIn(activity, "Talaa Al Badru", R.id.settings_adapter_checkbox);
        view(activity, R.id.etisalat_listview_main_layout).performClick();
        assertEquals(List.of("Insufficient balance to complete the request", "OK"), dialog(R.id.play_selected_caller_tune_ok));
        open("Profile", MyProfilePresenter.class);
        see("Inactive");   // no pack was started
        shows("N/A", "Inactive");
    }

    /**
     * Uses the same number as child index, position and id; the child index matches the position
     * only while the list is scrolled to its top, which these short lists are.
     */
    private void openGroup(int position) {
        ListView groups = view(activity, R.id.caller_group_listview);
        groups.performItemClick(groups.getChildAt(position), position, position);
        settle(ViewGroupPresenter.class);
    }

    /**
     * The existing group starts with two members. Removing the second one on the update screen and
     * saving leaves one; deleting the group after its confirmation empties the list, which then
     * shows its empty message.
     */
    @Test
    public void aGroupsMemberIsRemovedThenTheGroupIsDeleted() {
        open("501234567", "Pass@1234", "Caller Groups", CallerGroupController.class);
        openGroup(0);
        assertEquals(List.of(List.of("Sara Ali", "502345678"), List.of("Omar Saeed", "503456789")), rows(R.id.group_details_list));
        tap(activity, R.id.group_update, CallerGroupCreatePresenter.class);
        shows("Update Group", "Family");
        ListView members = view(activity, R.id.create_group_member_list);
        // getChildAt(1) is the second visible row, here the second member, and its delete control
        // sits inside that row.
        members.getChildAt(1).findViewById(R.id.delete_subscriber_member).performClick();
        view(activity, R.id.caller_group_save_button).performClick();
        settle(CallerGroupController.class);
        openGroup(0);
        assertEquals(List.of(List.of("Sara Ali", "502345678")), rows(R.id.group_details_list));
        view(activity, R.id.group_delete).performClick();
        assertEquals(List.of("Delete group", "Are you sure you want to delete this group?"), dialog(R.id.dialog_ok));
        settle(CallerGroupController.class);
        assertEquals(List.of(), rows(R.id.caller_group_listview));
        shows("Caller Groups", "Create a group", "No caller groups");
    }

    /**
     * The first column is the row's position, not a stored id: after the first entry is deleted,
     * the one left is numbered 1.
     */
    @Test
    public void numbersAreBlacklistedTypedOrPickedAndRemoved() {
        open("501234567", "Pass@1234", "Blacklist", BlacklistController.class);
        shows("Blacklist", "Add", "No blacklisted numbers");
        type(activity, R.id.blacklist_number_edittext, "505555555");
        type(activity, R.id.blacklist_name_edittext, "Spam Caller");
        view(activity, R.id.blacklist_member_add_button).performClick();
        settle(BlacklistController.class);
        pickContact(R.id.blacklist_contacts_click, "Pest", "506666666");
        view(activity, R.id.blacklist_member_add_button).performClick();
        settle(BlacklistController.class);
        assertEquals(List.of(List.of("1", "Spam Caller", "505555555"), List.of("2", "Pest", "506666666")), rows(R.id.blacklist_number_list));
        ListView numbers = view(activity, R.id.blacklist_number_list);
        numbers.getChildAt(0).findViewById(R.id.delete_subscriber_member).performClick();
        assertEquals(List.of("Are you sure you want to delete this number?"), dialog(R.id.dialog_ok));
        settle(BlacklistController.class);
        assertEquals(List.of(List.of("1", "Pest", "506666666")), rows(R.id.blacklist_number_list));
        // the screen opened again lists what the server keeps
        open("Blacklist", BlacklistController.class);
        assertEquals(List.of(List.of("1", "Pest", "506666666")), rows(R.id.blacklist_number_list));
    }
}
