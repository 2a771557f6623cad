/*
 * Search screen that offers both a text search and audio song recognition. Text submitted from the
 * search view or the magnifier icon opens the search results screen, with the query as an
 * AlbumDetail name. Any other click checks for the recording permission and then starts a
 * SongCatcherController. A recognised song opens the player with a one-item list, after which the
 * controller's resources are released. A success from the presenter returns to the home screen.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Toast;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

public class SongCatcherFragment extends BaseFragment2<ToneItemEvent> implements SearchView.OnQueryTextListener, View.OnClickListener, Callback<ToneItemEvent>, SongCatcherCallback {

    private static final Logger2 log = Logger2.forClass(SongCatcherFragment.class);
    /**
     * A new controller is created each time recognition starts.
     */
    private SongCatcherController songCatcher;

    private void startSongCatcher() {
        songCatcher = new SongCatcherController(activity, this, getAppComponent(), null);
        ((CommonDialogView) (songCatcher.getDialog())).getWindow().getAttributes().windowAnimations = R.style.SongCatcherDialogTheme;
        songCatcher.start();
    }

    @Override
    public void onFailure(AlbumDetail data) {
    }

    @Override
    public void onSongMatched(ToneSearchItem song) {
        log.debug("onSuccessSongDetection() invoked");
        ToneItemEvent dataItem = new ToneItemEvent();
        dataItem.setSelectedItem(song);
        // The player gets a list holding just the matched song, which is also set as the selected
        // item.
        List songs = new ArrayList<>();
        songs.add(song);
        dataItem.setItems(songs);
        navigateTo(Screen.PLAYER, dataItem);
        songCatcher.releaseResources();
    }

    @Override
    public void onFailure(ToneItemEvent dataItem) {}

    @Override
    public void onSuccess(ToneItemEvent data) {
        // Any presenter success goes home with no data.
        navigateTo(Screen.HOME, null);
    }

    public void checkRecordingPermission() {
        log.debug("checkRecordingPermission() invoked : ");
        // Only the audio permission is checked. If it is missing, all three permissions are
        // requested under code 1; otherwise the form is reset and recognition starts.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        else {
            ((SearchFormView) getPageView()).resetForm();
            startSongCatcher();
        }
    }

    @Override
    public void init(Context context, ToneItemEvent dataItem) {
        super.init(context, dataItem);
        setPageState(PageState.SEARCH);

        addView(new SearchFormView(context));
        addPresenter(new SearchModel2(getAppComponent(), this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        headerView.setTitle(getString(R.string.search_main_header));
        setFooterMenu(AppScreen.FOOTER_SELECTION, AppScreen.SEARCH);
    }

    @Override
    public void onClick(View v) {
        log.debug("Button Clicked");
        if (v.getId() == R.id.search_mag_icon) {
            // The icon submits the current text the same way the search view's submit action does.
            onQueryTextSubmit(((SearchFormView) getPageView()).getSearchText());
        } else {
            checkRecordingPermission();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        log.debug("onQueryTextSubmit() invoked");
        // A query of only spaces counts as empty and shows a short toast.
        if (query.trim().isEmpty()) {
            getPageView().showMessage(activity.getResources().getString(R.string.SEARCH_EMPTY), Toast.LENGTH_SHORT);
        } else {
            AlbumDetail dataItem = new AlbumDetail();
            dataItem.setName(query);
            navigateTo(Screen.SEARCH_RESULTS, dataItem);
        }
        // Returning false leaves the search view's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log.debug("onRequestPermissionsResult() invoked");
        boolean permissionToRecordAccepted;
        boolean permissionToWriteStorage;
        boolean permissionToReadStorage;
        // Recognition starts only if all three requested permissions were granted; otherwise the
        // screen stays as it is.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                permissionToRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                permissionToWriteStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                permissionToReadStorage = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                if (permissionToRecordAccepted && permissionToWriteStorage && permissionToReadStorage) {
                    ((SearchFormView) getPageView()).resetForm();
                    startSongCatcher();
                }
            }
        }
    }
}
