/*
 * Fragment base for tone lists that also picks a phone contact. A selected position becomes a
 * request code: with READ_CONTACTS granted the system contact picker starts at once, otherwise
 * permission is asked first and the picker starts from the permission result. Paging runs through
 * onLoadMore2, which asks the presenter for the next page, while onTunesLoaded appends a delivered
 * page to the adapter. hasMore, pageOffset and the adapter are shared with subclasses such as
 * PlayListFragmentImpl.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactPickFragment extends BaseFragment implements AdapterView.OnItemClickListener, Serializable, PositionListener, LoadMoreListener, ContactPickListener {


    private static final Logger2 LOG = Logger2.forClass(ContactPickFragment.class);
    protected DynamicLoadAdapter adapter;
    private List<ToneItem2> selectedTunes;

    /**
     * Replaced in initView by a string resource, unless setEmptyMessage sets it later.
     */
    private String emptyMessage = "";
    /**
     * Index of the last page request, passed to the view's setLoading; -1 before any paging.
     */
    protected int pageOffset = -1;
    /**
     * Starts false, so no further page is requested until setHasMore(true) is called.
     */
    protected boolean hasMore = false;
    protected boolean itemClickEnabled = true;

    /**
     * The request type comes back as the request code in onActivityResult.
     */
    private void startContactPicker(int requestType) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, requestType);
    }

    @Override
    public void onPositionSelected(int position) {


        LOG.debug("requestPermission() invoked");
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            // The position is reused as the permission request code; onRequestPermissionsResult
            // only acts on code 1.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, position);

        } else {


            startContactPicker(position);

        }


    }

    @Override
    public void onLoadMore2(int loadedCount, int pageSize) {


        LOG.debug("onLoadMore() invoked ");
        // Needs both hasMore and a full first screen: with pageSize 20 and 12 rows shown, nothing
        // is requested.
        if (hasMore == true && ((TuneListView) getMvpView()).getDataList().size() >= pageSize) {
            pageOffset = loadedCount;
            ContentPage screenData = new ContentPage ();
            // Start indices are one-based: after 20 loaded items the next page starts at 21.
            screenData.setStartIndex(loadedCount + 1);
            screenData.setPageSize(pageSize);
            ((TuneListView) getMvpView()).setLoading(true, pageOffset);
            getPresenter().requestData(screenData);
        }

    }

    @Override
    public void initView(Context context, ViewData data) {

        super.initView(context, data);


        LOG.debug("init() invoked");

        emptyMessage = context.getResources().getString(R.string.no_tunes_at_the_moment);


        selectedTunes = new ArrayList<>();


    }

    public void setEmptyMessage(String message) {

        emptyMessage = message;

    }

    public void setAdapter(DynamicLoadAdapter adapter) {

        this.adapter = adapter;
    }

    public void setItemClickEnabled(boolean enable) {

        itemClickEnabled = enable;
    }

    public void showEmptyState(boolean isEmpty, String message) {

        ((TuneListView) getMvpView()).showNoDataMessage(isEmpty, message);
    }

    @Override
    protected boolean isPrefetchEnabled() {
        return false;
    }

    public void onTunesLoaded(ContentPage contentPage) {

        // The page's items are cast unchecked; the adapter inserts them after the items it already
        // loaded and clears its loading flag.
        selectedTunes = (List<ToneItem2>) contentPage.getItems();

        adapter.addItems(selectedTunes);

    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    public void setHasMore(boolean more) {

        hasMore = more;
    }

    @Override
    public boolean isLoading() {
        return false;
    }


    public String getEmptyMessage() {


        return emptyMessage;
    }

    public DynamicLoadAdapter getAdapter() {

        return adapter;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LOG.debug("onActivityCreated() invoked");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int req, int resultcode, Intent data) {

        super.onActivityResult(req, resultcode, data);
        LOG.info("onActivityResult() invoked");
        LOG.debug("requestCode : " + req);
        LOG.debug("resultCode : " + resultcode);
        LOG.debug("data : " + data);

        // Only request code 1 is handled; it reads the picked contact's id, first phone number and
        // display name from the contacts provider.
        if (req == 1) {
            if (resultcode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                // The picked contact's URI is queried through the host activity, which must be a
                // MainActivity.
                Cursor cursor = ((MainActivity) activity).managedQuery(contactData, null, null, null, null);

                String name = "";
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));


                    String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));


                    String num = "";

                    // HAS_PHONE_NUMBER comes back as text, so "1" marks a contact with a number;
                    // only then are its phone rows queried by contact id, and only the first row
                    // is read.
                    if (hasNumber.equalsIgnoreCase("1")) {
                        Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        phones.moveToFirst();
                        num = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        LOG.debug("number is:" + num);


                    }
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));


                }


            }
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        LOG.debug("onItemClick() invoked : " + itemClickEnabled);
        // After setItemClickEnabled(false), taps are ignored.
        if (itemClickEnabled) {
            ContentPage screenData = new ContentPage();
            // The clicked index travels in totalCount, alongside the full list and the selected
            // item, to the player screen.
            screenData.setItems(((MainPlaylistView) getMvpView()).getDataList());
            screenData.setTotalCount(position);
            screenData.setSelectedItem((ToneItem2) ((MainPlaylistView) getMvpView()).getDataList().get(position));
            openScreen(Screen.PLAYER, screenData);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 1: {
                // An empty grantResults array means the request was cancelled, so the picker is
                // not started.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    startContactPicker(1);
                }
                return;
            }
        }
    }

}
