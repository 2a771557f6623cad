/*
 * Full-screen player for a page of tones. init builds a TonePlayerView with a header and song
 * options. Outside the PLAYLIST feature it also adds a PlayerFragment and a TonePlayerPlaylist
 * over the page's items, starting at the page's position. updateTone writes the chosen tone into
 * the page data, redraws the view and greys out previous or next at the list ends. Clicks open a
 * buy dialog, a delete confirmation, toggle the like, or go back. A confirmed delete goes through
 * DeleteTonePresenter, whose success leaves the screen and whose failure shows a message. Contact
 * picks follow a request code from the permission check through the picker back to
 * SongOptionsFragment.
 */
package unnamed;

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

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

public class TonePlayerFragment extends BaseFragment<ContentPage> implements View.OnClickListener, Callback, DialogActionListener, SetToneView, PositionListener, PlayerNavigationListener {

    private static final Logger2 logger = Logger2.forClass(TonePlayerFragment.class);
    /**
     * Taken from the session in init and used to decide whether a like click records a like or a
     * dislike.
     */
    private ToneLikeManager toneLikeManager;
    private AppScreen feature;
    /**
     * Stays null in the PLAYLIST feature; updateTone skips it there, but onNext and onPrevious
     * dereference it.
     */
    private TonePlayerPlaylist playlist = null;
    private SongOptionsFragment songOptionsFragment;


    public TonePlayerFragment() {
        logger.debug("TonePlayerFragment() invoked");
    }

    /**
     * Shared by init, onNext and onPrevious. The page data is mutated in place and then pushed to
     * the view, so the view always renders the current selected tone.
     */
    private void updateTone(ToneItem2 tone) {
        ((ContentPage) getPageData()).setSelectedItem(tone);
        setPageData(getPageData());
        getPageView().setData(getPageData());
        if (((ContentPage) getPageData()).getFeature() != AppScreen.PLAYLIST) {
            // Example: three items at position 0 disable previous and enable next; after two
            // onNext calls the index is 2, which disables next and enables previous.
            if (playlist.hasPreviousItem() == false) {
                ((TonePlayerView) getPageView()).disablePrevious(true);
            } else {
                ((TonePlayerView) getPageView()).disablePrevious(false);
            }

            if (playlist.hasNextItem() == false) {
                ((TonePlayerView) getPageView()).disableNext(true);
            } else {
                ((TonePlayerView) getPageView()).disableNext(false);
            }
        }
    }

    /**
     * The request code is handed to the picker and comes back in onActivityResult, where it is
     * forwarded so the options fragment can tell which action asked.
     */
    private void requestContact(int requestCode) {

        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPositionSelected(int requestCode) {
        logger.debug("requestPermission() invoked");

        // Without the permission, the same code is used for the permission request.
        // onRequestPermissionsResult only resumes the picker for code 1.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, requestCode);
        } else {
            requestContact(requestCode);
        }

    }

    @Override
    protected boolean hasCustomHeader() {
        return true;
    }


    public void init(Context context, ContentPage item) {
        logger.debug("init() invoked : ");

        // Everything below reads getPageData(), so the page data must be set on this fragment
        // before init runs.
        super.init(context, null);

        setScreen(AnalyticsScreen.PLAYER);
        setPageView(new TonePlayerView(context));
        // With this fragment as callback, the presenter's delete results come back to onSuccess
        // and onFailure here.
        setModel(new DeleteTonePresenter(getHost(), this));

        feature = (AppScreen) ((ContentPage) getPageData()).getFeature();
        headerFragment = ((TonePlayerView) getPageView()).setUpHeader(getHost(), this);
        toneLikeManager = getHost().getSession().getToneLikeManager();
        // Song options must exist before showDeleteOnly, which calls hideWishlistOption on them.
        songOptionsFragment = ((TonePlayerView) getPageView()).setUpSongOptions(getHost(), (ContentPage) getPageData(), this);

        // Only outside the playlist feature does the screen get a player with previous and next
        // navigation; in the playlist feature the like control is hidden instead.
        if (feature != AppScreen.PLAYLIST) {
            ((TonePlayerView) getPageView()).setUpPlayerFragment(this);
            ((PlayerFragmentHolder) getPageView()).getPlayerFragment().setHost(getHost());
            ((PlayerFragmentHolder) getPageView()).getPlayerFragment().setParentHandler((ParentHandler) this);
            List<? extends ToneItem2> tones = ((ContentPage) getPageData()).getItems();
            // The playlist starts at the page's position, so that position should be the index of
            // the selected item within items.
            playlist = new TonePlayerPlaylist(tones, ((ContentPage) getPageData()).getPosition());
        } else {
            ((TonePlayerView) getPageView()).hideLike();
        }

        if (((ContentPage) getPageData()).isFromMyTones()) {
            ((TonePlayerView) getPageView()).showDeleteOnly();
        }

        // First render; it needs the header, song options and player set up above, because
        // TonePlayerView.setData writes into all of them.
        updateTone(((ContentPage) getPageData()).getSelectedItem());
    }

    /**
     * Runs after a successful delete. On the UI thread it dismisses progress, asks the previous
     * list to refresh if it registered a listener, and goes back.
     */
    public void onSaveComplete(final ContentPage page) {

        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();
                if (((ContentPage) getPageData()).getRefreshListener() != null) {
                    ((ContentPage) getPageData()).getRefreshListener().setRefreshRequired(true);
                }
                ((MainActivity) context).onBackPressed();
            }
        });
    }

    @Override
    public void onFailure(Object result) {
        // The failure result is the page DeleteTonePresenter stored, with the server's title as
        // its description.
        showDescription((ContentPage) result);
    }

    @Override
    public void onNext() {
        logger.info("onPlayNext() invoked");
        try {
            // next() moves the index only when the item exists. At the end of the list the
            // PlaylistException is swallowed, so the tone and playback stay as they were.
            updateTone(playlist.next());
            ((PlayerFragmentHolder) getPageView()).getPlayerFragment().play();
        } catch (TonePlayerPlaylist.PlaylistException e) {

        }
    }

    public void showDescription(final ContentPage page) {

        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();

                getPageView().showMessage(page.getDescription(), -2);
            }
        });
    }

    @Override
    public void onSuccess(Object result) {
        onSaveComplete((ContentPage) result);
    }

    @Override
    public void onPrevious() {
        logger.info("onPlayPrevious() invoked");
        try {
            // Same rule as onNext: at the start of the list nothing changes.
            updateTone(playlist.previous());
            ((PlayerFragmentHolder) getPageView()).getPlayerFragment().play();
        } catch (TonePlayerPlaylist.PlaylistException e) {

        }
    }

    @Override
    public boolean isFooterVisible() {
        return false;
    }

    @Override
    public void onConfirm() {
        logger.debug("onConfirmButtonClicked() invoked");
        // The progress bar shown here is dismissed in onSaveComplete or in showDescription,
        // depending on the delete result.
        showProgress();
        // Confirmation comes from the delete dialog, so submit reaches
        // DeleteTonePresenter.deleteTone with the whole page.
        getModel().submit(getPageData());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The footer state is set after the activity exists.
        updateFooter(AppScreen.FOOTER_SELECTION, AppScreen.DEFAULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        logger.info("onActivityResult() invoked");


        logger.debug("requestCode : " + requestCode);
        logger.debug("resultCode : " + resultCode);
        logger.debug("data : " + data);

        // Cancelled or failed picks are ignored; only RESULT_OK is read.
        if (resultCode == Activity.RESULT_OK) {

            Uri contactData = data.getData();
            // managedQuery ties the cursor to the activity's lifecycle.
            Cursor cursor = ((MainActivity) context).managedQuery(contactData, null, null, null, null);
            if (cursor.moveToFirst()) {
                String number = null;

                // column index of the contact ID
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                // HAS_PHONE_NUMBER is "1" when the contact has at least one number. Otherwise
                // number stays null and only the name is reported.
                String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                if (hasNumber.equalsIgnoreCase("1")) {

                    // Phones are looked up by contact ID, and only the first matching row is read.
                    Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    phones.moveToFirst();
                    number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    logger.debug("number is:" + number);

                }
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // The original request code goes back with the result so the options fragment can
                // match the pick to its action.
                songOptionsFragment.onResultReceived(requestCode, number, name);
            }
        }
    }

    @Override
    public void onClick(View v) {

        logger.debug("onClick() invoked");

        if (v.getId() == R.id.buy_button) {
            ((MainActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonDialogViewContract<SongDetail> dialogView = null;
                    // The playlist feature opens the playlist dialog. Every other feature logs a
                    // buy request and opens SetTonePresenter with this fragment as its view.
                    if (((ContentPage) getPageData()).getFeature() != null && ((ContentPage) getPageData()).getFeature() == AppScreen.PLAYLIST) {

                        SongDetail songDetail = new SongDetail();
                        songDetail.setImageUrl(((ContentPage) getPageData()).getSelectedItem().getToneId());
                        songDetail.setAlbum(((ContentPage) getPageData()).getSelectedItem().getToneName());
                        songDetail.setArtist(((ContentPage) getPageData()).getSelectedItem().getImageUrl());
                        dialogView = new SetPlaylistPresenter(context, null, getHost(), songDetail).getDialogView();

                    } else {
                        try {
                            // Any exception while building or sending the analytics event is
                            // ignored, so the dialog still opens.
                            logEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.BUY_TUNE_REQUEST, ((ContentPage) getPageData()).getSelectedItem().getArtistName() + ", " + ((ContentPage) getPageData()).getSelectedItem().getToneName() + ", " + ((ContentPage) getPageData()).getSelectedItem().getToneId());
                        } catch (Exception e) {

                        }

                        SongDetail songDetail = new SongDetail();
                        songDetail.setTitle(((ContentPage) getPageData()).getSelectedItem().getArtistName());
                        songDetail.setAlbum(((ContentPage) getPageData()).getSelectedItem().getToneName());
                        songDetail.setArtist(((ContentPage) getPageData()).getSelectedItem().getImageUrl());
                        songDetail.setImageUrl(((ContentPage) getPageData()).getSelectedItem().getToneId());

                        dialogView = new SetTonePresenter(context, TonePlayerFragment.this, getHost(), songDetail).getDialogView();
                    }
                    ((CommonDialogView) dialogView).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

                }
            });
        } else if (v.getId() == R.id.delete_button) {
            logEvent(AnalyticsEvent.SETTINGS, AnalyticsEvent.DELETE_TUNE, ((ContentPage) getPageData()).getSelectedItem().getCategoryName() + ", " + ((ContentPage) getPageData()).getSelectedItem().getToneName() + ", " + ((ContentPage) getPageData()).getSelectedItem().getToneId());

            CommonDialogPresenter dialog = new CommonDialogPresenter(context, TonePlayerFragment.this, getHost(), null);
            ((CommonDialogView) dialog.getDialogView()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
            // This fragment is the dialog's listener, so confirming reaches onConfirm and starts
            // the delete.
            dialog.showDialog(getString(R.string.delete_alert_desc2), getString(R.string.delete_alert_desc1), true);

        } else if (v.getId() == R.id.player_like_layout) {
            try {
                logEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.LIKED, ((ContentPage) getPageData()).getSelectedItem().getArtistName() + ", " + ((ContentPage) getPageData()).getSelectedItem().getToneName() + ", " + ((ContentPage) getPageData()).getSelectedItem().getToneId());
            } catch (Exception e) {
            }

            ToneItem2 tone = ((ContentPage) getPageData()).getSelectedItem();
            // A base category ID, when present, is parsed from text (for example "12" becomes 12);
            // otherwise the tone's own category ID is used. Non-numeric text throws
            // NumberFormatException.
            int category = -1;
            if (tone.getBaseCategoryId() != null) {
                category = Integer.parseInt(tone.getBaseCategoryId());
                logger.debug("baseCategoryId : " + category);
            } else {
                category = tone.getCategoryId();
                logger.debug("CategoryId : " + category);
            }

            // An already liked tone is shown as unliked and a dislike is recorded; otherwise it is
            // shown as liked and a like is recorded.
            if (toneLikeManager.isLiked(tone.getToneId())) {
                ((TonePlayerView) getPageView()).toggleLikeImage(true, tone.getLikeCount());
                toneLikeManager.addDislike(category, tone.getToneId());
            } else {
                ((TonePlayerView) getPageView()).toggleLikeImage(false, tone.getLikeCount());
                toneLikeManager.addLike(category, tone.getToneId());
            }


        } else {
            // Every other click handled here, including the header's back button, goes back.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Playback stops whenever the screen is destroyed or paused; any exception from the
            // media player is ignored.
            if (getHost().getMediaPlayer() != null)
                getHost().getMediaPlayer().stop();
        } catch (Exception e) {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (getHost().getMediaPlayer() != null)
                getHost().getMediaPlayer().stop();
        } catch (Exception e) {

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // Only code 1 resumes the picker. When the request is cancelled the result arrays are
            // empty, which the length check covers.
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    requestContact(1);
                }
                return;
            }
        }
    }
}
