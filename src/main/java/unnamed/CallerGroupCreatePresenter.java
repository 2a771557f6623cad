/*
 * Presenter for the create and update caller-group screen. init builds the form view with a member
 * adapter and a CallerGroupUpdateModel. In update mode it also preloads the group's name and
 * members and keeps the starting member list in groupMembers. The add button validates the entry
 * fields and appends a member that is neither a duplicate nor the user's own number. The save
 * button validates the name, requires at least one member, packs the list as JSON and hands the
 * group to the model. The model answers through onSuccess and onFailure, which post their view
 * updates with runOnUiThread. The contact icon leads through the READ_CONTACTS permission to the
 * system picker, whose result fills the entry fields.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CallerGroupCreatePresenter extends ToolbarFragment<CallerGroup> implements View.OnClickListener, Callback, SubscriberDeleteListener {

    private static final Logger2 log = Logger2.forClass(CallerGroupCreatePresenter.class);
    private SubscriberListAdapter subscriberAdapter;
    /**
     * The members the group had when the screen opened in update mode. It stays null when
     * creating, and is sent as originalMembers so the model can work out additions and deletions.
     */
    private List<CallerContact> groupMembers;

    /**
     * Maps each contact to a BlacklistMember (display name as nickname, msisdn, name) and
     * serialises the list with Gson; an empty list gives "[]".
     */
    private String getJsonArray(List<CallerContact> contacts) {

        log.debug("getJsonArray() invoked");

        List<BlacklistMember> memberList = new ArrayList<>();
        BlacklistMember member;

        for(CallerContact callerContact : contacts) {

            member = new BlacklistMember();
            member.setNickname(callerContact.getDisplayName());
            member.setMsisdn(callerContact.getMsisdn());
            member.setMemberName(callerContact.getName());

            memberList.add(member);
        }

        return new Gson().toJson(memberList, List.class);
    }

    private void startContactPicker(final int requestCode) {

        Intent contactIntent = new Intent(Intent.ACTION_PICK,  ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactIntent, requestCode);
    }

    /**
     * When READ_CONTACTS is not yet granted the picker is not opened here. It opens from
     * onRequestPermissionsResult under the same request code.
     */
    public void requestPermission(final int requestCode) {

        log.debug("requestPermission() invoked");

        if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[] {Manifest.permission.READ_CONTACTS} , requestCode);

        else
            startContactPicker(requestCode);
    }

    @Override
    public void init(Context context, CallerGroup data) {

        super.init(context, data);

        CallerGroupCreateFragment callerGroupViewFragment = new CallerGroupCreateFragment(context);
        // The adapter receives this presenter, which implements SubscriberDeleteListener, so row
        // deletions come back through onDeleteSubscriber.
        subscriberAdapter = new SubscriberListAdapter(context, this);
        callerGroupViewFragment.setSubscriberListAdapter(subscriberAdapter);
        setLayoutView(callerGroupViewFragment);

        CallerGroupUpdateModel callerGroupModel = new CallerGroupUpdateModel(getAppHost(), this);
        setModel(callerGroupModel);

        final String headerText;
        // Only the update feature preloads members and the name; in create mode groupMembers stays
        // null.
        if(getData().getFeature() == AppScreen.UPDATE_GROUP) {

            groupMembers = getData().getMembers();
            getLayoutView().setData(getData());
            CallerGroupCreateFragment callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
            callerGroupCreateFragment.setGroupName(getData().getGroupName());
            headerText = getString(R.string.update_group_header);
            setAnalyticsScreen(AnalyticsScreen.EDIT_GROUP_DETAILS);
        }

        else {

            setAnalyticsScreen(AnalyticsScreen.CREATE_CALLER_GROUP);
            headerText = getString(R.string.create_group_header);
        }
        CallerGroupCreateFragment callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
        callerGroupCreateFragment.setHeaderText(headerText);
        log.debug("init() invoked");
    }

    /**
     * Runs on the UI thread. In update mode onBackPressed is called twice rather than once, so two
     * screens are popped instead of one.
     */
    public void onSaveSuccess(final CallerGroup response) {

        log.debug("onSuccess() invoked");

        ((MainActivity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {

                getLayoutView().showMessage(response.getDescription(), -1);
                getLayoutView().getProgressBar().dismiss();
                if(getData().getFeature() == AppScreen.UPDATE_GROUP)
                    ((MainActivity) context).onBackPressed();
                ((MainActivity) context).onBackPressed();
            }
        });
    }

    /**
     * Removal is by position only; sbn is only logged.
     */
    @Override
    public void onDeleteSubscriber(final CallerContact sbn, final int pos) {

        log.debug("onSubscriberRemove() invoked");
        log.debug("Name : " + sbn.getName());
        log.debug("Msisdn : " + sbn.getMsisdn());
        log.debug("Position : " + pos);

        CallerGroupCreateFragment callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
        callerGroupCreateFragment.removeFromList(pos);
    }

    /**
     * Failures go to onUpdateSuccess, which shows the returned description and dismisses the
     * progress bar but does not leave the screen.
     */
    @Override
    public void onFailure(final Object obj) {

        onUpdateSuccess((CallerGroup) obj);
    }

    public void onUpdateSuccess(final CallerGroup response) {

        log.debug("onSuccess() invoked");

        ((MainActivity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {

                getLayoutView().showMessage(response.getDescription(), -1);
                getLayoutView().getProgressBar().dismiss();
            }
        });
    }

    @Override
    public void onSuccess(final Object obj) {

        onSaveSuccess((CallerGroup) obj);
    }

    /**
     * The request code is not checked, and any non-OK result, such as a cancelled picker, is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        log.info("onActivityResult() invoked");
        log.debug("requestCode : " + requestCode);
        log.debug("resultCode : " + resultCode);
        log.debug("data : " + data);

        if(resultCode == Activity.RESULT_OK) {

            Uri contactData = data.getData();
            Cursor cursor =  ((MainActivity) context).managedQuery(contactData, null, null, null, null);

            // An empty result leaves the entry fields untouched.
            if (cursor.moveToFirst()) {

                String phoneNo = null;
                String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasPhone =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // HAS_PHONE_NUMBER is "1" when the contact has numbers; only then is the phone
                // table queried by contact id, and the first number row is used. Otherwise phoneNo
                // stays null.
                if (hasPhone.equalsIgnoreCase("1")) {

                    Cursor numberCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID +" = ?", new String[] {contactId}, null);
                    numberCursor.moveToFirst();
                    phoneNo = numberCursor.getString(numberCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    log.debug("number is:"+phoneNo);
                }

                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                CallerContact contact = new CallerContact();
                contact.setName(name);
                contact.setMsisdn(phoneNo);

                // Wrapped in a CallerGroup because setDataFromContacts reads the contact through
                // getMember.
                CallerGroup subscriberInfo = new CallerGroup();
                subscriberInfo.setMember(contact);
                CallerGroupCreateFragment callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                callerGroupCreateFragment.setDataFromContacts(subscriberInfo);
            }
        }
    }

    /**
     * Any view id other than the add and save buttons falls to default and starts the contact
     * picker flow; addHandler wires only the contact icon besides those two.
     */
    @Override
    public void onClick(View v) {

        CallerGroupCreateFragment callerGroupCreateFragment;
        CallerGroup subscriberInfo;
        CommonDialogPresenter alertDialog;
        String errorMessage;

        switch(v.getId()) {

            case R.id.caller_group_add_button:
                subscriberInfo = new CallerGroup();
                callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                // A null result means a field failed validation and the view has already shown the
                // error.
                subscriberInfo = (CallerGroup) callerGroupCreateFragment.validateInput(subscriberInfo);
                if(subscriberInfo == null)
                    break;
                callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                // Two guards apply in order: a duplicate already in the list, then the user's own
                // number. The own-number test is a substring check on the user's MSISDN, so with
                // user 919876543210 an entry of 9876543210 is also rejected.
                if (!callerGroupCreateFragment.containsInList(subscriberInfo.getMember())) {

                    // The subscriber's own number cannot be added as a member
                    if (!getAppHost().getSession().getUserSettings().getMsisdn().contains(subscriberInfo.getMember().getMsisdn())) {
                        callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                        callerGroupCreateFragment.addToList(subscriberInfo.getMember());
                    }

                    else {

                        // Informational dialog with no listener; it only shows the alert text.
                        alertDialog = new CommonDialogPresenter(context, null, getAppHost(), null);
                        ((CommonDialogView) alertDialog.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                        errorMessage = context.getResources().getString(R.string.group_own_number_alert);
                        alertDialog.showDialog(errorMessage, "", false);
                    }
                }

                else {

                    alertDialog = new CommonDialogPresenter(context, null, getAppHost(), null);
                    ((CommonDialogView) alertDialog.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    errorMessage = getString(R.string.group_duplicate_alert);
                    alertDialog.showDialog(errorMessage, "", false);
                }
              break;

            // The name is validated first; if it passes, the list must hold at least one member
            // before anything is submitted.
            case R.id.caller_group_save_button:
                CallerGroup callerGroup = new CallerGroup();
                callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                callerGroup = callerGroupCreateFragment.validateGroupName(callerGroup);
                if (callerGroup == null)
                    break;

                callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                if(callerGroupCreateFragment.getDataList().size() != 0) {

                    callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                    callerGroupCreateFragment.resetFieldBackgrounds();
                    showProgress();
                    // The feature from the screen's data decides in the model whether the update
                    // or the create request is sent.
                    callerGroup.setFeature(getData().getFeature());
                    CallerGroupCreateFragment createFragment = (CallerGroupCreateFragment) getLayoutView();
                    String listString = getJsonArray(createFragment.getDataList());
                    log.debug("memberDetailsList : " + listString);
                    // Null in create mode; the model reads originalMembers only for the update
                    // feature.
                    callerGroup.setOriginalMembers(groupMembers);
                    callerGroup.setMemberDetails(listString);
                    callerGroup.setGroupId(getData().getGroupId());
                    callerGroupCreateFragment = (CallerGroupCreateFragment) getLayoutView();
                    callerGroup.setMembers(callerGroupCreateFragment.getDataList());
                    getModel().submit(callerGroup);
                }

                else {

                    alertDialog = new CommonDialogPresenter(context, null, getAppHost(), null);
                    ((CommonDialogView) alertDialog.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    errorMessage = getString(R.string.group_no_member_alert_message);
                    alertDialog.showDialog(errorMessage, "", false);
                }
                break;

            // Request code 1 must match the case handled in onRequestPermissionsResult.
            default: requestPermission(1);
        }
    }

    /**
     * Only request code 1 is handled; a denial or an empty grant array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case 1:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startContactPicker(1);
        }
    }
}
