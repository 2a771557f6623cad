/*
 * Drives the screen where the user chooses who hears a scheduled tune: all callers, one contact,
 * or a caller group. When the activity is created, it shows progress and asks its model for data.
 * onSuccess keeps the returned profile as the group list, which later feeds the group picker and
 * the id matching on confirm. Picking a contact runs through the contacts permission request, a
 * pick intent and onActivityResult, which copies the chosen phone number into the view. Confirming
 * writes the view's selection into the shared rule and navigates onward: to the summary if the
 * rule is already active, otherwise to the time screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class CallerSelectionFragment extends SettingsFragment<ScheduledCallRule> implements View.OnClickListener, View.OnTouchListener, Callback<ScheduledCallRule>, SpinnerSaveListener {

    private static final Logger2 log = Logger2.forClass(CallerSelectionFragment.class);

    /**
     * Group data from the last successful load, null until onSuccess runs. Its getGroups() list is
     * the one the picker shows, and the list whose positions onSpinnerSaved indexes.
     */
    private CallerGroup groupList;

    @Override
    protected boolean isHeaderEnabled() { return true; }
    @Override
    public boolean isFooterEnabled() { return false; }

    @Override
    public boolean hasGroupOption() {
        return true;
    }

    @Override
    public void initialize(Context context, ScheduledCallRule model) {
        // The view is added first, and the model is built with this fragment as its callback, so
        // the model's results arrive in onSuccess and onFailure below.
        super.initialize(context, model);
        log.info("init() invoked");
        addView(new CallerTunesView(context, getAppComponent()));
        setModel(new SettingsCallerTunesModel(getAppComponent(), this));
        getScreenView().setData(getData());
    }

    @Override
    public void onSuccess(ScheduledCallRule data) {
        // The work is posted with runOnUiThread, so the progress bar and groupList are touched on
        // the UI thread whichever thread delivers the result.
        log.debug("onSuccess() invoked");

        ((MainActivity)activity).runOnUiThread(new Runnable() {
            public void run() {
                getScreenView().getProgressBar().dismiss();
                // data must be effectively final for the anonymous Runnable to capture it.
                groupList = data.getProfile();
            }
        });
    }

    @Override
    public void onFailure(ScheduledCallRule data) {
        // Only dismisses progress and leaves groupList as it was. With no earlier success, the
        // picker then shows the no-groups message.
        log.debug("onFailure() invoked");

        ((MainActivity)activity).runOnUiThread(new Runnable() {
            public void run() {
                getScreenView().getProgressBar().dismiss();
            }
        });
    }

    @Override
    public FragmentViewContract<ScheduledCallRule> getScreenView() {
        return super.getScreenView();
    }

    @Override
    public void onActivityCreated(Bundle icicle) {
        super.onActivityCreated(icicle);

        // Progress is shown before the load so that onSuccess or onFailure can dismiss it. The
        // load passes null rather than the current rule.
        showProgress();
        getModel().getData(null);

        ((MainActivity)activity).runOnUiThread(new Runnable() {
            public void run() {
                // Tints the header's back button and account icon dark green, posted to the UI
                // thread.
                presenter.getView().getFragmentView().findViewById(R.id.back_button).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_dark_green)));
                presenter.getView().getFragmentView().findViewById(R.id.myaccount_icon).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_dark_green)));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        log.info("onActivityResult() invoked");
        log.debug("requestCode : " + requestCode);
        log.debug("resultCode : " + resultCode);
        log.debug("data : " + data);

        // Only a successful pick is handled; a cancelled pick leaves the view unchanged.
        if(resultCode == Activity.RESULT_OK) {
            String contactId = null;
            Uri contactData = data.getData();
            String number = null;

            // The picked contact's first row supplies both the contact id and the has-phone-number
            // flag.
            Cursor c = ((MainActivity)activity).managedQuery(contactData, null, null, null, null);
            if(c.moveToFirst()){
                contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));

                String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // The flag is compared as the string "1". For a contact without a number, number
                // stays null and null is passed to setSpecialCallerName.
                if(hasNumber.equalsIgnoreCase("1")) {
                    // Finds the phone rows whose CONTACT_ID equals the picked id and takes the
                    // "data1" column of the first row. A contact with several numbers yields only
                    // the first one returned.
                    Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    phones.moveToFirst();
                    number = phones.getString(phones.getColumnIndex("data1"));
                    log.debug("number is:" + number);
                }
                ((CallerTunesView) getScreenView()).setSpecialCallerName(number);
            }
        }
    }

    @Override
    public void onClick(View view) {
        log.info("onClick() invoked");
        // Each of the three caller-type buttons switches the view's visible section through
        // toggleViewBasedOnSelection.
        if(view.getId() == R.id.all_callers) {
            ((CallerTunesView)getScreenView()).toggleViewBasedOnSelection(AppScreen.ALL_CALLERS);
        } else if (view.getId() == R.id.specific_callers) {
            ((CallerTunesView)getScreenView()).toggleViewBasedOnSelection(AppScreen.SPECIAL_CALLER);
        } else if (view.getId() == R.id.callers_group) {
            ((CallerTunesView)getScreenView()).toggleViewBasedOnSelection(AppScreen.GROUP_CALLERS);
        } else if (view.getId() == R.id.create_group) {
            // Opens the group update screen with a fresh group flagged CREATE_GROUP.
            CallerGroup group = new CallerGroup();
            group.setFeature(AppScreen.CREATE_GROUP);
            navigate(Screen.CALLER_GROUP_UPDATE, group);
        } else if (view.getId() == R.id.special_caller_contacts) {
            // Request code 1 is the one onRequestPermissionsResult matches, and it is reused as
            // the pick request code; onActivityResult does not check it.
            requestContactPermission(1);
        } else if (view.getId() == R.id.settings_caller_confirm_button) {
            // A null result from toData ends the confirm here, with no navigation.
            ScheduledCallRule schedule = getScreenView().toData(getData());
            if(schedule != null) {
                // Copies a group id onto the rule's profile by name. Every loaded group whose name
                // equals the profile's name writes its id, so with duplicate names the last match
                // wins. Example: profile "Family" with groups [Work id 3, Family id 7] gets id 7.
                if(getData().getProfile() != null && groupList != null) {
                    for (CallerGroup group : groupList.getGroups()) {
                        if (group.getName().equals(getData().getProfile().getName())) {
                            getData().getProfile().setId(group.getId());
                        }
                    }
                }
                // An active rule goes straight to the summary. Otherwise the rule is marked active
                // first and the time screen comes next.
                if(getData().isActive()) {
                    navigate(Screen.MY_TUNE_SUMMARY, getData());
                } else {
                    getData().setActive(true);
                    navigate(Screen.SETTINGS_SET_TIME, getData());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1 is handled. A granted first result opens the picker; a denial or an empty
        // result does nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact(requestCode);
                }
        }
    }

    private void pickContact(int code) {
        // ACTION_PICK on the contacts URI lets the user choose one contact, and the result returns
        // to onActivityResult with the same code.
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(i, code);
    }

    public void requestContactPermission(int requestCode) {
        log.debug("requestPermission() invoked");

        // If READ_CONTACTS is already granted, the picker opens at once. Otherwise the answer to
        // the system request arrives through onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
        } else {
            pickContact(requestCode);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Opens the group picker on press-down only. Returning false lets the view's other touch
        // handling go on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPlaybackStarted();
        }
        return false;
    }

    // Shows the group picker, or a message when no groups are loaded.
    private void onPlaybackStarted() {
        // The picker lists group names in getGroups() order, so its positions match that list.
        if(groupList != null && groupList.getGroups().size() > 0) {
            SpinnerDialogPresenter spinner = new SpinnerDialogPresenter(activity, null, getAppComponent(), null);
            spinner.show(this, ((CallerTunesView)getScreenView()).getGroupNames(groupList.getGroups()));
        } else {
            getScreenView().showMessage(activity.getResources().getString(R.string.NO_GROUPS_AVAILABLE), Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void onSpinnerSaved(String data, int groupPosition) {
        // groupPosition indexes the same list the picker showed, and the name of the chosen group
        // goes into the view.
        log.debug("onDataSelected() invoked: " + groupPosition);
        ((CallerTunesView)getScreenView()).setGroupName(groupList.getGroups().get(groupPosition).getName());
    }
}
