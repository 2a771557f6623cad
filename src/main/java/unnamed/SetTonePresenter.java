/*
 * Runs the set-tone dialog. On init it builds SetPlaylistView and SetToneModel, shows the dialog
 * with progress, and requests the price at once. Model results are applied through runOnUiThread:
 * rating, remarks and description are copied into the held SongDetail and the view is redrawn. A
 * confirm click submits a copy of the held data, and the close and OK buttons both close the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class SetTonePresenter extends BasePresenter<SongDetail> implements View.OnClickListener, Callback {

    private static final Logger LOGGER = Logger.getLogger(SetTonePresenter.class);

    public SetTonePresenter(Context activity, SetToneView view,
                            WishlistHost session, SongDetail data) {
        super(activity, view, session, data);
        LOGGER.info("SetTonePresenter() invoked");
    }

    /**
     * Snapshot for submit. genre gets the user's pack name, which SetToneModel sends as the
     * service id for a plain set-tone request, and releaseDate carries the other party for copy
     * tone.
     */
    private SongDetail copyData() {
        SongDetail tone = new SongDetail();
        tone.setGenre(getHost().getSession().getUserSettings().getPackName());
        tone.setImageUrl(getData().getImageUrl());
        tone.setAlbum(getData().getAlbum());
        tone.setFeature(getData().getFeature());
        tone.setReleaseDate(getData().getReleaseDate());
        return tone;
    }

    private void checkFeature() {
        AppScreen screen = (AppScreen) getData().getFeature();
    }

    public void initView(Context context, SongDetail viewData) {
        super.initWithData(context, viewData);
        setView(new SetPlaylistView(context, getHost()));
        setModel(new SetToneModel(getHost(), this));
        showDialog();
        // Progress stays up until the price result reaches onSuccess or onFailure.
        showProgress();
        getModel().requestFromData(getData());
    }

    public void onSuccess(final SongDetail data) {
        LOGGER.info("onSuccess() invoked");
        ((BaseActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                hideProgress();
                getData().setRating(data.getRating());
                getData().setRemarks(data.getRemarks());
                getData().setDescription(data.getDescription());
                getView().setData(getData());
                // A price result keeps the confirm button, while any other success switches to the
                // OK-only state.
                if(data.getFeature() != AppScreen.GET_TONE_PRICE)
                    ((SetPlaylistView) getView()).showConfirmed();

            }
        });
    }

    @Override
    public void onFailure(Object entity) {
        onFailure((SongDetail) entity);
    }

    public void onFailure(final SongDetail data) {
        LOGGER.info("onFailure() invoked");
        ((BaseActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                hideProgress();
                // Every failure, whether from the price request or a submit, ends in the OK-only
                // state, which leaves only the close actions.
                getData().setDescription(data.getDescription());
                getView().setData(getData());
                ((SetPlaylistView) getView()).showConfirmed();
            }
        });
    }

    @Override
    public void onSuccess(Object entity) {
        onSuccess((SongDetail) entity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buy_tune_confirm) {
            trackEvent(AnalyticsEvent.BUY_TUNE, AnalyticsEvent.BUY_TUNE_CONFIRM, getData().getAlbum() + ", " + getData().getTitle() + ", " + getData().getImageUrl());
            checkFeature();
            showProgress();
            getModel().submit(copyData());
        } else if (v.getId() == R.id.buy_tune_set_tone_close || v.getId() == R.id.buy_tune_ok) {
            LOGGER.info("Close button clicked");
            closeDialog();
        }
    }

}
