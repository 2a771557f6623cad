/*
 * Runs a screen that records a short voice clip, plays it back and uploads it. After the activity
 * is created, it checks microphone and storage permissions and prepares a MediaRecorderWrapper
 * capped at 30 seconds. The record button starts and stops a take written to a fixed file in the
 * external cache, and that path, kept in mediaUrl, is what play and upload use. Recorder and
 * player callbacks update DiyView, uploads go through DiyModel, and results come back through
 * onSuccess and onFailure, which move UI work to the main thread. Confirming the cancel dialog
 * releases the recorder and clears mediaUrl so a new take can start.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.io.File;

/**
 * Acts as its own click listener, model callback, recorder listener, player listener and dialog
 * listener, so all of these events arrive on this one instance.
 */
public class  DiyFragment extends ToolbarFragment<DiyData> implements View.OnClickListener, Callback, MediaRecorderListener, MediaPlayerListener, DialogActionListener {

    private static final Logger2 logger = Logger2.forClass(DiyFragment.class);

    private MediaRecorderWrapper recorder;

    /**
     * True while a take is in progress. The record button and upload use it to decide whether to
     * stop first, and cancel is ignored while it is set.
     */
    private boolean recording;

    private File recordingFolder;

    /**
     * Outcome of the last model call; it decides whether the OK button on the response panel
     * leaves the screen or only hides the panel.
     */
    private boolean responseSuccess;

    public DiyFragment() {
        logger.debug("DIYFragment() invoked");
    }

    /**
     * The analytics screen is set before super.init, and the view and model are attached before
     * loadData; the empty DiyData is the request for the first load, answered through onSuccess or
     * onFailure.
     */
    @Override
    public void init(final Context context, final DiyData data) {
        logger.debug("init() invoked");
        setAnalyticsScreen(AnalyticsScreen.KARAOKE);
        super.init(context, data);
        // Registers this fragment with the host's shared media player so playback events reach the
        // onPlayback methods below.
        getHost().getMediaPlayer().setListener(this);
        setPageView(new DiyView(context, getHost()));
        setModel(new DiyModel(this, getHost()));
        final DiyData dataObj = new DiyData();
        getModel().loadData(dataObj);
    }

    /**
     * Bridges the untyped Callback; the model must pass a DiyData or the cast throws.
     */
    @Override
    public void onSuccess(Object model) {
        onSuccess((DiyData) model);
    }

    public void onSuccess(final DiyData data) {
        logger.debug("onSuccess() invoked");
        // Set before the UI work is posted, so a later tap on the response OK button sees this
        // outcome.
        responseSuccess = true;
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();
                // A GET_TONE_PRICE result fills the form; any other feature, such as an upload,
                // shows the success panel with the returned description.
                if (data.getFeature() == AppScreen.GET_TONE_PRICE) {
                    getPageView().setData(data);
                } else
                    ((DiyView) getPageView()).showResponse(true, true, data.getDescription());
            }
        });
    }

    @Override
    public void onFailure(Object model) {
        onFailure((DiyData) model);
    }

    public void onFailure(final DiyData data) {
        responseSuccess = false;
        logger.debug("onFailure() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();
                // A failed price lookup only removes the progress bar; other features show the
                // failure panel.
                if (data.getFeature() != AppScreen.GET_TONE_PRICE)
                    ((DiyView) getPageView()).showResponse(true, false, data.getDescription());
            }
        });
    }

    /**
     * Path of the current recording. It is null before the first take and after a confirmed
     * cancel, which makes play report an error and upload do nothing.
     */
    String mediaUrl = null;

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Prepares the recorder early when permissions are already granted, and otherwise asks for
        // them.
        checkRecordingPermission();
    }

    @Override
    public void onClick(View view) {
        logger.debug("onClick() invoked");
        switch (view.getId()) {
            case R.id.record_button:
                if (!recording) {
                    if (hasRecordingPermissions()) {
                        // A fresh recorder is built for each take, because a confirmed cancel
                        // releases the previous one.
                        initializeRecorder();
                        recording = true;
                        // mkdir creates only this last folder level under the external cache
                        // directory. The file name is fixed, so each take overwrites the previous
                        // one.
                        recordingFolder = new File(activity.getExternalCacheDir(), "caller_tunes");
                        if (!recordingFolder.exists()) {
                            logger.info("Recoded file folder created: " + recordingFolder.getAbsolutePath());
                            recordingFolder.mkdir();
                        }
                        mediaUrl = recordingFolder.getAbsolutePath() + "/AudioRecording.mp4";
                        recorder.startRecording(mediaUrl);
                        recorder.start();
                        ((DiyView) getPageView()).startProgressAnimation();
                    } else {
                        ((MainActivity) activity).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Without permission, a snackbar offers a shortcut to this app's
                                // system settings page, where the user can grant it.
                                Snackbar.make(
                                        getPageView().getFragmentView(),
                                        getString(R.string.record_permission_error),
                                        Snackbar.LENGTH_LONG
                                ).setAction(activity
                                        .getResources().getString(R.string.GO_TO_SETTINGS), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:com.talmedex.rbt"));
                                        startActivity(intent);
                                    }
                                }).show();
                            }
                        });
                    }
                } else {
                    // A second tap stops the take; when the wrapper reports the stop,
                    // onRecordingStopped disables the record button until the take is discarded.
                    recording = false;
                    recorder.stop();
                    ((DiyView) getPageView()).stopProgressAnimation();
                }
                break;
            case R.id.diy_play:
                playMedia(mediaUrl);
                break;

            case R.id.diy_pause:
                getHost().getMediaPlayer().pause();
                break;

            // The view's getData result may be null. An active take is stopped first so the upload
            // never starts while recording continues. Only a non-null form with a recorded path
            // reaches the model, which answers through onSuccess or onFailure.
            case R.id.diy_upload:
                logEvent(AnalyticsEvent.KARAOKE, AnalyticsEvent.UPLOAD_KARAOKE);
                final DiyData data = new DiyData();
                final DiyData filledData = (DiyData) getPageView().getData(data);

                if (recording) {
                    recording = false;
                    recorder.stop();
                    ((DiyView) getPageView()).stopProgressAnimation();
                }
                if (filledData != null && mediaUrl != null) {
                    filledData.setFilePath(mediaUrl);
                    ((MainActivity) activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getPageView().getProgressBar().showWithCount(1);
                        }
                    });
                    getModel().setData(filledData);
                }
                break;
            // The terms content comes from the DIY_TND session setting and is loaded into the
            // view's web view.
            case R.id.diy_terms_and_conditions_text:
                ((DiyView) getPageView()).setUpWebView(getHost().getSession().getUserSettings().hasValue("DIY_TND"));
                break;
            case R.id.diy_cancel:
                // Ignored during a take; otherwise a confirmation dialog appears, and its confirm
                // action lands in onConfirm because this fragment is passed as the dialog's
                // listener.
                if (!recording) {
                    final CommonDialogPresenter dialogPresenter = new CommonDialogPresenter(activity, this, getHost(), null);
                    ((CommonDialogView)dialogPresenter.getDialogView()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    dialogPresenter.showDialog(getString(R.string.karaoke_delete_alert), getString(R.string.karaoke_delete_alert_desc2), true);
                }
                break;
            case R.id.close_terms_and_condition:
                getPageView().getFragmentView().findViewById(R.id.diy_terms_and_conditions_fragment).setVisibility(View.INVISIBLE);
                break;
            case R.id.response_layout_ok_button:
                // After a success the OK button leaves the screen; after a failure it only hides
                // the response panel so the user can try again.
                if (responseSuccess)
                    ((MainActivity) activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((MainActivity) activity).onBackPressed();
                        }
                    });
                else {
                    ((DiyView) getPageView()).showResponse(false, false, null);
                }
                break;
            default:
                break;
        }
    }

    public void checkRecordingPermission() {
        logger.debug("checkRecordingPermission() invoked : ");
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            initializeRecorder();
        } else {
            // Request code 1 is what onRequestPermissionsResult matches. The order here, audio
            // then write then read, is the order that its grantResults indexes 0, 1 and 2 assume.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        logger.debug("onRequestPermissionsResult() invoked");
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    final boolean recordAudioPermissionResult = grantResults[0] == PackageManager.PERMISSION_GRANTED,
                            writeStoragePermissionResult = grantResults[1] == PackageManager.PERMISSION_GRANTED,
                            readStoragePermissionResult = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    // The recorder is prepared only when all three are granted; a denial leaves it
                    // unset until the record button finds the permissions granted.
                    if (recordAudioPermissionResult && writeStoragePermissionResult && readStoragePermissionResult)
                        initializeRecorder();
                }
                break;
            default:
        }
    }

    /**
     * Same three checks as checkRecordingPermission but without asking; consulted when record is
     * tapped.
     */
    private boolean hasRecordingPermissions() {
        logger.debug("checkForPermissionGranted()");
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void initializeRecorder() {
        logger.debug("initializeResources() invoked");
        recorder = new MediaRecorderWrapper();
        // 30000 ms caps a take at 30 seconds; the info listener below stops the recorder when the
        // cap is reached, just as a manual stop would.
        recorder.setMaxDuration(30000);
        recorder.setListener(this);
        recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder media, int what, int extra) {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)
                    recorder.stop();
            }
        });
    }

    @Override
    public void onRecordingStarted() {
        logger.debug("onFWRecord() invoked");
        // Keeps the flag in step with the recorder and shows cancel so the take can be discarded.
        recording = true;
        getPageView().getFragmentView().findViewById(R.id.diy_cancel).setVisibility(View.VISIBLE);
        ((DiyView) getPageView()).updateRecordingStatus(true);
    }

    @Override
    public void onRecordingPaused() {
        logger.debug("onFWRecordPause() invoked");
        recording = false;
        // Disabling record allows one take at a time; onConfirm enables it again.
        getPageView().getFragmentView().findViewById(R.id.record_button).setEnabled(false);
        getPageView().getFragmentView().findViewById(R.id.diy_play).setVisibility(View.VISIBLE);
        ((DiyView) getPageView()).updateRecordingStatus(false);
    }

    @Override
    public void onRecordingResumed() {
        logger.debug("onFWRecordResume() invoked");
    }

    @Override
    public void onRecordingStopped() {
        logger.debug("onFWRecordStop() invoked");
        recording = false;
        getPageView().getFragmentView().findViewById(R.id.record_button).setEnabled(false);
        getPageView().getFragmentView().findViewById(R.id.diy_play).setVisibility(View.VISIBLE);
        ((DiyView) getPageView()).updateRecordingStatus(false);
    }

    @Override
    public void onRecordingReleased() {
        getPageView().getFragmentView().findViewById(R.id.diy_cancel).setVisibility(View.INVISIBLE);
        ((DiyView) getPageView()).updateRecordingStatus(false);
    }

    /**
     * Only the status indicator is reset; the recording flag is left as it was.
     */
    @Override
    public void onRecorderError(final int what, final int extra) {
        logger.debug("onFWRecordError() invoked");
        ((DiyView) getPageView()).updateRecordingStatus(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the host's shared player so playback does not outlive this screen; any exception
        // from it is swallowed.
        try {
            if (getHost().getMediaPlayer() != null)
                getHost().getMediaPlayer().stop();
        } catch (Exception ignored) {

        }
    }

    /**
     * Runs when the cancel dialog is confirmed. The recorder is reset and released, and the
     * controls return to their starting state. mediaUrl is cleared so play and upload see no
     * recording.
     */
    @Override
    public void onConfirm() {
        recorder.reset();
        recorder.release();
        ((DiyView) getPageView()).resetProgress();
        getPageView().getFragmentView().findViewById(R.id.diy_play).setVisibility(View.INVISIBLE);
        getPageView().getFragmentView().findViewById(R.id.diy_cancel).setVisibility(View.INVISIBLE);
        getPageView().getFragmentView().findViewById(R.id.record_button).setEnabled(true);
        mediaUrl = null;
    }

    private void playMedia(String mediaURL) {
        logger.debug("Media Player: " + getHost().getMediaPlayer());
        logger.debug("mediaURL: " + mediaURL);
        // A missing path goes through onError, which only clears the playing state.
        if (mediaURL == null || mediaURL.isEmpty()) {
            onError(0, 0);
            return;
        }
        getHost().getMediaPlayer().play(mediaURL);
    }

    /**
     * Playback started shows the playing state; the paused, stopped, completed and error callbacks
     * below clear it.
     */
    @Override
    public void onPlaybackStarted() {
        ((DiyView) getPageView()).setPlayingState(true);
    }

    @Override
    public void onPlaybackPaused() {
        ((DiyView) getPageView()).setPlayingState(false);
    }

    @Override
    public void onPlaybackStopped() {
        ((DiyView) getPageView()).setPlayingState(false);
    }

    @Override
    public void onPlaybackCompleted() {
        ((DiyView) getPageView()).setPlayingState(false);
    }

    @Override
    public void onError(int what, int extra) {
        ((DiyView) getPageView()).setPlayingState(false);
    }

    /**
     * Nothing to update when the player is released.
     */
    @Override
    public void onPlaybackReleased() {
    }
}
