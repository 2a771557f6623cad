package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.gson.Gson;

import java.util.List;

/**
 * <h1>SongCatcherController Class.</h1>
 * <p>Presenter for the song catcher dialog.</p>
 */
public class SongCatcherController extends BasePresenter<AlbumDetail> implements DialogInterface.OnDismissListener, View.OnClickListener, Callback, AcrListener {

    /**
     * Logger for debug statements
     */
    private static final Logger2 LOGGER = Logger2.forClass(SongCatcherController.class);

    /**
     * ACR recognizer
     */
    private Recognizer acrRecorder;

    /**
     * ACR configuration
     */
    private RecognizerConfig acrConfig;

    /**
     * Whether ACR is listening
     */
    private boolean listening;

    /**
     * Artists of the first track recognized by ACR
     */
    private List<MusicTrack.Artist> songItems;

    /**
     * Constructor used for setting context, listener, host and data.
     *
     * @param context  context
     * @param listener listener
     * @param host     presenter host
     * @param data     album data object
     */
    public SongCatcherController(Context context, Navigator listener, WishlistHost host, AlbumDetail data) {
        super(context, listener, host, data);
    }

    /**
     * Initialises the ACR recognizer
     */
    private void initAcr() {

        LOGGER.debug("initACR() invoked : ");

        acrConfig = new RecognizerConfig();

        // The recognizer reports results and volume changes back to this controller.
        acrConfig.listener = this;

        acrConfig.context = context;

        // The recognizer credentials and host come from the session, not from constants.
        acrConfig.accessKey = getHost().getSession().getAccessKey();
        acrConfig.accessSecret = getHost().getSession().getAccessSecret();
        acrConfig.host = getHost().getSession().getHostUrl();
        acrConfig.protocol = RecognizerConfig.Protocol.PROTOCOL_HTTPS;
        acrConfig.recognitionMode = RecognizerConfig.RecognitionMode.REC_MODE_REMOTE;

        acrRecorder = new Recognizer();

        // If initialize returns false, the recognizer is still kept but no timeout is set.
        if (acrRecorder.initialize(acrConfig)) {

            acrRecorder.setTimeout(3000);
        }
    }

    /**
     * Releases the ACR recognizer resources
     */
    public void releaseResources() {

        LOGGER.debug(" releaseResources() invoked");

        // The recognizer exists only after initAcr. A running recording is cancelled before
        // release.
        if (acrRecorder != null) {
            acrRecorder.cancelRecording();
            acrRecorder.release();
        }
    }

    /**
     * Callback on change of the volume level
     *
     * @param db volume level
     */
    @Override
    public void onVolumeChanged(double db) {

        LOGGER.debug("onVolumeChanged() invoked");
    }

    /**
     * Initializing view, model and the ACR recognizer
     *
     * @param context context
     * @param data    view data object to be parsed
     */
    public void init(Context context, AlbumDetail data) {

        LOGGER.debug("init() invoked");

        super.init(context, data);

        trackScreen(AnalyticsScreen.SONG_CATCHER);

        setView(new SongCatcherDialogView(context));
        // The search model reports back to this controller's onSuccess and onFailure.
        setModel(new SearchModel2(getHost(), this));
        ((CommonDialogView) getView()).setOnDismissListener(this);

        // The dismiss listener is already registered at this point, so a later dismiss always
        // releases the recognizer.
        initAcr();
    }

    /**
     * Shows the songs found for the recognised track, preferring one by the recognised artist
     *
     * @param result album data object
     */
    public void setData(AlbumDetail result) {
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread; the context must be a MainActivity.
                getView().getProgressBar().dismiss();
                // An empty song list takes the no-result path below.
                if (result.getSongs().size() > 0) {
                    boolean isCdpAvailable = false;
                    trackScreen(AnalyticsScreen.SONG_CATCHER_RESULTS);
                    ((SongCatcherDialogView) getView()).endAnimation();
                    // The dialog is dismissed before the listener is told about the match.
                    dismissDialog();
                    for (ToneItem2 toneItem : result.getSongs()) {

                        // The first song whose artist equals the first recognised artist wins,
                        // ignoring case, so "Adele" matches "ADELE". If none matches, the first
                        // song in the list is used.
                        if (songItems != null && songItems.get(0) != null && songItems.get(0).getName() != null && (songItems.get(0).getName()).equalsIgnoreCase(toneItem.getArtistName())) {
                            isCdpAvailable = true;
                            ((SongCatcherCallback) getListener()).onSongMatched((ToneSearchItem) toneItem);
                            break;
                        }
                    }

                    if (!isCdpAvailable) {
                        ((SongCatcherCallback) getListener()).onSongMatched((ToneSearchItem) result.getSongs().get(0));
                    }
                } else {
                    // A no-result search is tracked, and the listener is told through onFailure.
                    trackEvent(AnalyticsEvent.SONG_CATCHER, AnalyticsEvent.CDP_NOT_FOUND, result.getName());
                    ((SongCatcherDialogView) getView()).setSongCatcherImageText(R.id.song_catcher_text_below, context.getResources().getString(R.string.song_catcher_try_again));
                    ((SongCatcherDialogView) getView()).stopAnimation();
                    ((SongCatcherCallback) getListener()).onFailure(result);
                }
            }
        });
    }

    /**
     * callback from model on success
     *
     * @param data song catcher data object
     */
    @Override
    public void onSuccess(Object data) {
        setData((AlbumDetail) data);
    }

    /**
     * callback from ACR library with the recognition result
     *
     * @param data api response object
     */
    @Override
    public void onResult(String data) {

        LOGGER.debug("onResult() invoked: " + data);

        // Listening is cleared so that the next record-button click starts a new recording.
        listening = false;
        ((SongCatcherDialogView) getView()).stopAnimation();

        if (acrRecorder != null) {
            acrRecorder.cancelRecording();
        }

        Gson gson = new Gson();

        ApiResponse2 apiResponse = gson.fromJson(data, ApiResponse2.class);

        ResponseWrapper wrapper = new ResponseWrapper();
        wrapper.setBody(apiResponse);

        // Status code 0 means the track was recognised; the title and artists are taken from the
        // first music entry.
        if (apiResponse.getStatus().getCode() == 0) {

            // Showing loader and calling API
            ((SongCatcherDialogView) getView()).stopAnimation();
            AlbumDetail album = new AlbumDetail();
            String albumName = ((MusicTrack) wrapper.getBody().getMetadata().getMusic().get(0)).getTitle();
            songItems = ((MusicTrack) wrapper.getBody().getMetadata().getMusic().get(0)).getArtists();
            // The title is reduced to ASCII letters, digits and spaces before the search, so
            // "Don't Stop (Live)" becomes "Dont Stop Live".
            album.setName(albumName != null ? albumName.replaceAll("[^a-zA-Z0-9 ]+", "") : albumName);
            showProgress();
            // The progress bar is dismissed in setData or onFailure.
            getModel().requestData(album);

        } else {

            long code = apiResponse.getStatus().getCode();
            int status;
            if (code < 1001) {
                status = -1;
            } else
                status = code == 1001 ? 0 : 1;

            ((SongCatcherDialogView) getView()).
                    setSongCatcherImageText(R.id.song_catcher_text_below, context.getResources().getString(R.string.song_catcher_try_again));
            ((SongCatcherDialogView) getView()).stopAnimation();
        }
    }

    /**
     * callback from model on failure
     *
     * @param data song catcher data object
     */
    @Override
    public void onFailure(Object data) {
        onFailure((AlbumDetail) data);
    }

    /**
     * Handles a failed search
     *
     * @param data album data object
     */
    public void onFailure(AlbumDetail data) {

        LOGGER.debug("onFailure() invoked");
        // Tracking and the listener call run on the calling thread. The listener may be notified
        // before the posted UI update runs.
        trackEvent(AnalyticsEvent.SONG_CATCHER, AnalyticsEvent.CDP_NOT_FOUND, data.getName());
        ((MainActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                ((SongCatcherDialogView) getView()).setSongCatcherImageText(R.id.song_catcher_text_below, context.getResources().getString(R.string.song_catcher_try_again));
                ((SongCatcherDialogView) getView()).stopAnimation();
            }
        });
        ((SongCatcherCallback) getListener()).onFailure(data);
    }

    /**
     * Handles click of view
     *
     * @param view view on which click has occurred
     */
    @Override
    public void onClick(View view) {

        LOGGER.debug("onClick() invoked");


        // The close image plays the end animation, which cancels the dialog when it finishes.
        if (view.getId() == R.id.song_catcher_dialog_close_image) {
            listening = true;
            ((Dialog) getView()).findViewById(R.id.song_catcher_nodata_text).setVisibility(View.GONE);
            ((SongCatcherDialogView) getView()).endAnimation();
        } else {

            // Any other click is the record button, which toggles recording on and off.
            if (listening) {

                acrRecorder.stopRecording();
                ((SongCatcherDialogView) getView()).stopAnimation();
                listening = false;

            } else {
                ((SongCatcherDialogView) getView()).startAnimation();
                acrRecorder.startRecording();
                listening = true;
            }
        }
    }

    /**
     * Callback on dialog dismiss
     *
     * @param dialog dismissed dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dialog.cancel also dismisses, so closing by the back key or the end animation reaches
        // this and frees the recognizer.
        releaseResources();
    }
}
