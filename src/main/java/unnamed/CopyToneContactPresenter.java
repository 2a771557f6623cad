/*
 * Screen for copying a tone from another number: the user types a number or picks a contact, and a
 * number other than the user's own leads to the copy-tone list screen. A click on copy_tone_user
 * asks for contacts permission and then opens the contact picker; the picked contact's phone
 * number is written back into the input view. Any other click, or the keyboard's done action,
 * reads the input view and then either shows a same-number dialog or navigates with the data.
 * Model results arrive through onSuccess and onFailure and are shown on the UI thread as a toast
 * or a dialog.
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
import android.widget.Toast;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class CopyToneContactPresenter extends ToolbarFragment<CopyToneData> implements View.OnClickListener, TextView.OnEditorActionListener, Callback<CopyToneData> {

    private static final Logger log = Logger.getLogger(CopyToneContactPresenter.class);

    @Override
    public void init(Context context, CopyToneData obj) {
        super.init(context, obj);
        setAnalyticsScreen(AnalyticsScreen.COPYTUNES);
        log.debug("init() invoked");
        setView(new CopyToneInputView(context));
        setModel(new CopyToneModel(getHost(), this));
    }

    @Override
    public void onClick(View view) {
        log.debug("onClick() invoked");

        // Every view id other than copy_tone_user takes the submit path, including the TextView
        // passed in from onEditorAction.
        if(view.getId() == R.id.copy_tone_user) {
            requestPermission(1);
        } else {
           onPlaybackStarted();
        }
    }

    private void onPlaybackStarted() {
        log.info("callAPI() invoked");
        CopyToneData data = (CopyToneData) getDataView().getData((CopyToneData) null);
        // A null from the input view ends the method here without any message.
        if(data != null) {
            // the user can't copy a tone from their own number
            if(getHost().getSession().getUserSettings().getMsisdn().contains(data.getNumber())){
                CommonDialogPresenter dialogPresenter = new CommonDialogPresenter(context, null, getHost(), null);
                ((CommonDialogView)dialogPresenter.getView()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                dialogPresenter.showDialog(getString(R.string.copy_tone_same_number_alert),"",false);
            } else {
                navigate(Screen.COPY_TONE_LIST, data);
            }
        }
    }

    @Override
    public void onSuccess(final CopyToneData copyToneData) {
        log.info("onSuccess() invoked");
        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(getDataView(),copyToneData.getDescription(), Toast.LENGTH_SHORT );
            }
        });
    }

    @Override
    public void onFailure(final CopyToneData e) {
        log.info("onFailure() invoked");
        ((MainActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With a null navigator and okCallback false, the dialog's ok button only closes
                // it.
                CommonDialogPresenter dialogPresenter = new CommonDialogPresenter(context, null, getHost(), null);
                ((CommonDialogView)dialogPresenter.getView()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                dialogPresenter.showDialog(e.getDescription(),"",false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        log.debug("onActivityResult() invoked");
        log.info("requestCode : "+requestCode);
        log.info("resultCode : "+resultCode);
        log.info("data : "+data);
        // Any request code with RESULT_OK is handled here; a cancelled picker leaves the input
        // unchanged.
        if(resultCode == Activity.RESULT_OK){
            Uri result = data.getData();
            Cursor cursor = ((MainActivity) context).managedQuery(result, null, null, null, null);
            String number = null;
            String name = null;
            // Only the first row of the picked contact is read. Unless HAS_PHONE_NUMBER is "1",
            // number stays null and the null is still written to the view.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.Data._ID));
                boolean b = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1");
                if (b) {
                    Cursor phoneCursor = context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    // Only the first row of the phone query is taken, so for a contact with
                    // several numbers the one that query returns first is used.
                    phoneCursor.moveToFirst();

                    number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    log.info("number is:" + number);
                }
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                CopyToneData copyToneData = new CopyToneData();
                copyToneData.setNumber(number);
                getDataView().setData(copyToneData);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE)
            onClick(v);
        // Returning false leaves the event unconsumed, so the keyboard's own handling still runs.
        return false;
    }

    private void requestContactPick(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent,requestCode);
    }

    public void requestPermission(int requestCode) {
        log.info("requestPermission() invoked");
        // With the permission already granted the picker opens at once; otherwise it waits for
        // onRequestPermissionsResult with the same request code.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
        } else {
            requestContactPick(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only request code 1 is handled. A denied request, or one with empty results,
                // opens nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestContactPick(1);
                }
                return;
        }
    }
}
