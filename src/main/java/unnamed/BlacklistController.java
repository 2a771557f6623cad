/*
 * Runs the blacklist screen. init builds the list view and its adapter, attaches a BlacklistModel
 * as presenter and asks it for the current blacklist. Members are added from the typed or
 * contact-picked number and name. They are removed through the adapter's delete callback after a
 * confirmation dialog. Each action sends the model a ServiceRequest tagged with an AppScreen
 * feature, and the model answers through onSuccess or onFailure, which dismiss the progress bar
 * and branch on the same tag to update the view on the UI thread. Contact picking runs through a
 * permission request and an activity result, both using request code 1.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.gson.Gson;

/**
 * Acts as its own click, editor-action, model-callback and delete listener, so the view, the
 * adapter and the model all call back into this one object.
 */
public class BlacklistController extends ToolbarFragment<ServiceRequest> implements View.OnClickListener, TextView.OnEditorActionListener, Callback, SubscriberDeleteListener {

    private static final Logger2 log = Logger2.forClass(BlacklistController.class);

    /**
     * Kept so containsInList can check new members for duplicates against the adapter's items; the
     * same adapter is handed to the view in init.
     */
    private SubscriberListAdapter adapter;

    /**
     * Progress is shown with a count of one before the GET_BLACKLIST request; onSuccess or
     * onFailure dismisses it when the model answers.
     */
    @Override
    public void init(Context context, ServiceRequest parameters) {

        log.debug("init() invoked");

        setAnalyticsScreen(AnalyticsScreen.BLACKLIST);

        super.init(context, parameters);

        BlacklistView blacklistView = new BlacklistView(context);
        adapter = new SubscriberListAdapter(context, this);

        blacklistView.setAdapter(adapter);
        setBodyView(blacklistView);
        // The model gets this controller as its callback, so its results come back through
        // onSuccess(Object) and onFailure(Object) below.
        setPresenter(new BlacklistModel(getHost(), this));
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBaseView().getProgressBar().showWithCount(1);
            }
        });
        ServiceRequest data = new ServiceRequest();
        data.setFeature(AppScreen.GET_BLACKLIST);
        getPresenter().request(data);
    }

    /**
     * Dismisses the progress bar, then picks the view update from the feature tag the model set.
     * GET_BLACKLIST fills the list, ADD_BLACKLIST appends the returned contact, and any other tag
     * is treated as a removal at the returned position.
     */
    public void onSuccess(final ServiceRequest response) {

        log.debug("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBaseView().getProgressBar().dismiss();
            }
        });
        if (response.getFeature() == AppScreen.GET_BLACKLIST)
            ((MainActivity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BlacklistView) getBaseView()).setDataList(response);
                }
            });
        else if (response.getFeature() == AppScreen.ADD_BLACKLIST)
            ((MainActivity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ((BlacklistView) getBaseView()).addToList(response.getContact());
                }
            });
        else
            ((MainActivity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BlacklistView) getBaseView()).removeFromList(response.getPosition());
                }
            });
    }

    /**
     * Called from the adapter's delete action; nothing is sent to the model until the user
     * confirms the dialog.
     */
    @Override
    public void onDeleteSubscriber(final CallerContact contact, final int position) {

        log.debug("onSubscriberRemove() invoked");
        log.debug("Name : " + contact.getName());
        log.debug("Msisdn : " + contact.getMsisdn());
        log.debug("Position : " + position);
        CommonDialogPresenter dialogPresenter = new CommonDialogPresenter(activity, new DialogActionListener() {
            @Override
            public void onConfirm() {

                String memberDetails = buildMemberJson(contact);
                log.debug("memberDetails : " + memberDetails);
                // The list position travels in the request so the model can hand it back on
                // success, and removeFromList then drops that row.
                ServiceRequest params = new ServiceRequest();
                params.setMemberJson(memberDetails);
                params.setFeature(AppScreen.REMOVE_BLACKLIST);
                params.setPosition(position);
                ((MainActivity) activity).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getBaseView().getProgressBar().showWithCount(1);
                    }
                });
                getPresenter().request(params);
            }
        }, getHost(), null);

        ((CommonDialogView) dialogPresenter.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialogPresenter.showDialog3(getString(R.string.delete_confirm_alert), "", true);
    }

    /**
     * Entry points the model calls; the casts select the ServiceRequest overloads, so every result
     * must be a ServiceRequest.
     */
    @Override
    public void onFailure(Object result) {
        onFailure((ServiceRequest) result);
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((ServiceRequest) result);
    }

    /**
     * Information dialog with no action listener, used for validation alerts and for failed add or
     * remove calls.
     */
    private void showDialog(String title, String description) {
        CommonDialogPresenter dialogPresenter = new CommonDialogPresenter(activity, null, getHost(), null);
        ((CommonDialogView) dialogPresenter.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialogPresenter.showDialog3(title, description, false);
    }

    /**
     * A failed list fetch shows the empty-list message instead of a dialog, while failed adds and
     * removes show the model's description as the dialog title.
     */
    public void onFailure(final ServiceRequest response) {

        log.debug("onFailure() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBaseView().getProgressBar().dismiss();
                if (response.getFeature() == AppScreen.GET_BLACKLIST)
                    ((BlacklistView) getBaseView()).showEmptyMessage();
                else
                    showDialog(response.getDescription(), "");
            }
        });
    }

    /**
     * Wraps the Gson serialization of one contact in brackets, giving a one-element JSON array,
     * which the model passes on as the member details list for both add and remove.
     */
    private String buildMemberJson(CallerContact contact) {

        return "[" + new Gson().toJson(contact, CallerContact.class) + "]";
    }

    /**
     * Fills the number and name fields from the picked contact but does not add it; the user still
     * has to press add or Done. requestCode is not checked, so any OK result is read as a contact
     * pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        log.info("onActivityResult() invoked");
        log.debug("requestCode : " + requestCode);
        log.debug("resultCode : " + resultCode);
        log.debug("data : " + data);
        if (resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor cursor = ((MainActivity) activity).managedQuery(contactData, null, null, null, null);

            if (cursor.moveToFirst()) {
                String contact_id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                // HAS_PHONE_NUMBER is read as a string and compared with "1"; a contact without a
                // phone leaves contactNumber null.
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                String contactNumber = null;
                if (hasPhone.equalsIgnoreCase("1")) {
                    // Phone numbers come from a separate table queried by contact id; only the
                    // first row is read, so a contact with several numbers yields its first.
                    Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contact_id}, null);
                    phones.moveToFirst();
                    contactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    log.debug("number is:" + contactNumber);
                }
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                CallerContact contact = new CallerContact();
                contact.setName(contactName);
                contact.setMsisdn(contactNumber);
                ServiceRequest request = new ServiceRequest();
                request.setContact(contact);
                // The view's setData copies the contact's name and msisdn into the input fields.
                getBaseView().setData(request);
            }
        }
    }

    /**
     * The view's getData validates first and returns null, marking the field, when the input is
     * empty or too long. Duplicate and own-number checks then choose an alert, and only input that
     * passes every check is sent as ADD_BLACKLIST.
     */
    private void addMemberFromInput() {

        ServiceRequest result = getBaseView().getData(new ServiceRequest());
        if (result != null) {
            CallerContact contact = result.getContact();
            int message;
            // The duplicate test uses CallerContact equality against the adapter items. The
            // own-number test is a substring check on the session msisdn, so with a session msisdn
            // of 94771234567 an input of 771234567 is rejected.
            if (containsInList(contact))
                message = R.string.blacklist_duplicate_alert;
            else if (getHost().getSession().getUserSettings().getMsisdn().contains(result.getContact().getMsisdn()))
                message = R.string.blacklist_own_number_alert;
            else {
                if (contact != null) {
                    ((MainActivity) activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getBaseView().getProgressBar().showWithCount(1);
                        }
                    });
                    String memberDetails = buildMemberJson(contact);
                    result.setMemberJson(memberDetails);
                    result.setFeature(AppScreen.ADD_BLACKLIST);
                    getPresenter().request(result);
                }
                // Returning here skips the alert at the end, which is shown only when one of the
                // checks chose a message.
                return;
            }
            showDialog(getString(message), "");
        }
    }

    @Override
    public void onClick(View view) {

        log.debug("onClick() invoked");
        // Only the add button and the contacts link are wired to this listener, by
        // BlacklistView.addHandler.
        if (view.getId() == R.id.blacklist_member_add_button) {
            addMemberFromInput();
        } else if (view.getId() == R.id.blacklist_contacts_click) {
            requestContactPermission(1);
        }
    }

    /**
     * Opens the contact picker at once if READ_CONTACTS is already granted; otherwise it asks for
     * the permission, and onRequestPermissionsResult opens the picker once it is granted.
     */
    public void requestContactPermission(int requestId) {

        log.debug("requestPermission() invoked");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, requestId);
        else
            pickContact(requestId);
    }

    private void pickContact(int requestId) {

        // calls contacts activity
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), requestId);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Done on the number field moves focus to the name field; Done on any other field wired
        // here submits the member.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (textView.getId() == R.id.blacklist_number_edittext)
                ((BlacklistView) getBaseView()).focusNameField();
            else
                addMemberFromInput();
        }
        // Returning false leaves the action for default handling as well.
        return false;
    }

    /**
     * Compares by CallerContact equality, so the result depends on how that class defines equals.
     */
    boolean containsInList(CallerContact contact) {

        log.debug("containsInList() invoked");
        return adapter.getItems().contains(contact);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1, the one the contacts link uses, is handled; a denied request or an
        // empty result array does nothing.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact(1);
                }
            }
        }
    }
}
