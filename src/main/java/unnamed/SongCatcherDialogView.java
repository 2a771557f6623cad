package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.talmedex.rbt.R;

/**
 * <h1>SongCatcherDialogView Class.</h1>
 * <p>Class to display SongCatcher Dialog.</p>
 */
public class SongCatcherDialogView extends CommonDialogView implements Animator.AnimatorListener, DialogInterface.OnKeyListener {

    /**
     * Logger for debug statements
     */
    private static final Logger2 LOGGER = Logger2.forClass(SongCatcherDialogView.class);

    /**
     * Animator to scale the record button
     */
    private ObjectAnimator scaleAnimator;

    /**
     * Animator to scale the song catcher image
     */
    private ObjectAnimator imageAnimator;

    /**
     * Constructor used for creating SongCatcher Dialog View
     *
     * @param context Context
     */
    public SongCatcherDialogView(Context context) {
        super(context);
        LOGGER.debug("SongCatcherDialogView() invoked");
    }

    /**
     * To start the first pulse animation.
     */
    private void startPulseAnimation() {

        // The pulse grows the record button from 1 to 1.6 and the image from 1 to 1.2 over 600 ms.
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(getWindow().findViewById(R.id.acr_record_button), PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.6f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.6f));

        imageAnimator = ObjectAnimator.ofPropertyValuesHolder(getWindow().findViewById(R.id.song_catcher_image), PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f));

        imageAnimator.setDuration(600);
        scaleAnimator.setDuration(600);

        imageAnimator.start();
        scaleAnimator.start();
    }

    /**
     * To prepare the repeating scale animation.
     */
    private void startRepeatAnimation() {

        // This replaces scaleAnimator with a loop between 1.5 and 1.3, 500 ms each way, reversing.
        // It is not started here; startAnimation starts it.
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(getWindow().findViewById(R.id.acr_record_button), PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f, 1.3f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f, 1.3f));
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.setDuration(500);
        scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
    }

    /**
     * Get layout resource id to be displayed
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_song_catcher;
    }

    /**
     * To return the model object to be bound
     *
     * @param data view data object
     * @return AlbumDetail model
     */
    @Override
    public ViewData toModel(ViewData data) {
        return fromModel((AlbumDetail) data);
    }

    /**
     * Sets values to (song catcher) recorder view
     *
     * @param viewId specifies value to be shown above or below the view
     * @param text   text to be shown
     */
    void setSongCatcherImageText(int viewId, String text) {

        LOGGER.debug("setSongCatcherImageText() invoked");


        LOGGER.debug("aboveTextVisible : " + viewId);
        LOGGER.debug("text : " + text);

        // The above-text id shows only the upper text. Any other id shows the lower text together
        // with the no-data text.
        if (viewId == R.id.song_catcher_text_above) {

            getWindow().findViewById(R.id.song_catcher_nodata_text).setVisibility(View.GONE);
            getWindow().findViewById(R.id.song_catcher_text_above).setVisibility(View.VISIBLE);
            getWindow().findViewById(R.id.song_catcher_text_below).setVisibility(View.GONE);
            ((TextView) getWindow().findViewById(R.id.song_catcher_text_above)).setText(text);
        } else {

            getWindow().findViewById(R.id.song_catcher_nodata_text).setVisibility(View.VISIBLE);
            getWindow().findViewById(R.id.song_catcher_text_below).setVisibility(View.VISIBLE);
            getWindow().findViewById(R.id.song_catcher_text_above).setVisibility(View.GONE);
            ((TextView) getWindow().findViewById(R.id.song_catcher_text_below)).setText(text);
        }
    }

    /**
     * Initializing view
     *
     * @param context context
     * @param data    view data object to be parsed
     */
    @Override
    public void init(Context context, ViewData data) {
        init(context, (AlbumDetail) data);
    }

    /**
     * Initializing view
     *
     * @param context context
     * @param data    album data object
     */
    public void init(Context context, AlbumDetail data) {

        LOGGER.debug("init() invoked");

        // super.init runs first so the window views looked up below exist.
        super.init(context, data);

        //Initializing animators and pulse animations
        startPulseAnimation();
        // This must follow startPulseAnimation so that scaleAnimator ends up as the looping
        // animator used by startAnimation and stopAnimation.
        startRepeatAnimation();

        getWindow().setBackgroundDrawableResource(R.color.transparent_color_white);

        // The back key is handled in onKey instead of closing the dialog at once.
        setOnKeyListener(this);
    }

    /**
     * To bind the UI elements with callback actions
     *
     * @param listener click listener
     */
    @Override
    public void setListeners(CommonDialogContract listener) {

        getWindow().findViewById(R.id.acr_record_button).setOnClickListener((View.OnClickListener) listener);
        getWindow().findViewById(R.id.song_catcher_dialog_close_image).setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * Does nothing
     *
     * @param data album data object
     */
    public void bindData(AlbumDetail data) {

    }

    /**
     * Not used, returns null
     */
    public AlbumDetail fromModel(AlbumDetail data) {
        // toModel returns this null result.
        return null;
    }

    /**
     * To end the animation.
     */
    void endAnimation() {

        LOGGER.debug("endingAnimation() invoked");

        // Hiding the text above and text below
        getWindow().findViewById(R.id.song_catcher_text_above).setVisibility(View.GONE);
        getWindow().findViewById(R.id.song_catcher_text_below).setVisibility(View.GONE);

        // This reverses the pulse: the button goes from 1.6 to 1 and the image from 1.2 to 1. It
        // replaces scaleAnimator, so a later stopAnimation cancels this animator instead of the
        // loop.
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(getWindow().findViewById(R.id.acr_record_button), PropertyValuesHolder.ofFloat(View.SCALE_X, 1.6f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.6f, 1f));

        imageAnimator = ObjectAnimator.ofPropertyValuesHolder(getWindow().findViewById(R.id.song_catcher_image), PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f, 1f));

        scaleAnimator.setDuration(600);
        imageAnimator.setDuration(600);

        imageAnimator.start();
        scaleAnimator.start();

        // Both animators share this listener, so onAnimationEnd runs once for each. Cancelling
        // either one also ends it and closes the dialog.
        imageAnimator.addListener(this);
        scaleAnimator.addListener(this);
    }

    /**
     * To start animation.
     */
    public void startAnimation() {

        LOGGER.debug("startAnimation() invoked");

        // The lower text is hidden and "listening" is shown above while recording.
        getWindow().findViewById(R.id.song_catcher_text_below).setVisibility(View.GONE);
        setSongCatcherImageText(R.id.song_catcher_text_above, context.getString(R.string.listening));
        getWindow().findViewById(R.id.acr_record_button).startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.fade_in_out_animation));
        // This starts whichever animator scaleAnimator holds, which is the loop unless
        // endAnimation replaced it.
        scaleAnimator.start();
    }

    /**
     * To stop animation.
     */
    public void stopAnimation() {

        LOGGER.debug("stopAnimation() invoked");

        // clearAnimation removes the fade animation; cancelling scaleAnimator stops the scaling.
        getWindow().findViewById(R.id.acr_record_button).clearAnimation();
        scaleAnimator.cancel();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        //DO NOTHING
    }

    /**
     * Closes the dialog when the end animation finishes.
     *
     * @param animation ended animation
     */
    @Override
    public void onAnimationEnd(Animator animation) {

        LOGGER.debug("onAnimationEnd() invoked");
        // Cancelling closes the dialog and triggers the controller's dismiss listener, which
        // releases the recognizer.
        cancel();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        //DO NOTHING
    }

    @Override
    public void onAnimationStart(Animator animation) {
        //DO NOTHING
    }

    /**
     * Called on key event.
     *
     * @param dialog   dialog
     * @param keyCode1 key event code pressed
     * @param event    key pressed event
     * @return true if the back key was handled
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode1, KeyEvent event) {
        // Back is consumed, and the dialog closes only after the end animation finishes.
        if (keyCode1 == KeyEvent.KEYCODE_BACK) {
            endAnimation();
            return true;
        }
        return false;
    }

    /**
     * To bind data to view
     *
     * @param data model data object to be parsed to view
     */
    @Override
    public void setData(ViewData data) {
        // Binding does nothing; the view shows no album data.
        bindData((AlbumDetail) data);
    }


}
