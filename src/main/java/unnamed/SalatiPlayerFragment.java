/*
 * Screen that previews and subscribes to the Salati tone. init registers a SalatiView and a
 * SalatiModel, builds the tone from the "SALATI" user setting and asks the model for status and
 * price. The model's onSuccess and onFailure then update the view on the UI thread. Clicks drive
 * the shared player and the subscription request, while player callbacks swap the play and pause
 * buttons. A contact pick, asked for by the song options through onPositionSelected, returns
 * through onActivityResult to that SongOptionsFragment. Playback is stopped when the fragment
 * pauses or is destroyed.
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

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class SalatiPlayerFragment extends BaseFragment2<ToneItemEvent> implements
        View.OnClickListener, TabPresenterListener<ToneItemEvent>, MediaPlayerListener, PositionListener {


    private static final Logger2 log = Logger2.forClass(SalatiPlayerFragment.class);
    private String mediaUrl;

    /**
     * Set at the end of init; it receives the picked contact's number and name in
     * onActivityResult.
     */
    private SongOptionsFragment songOptions;

    @Override
    public void onSuccess(final ToneItemEvent data) {
        log.debug("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();
                // The status-and-price path hands back the event built in init, whose feature is
                // SALATI, so the price is shown. Activation replies come from SalatiModel as fresh
                // events without that feature, so the result panel is shown instead.
                if (data.getFeature() == AppScreen.SALATI) {
                    boolean isPrepaid = getAppComponent().getSession().getUserSettings().isPrepaid();
                    // Prepaid users get an empty amount. showPriceDetails never parses it, because
                    // for them it disables the subscribe button.
                    String amount = isPrepaid ? "" : String.valueOf(data.getToneSummary().getPrice());
                    ((SalatiView) getPageView()).showPriceDetails(data.getUrl(), amount, isPrepaid);
                } else {
                    ((SalatiView) getPageView()).showPriceDetails("", "", true);
                    ((SalatiView) getPageView()).showResult(true, true, data.getDescription());
                }
            }
        });
    }

    @Override
    public void onFailure(final ToneItemEvent data) {
        log.debug("onFailure() invoked");

        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();
                ((SalatiView) getPageView()).showResult(true, false, data.getDescription());
            }
        });
    }

    @Override
    public boolean isSubscribed() {
        // Reads the premium flag that init copies into the data.
        return getData().isPremium();
    }

    private void requestPickContact(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPositionSelected(int requestCode) {
        // The request code is reused for both the permission request and the pick.
        // onRequestPermissionsResult and onActivityResult only react to code 1.
        log.debug("requestPermission() invoked");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
        } else {
            requestPickContact(requestCode);
        }
    }

    @Override
    public void onPlaybackStarted() {
        // Also hides the loader that the play click turned on.
        log.debug("onFWPlay() invoked");
        ((SalatiView) getPageView()).showPlayState(true);
        ((SalatiView) getPageView()).setProgressVisible(false);
    }

    @Override
    public void onPlaybackPaused() {
        log.debug("onFWPause() invoked");
        ((SalatiView) getPageView()).showPlayState(false);
    }

    @Override
    public void onPlaybackStopped() {
        log.debug("onFWStop() invoked");
        ((SalatiView) getPageView()).showPlayState(false);
    }

    @Override
    public void onPlaybackCompleted() {
        log.debug("onFWComplete() invoked");
        ((SalatiView) getPageView()).showPlayState(false);
    }

    @Override
    public void onPlaybackReleased() {
        log.debug("onFWRelease() invoked");
        ((SalatiView) getPageView()).showPlayState(false);
    }

    @Override
    public void onError(int playerId, int mediaError) {
        // onClick also calls this with zeros when there is no media URL, which puts the play
        // button back.
        log.debug("onFWError() invoked");
        ((SalatiView) getPageView()).showPlayState(false);
    }

    @Override
    public void init(final Context context, final ToneItemEvent dataItem) {
        log.debug("init() invoked");
        setPageState(PageState.SALATI);
        super.init(context, dataItem);

        addView(new SalatiView(context, getAppComponent()));
        addPresenter(new SalatiModel(getAppComponent(), this));

        getAppComponent().getPlayer().setListener(this);

        // The setting is a pipe-separated record. For example, "a|b|c|d|e" sets tone id a, name b,
        // artist c, tone URL d (also kept as mediaUrl) and image e. If the setting is null, the
        // summary stays empty and mediaUrl stays null.
        String salatiDetails = getAppComponent().getSession().getUserSettings().hasValue("SALATI");
        log.debug("salatiDetails : " + salatiDetails);
        ToneItemEvent data = new ToneItemEvent();
        ToneSummary song = new ToneSummary();
        if (salatiDetails != null) {
            // split takes a regular expression, so the pipe has to be escaped.
            String[] salatiTokens = salatiDetails.split("\\|");
            song.setToneId(salatiTokens[0]);
            song.setToneName(salatiTokens[1]);
            song.setArtistName(salatiTokens[2]);
            song.setToneUrl(salatiTokens[3]);
            song.setPreviewImageUrl(salatiTokens[4]);
            mediaUrl = salatiTokens[3];
        }
        data.setToneSummary(song);
        data.setFeature(AppScreen.SALATI);
        // Carries over the premium flag from any data set before init, since setData below
        // replaces that data.
        if ((this.getData() != null)) {
            data.setPremium(this.getData().isPremium());
        }
        setData(data);
        // Starts the status and price lookup, which answers later through onSuccess.
        getPresenter().getData(data);
        // setUpSongOptionsFragment marks the data as SALATI again and passes this fragment as the
        // listener for contact picks.
        songOptions = ((SalatiView) getPageView()).setUpSongOptionsFragment(getAppComponent(), data, this);

        String headerText = getAppComponent().getSession().getUserSettings().hasValue("SALATI_HEADER_INFO");
        String detailsText = getAppComponent().getSession().getUserSettings().hasValue("SALATI_DESCRIPTION_INFO");
        ((SalatiView) getPageView()).setHeaderText(headerText, detailsText);
    }

    @Override
    public void onClick(View v) {
        log.debug("onClick() invoked");
        if (v.getId() == R.id.salati_play) {
            log.debug("play() clicked: " + getAppComponent());
            log.debug("Media Player: " + getAppComponent().getPlayer());
            log.debug("mediaURL : " + mediaUrl);
            ((SalatiView) getPageView()).setProgressVisible(true);
            // With no URL the click goes to onError, which shows the play button again, instead of
            // starting the player.
            if (mediaUrl == null || mediaUrl.isEmpty()) {
                this.onError(0, 0);
            } else {
                getAppComponent().getPlayer().play(mediaUrl);
            }
        } else if (v.getId() == R.id.player_pause) {
            log.debug("pause() clicked");
            // This pause is only sent while playing, whereas the salati_pause button below pauses
            // without checking.
            if (getAppComponent().getPlayer().isPlaying()) {
                getAppComponent().getPlayer().pause();
            }
        } else if (v.getId() == R.id.salati_subscribe) {
            // The reply to this activation arrives in onSuccess or onFailure.
            this.showProgress();
            getPresenter().setData(getData());
        } else if (v.getId() == R.id.response_layout_ok_button) {
            ((SalatiView) getPageView()).showResult(false, false, null);
        } else if (v.getId() == R.id.salati_pause) {
            getAppComponent().getPlayer().pause();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFooterMenu(AppScreen.FOOTER_SELECTION, AppScreen.SALATI);
        log.debug("onActivityCreated() invoked");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        log.info("onActivityResult() invoked");
        log.debug("requestCode : " + requestCode);
        log.debug("resultCode : " + resultCode);
        log.debug("data : " + data);
        // Only request code 1 is handled, the same code onRequestPermissionsResult uses to start
        // the pick.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the URI and query the content provider for the phone number
                Uri contactUri = data.getData();
                // managedQuery leaves the cursor's lifecycle to the activity.
                Cursor cursor = ((MainActivity) activity).managedQuery(contactUri, null, null, null, null);
                // If the cursor returned is valid, get the phone number
                if (cursor.moveToFirst()) {
                    String number = null;
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    // The phone lookup only runs when HAS_PHONE_NUMBER is "1"; otherwise number
                    // stays null and is passed on that way.
                    if (cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) {
                        Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                        // Takes the first phone row for the contact.
                        phones.moveToFirst();
                        number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    log.debug("Number :" + number);
                    log.debug("Name   :" + name);
                    // Passes the request code, the number (possibly null) and the display name to
                    // the song options.
                    songOptions.onResultReceived(requestCode, number, name);
                }


            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // A grant for code 1 goes straight on to the contact picker; a denial does
                // nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestPickContact(1);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared player so the preview does not keep playing once the screen is gone.
        getAppComponent().getPlayer().stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        getAppComponent().getPlayer().stop();
    }
}
