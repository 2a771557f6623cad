package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talmedex.rbt.R;

/**
 * <h1>GiftPlaylistDialog Class.</h1>
 * <p>Dialog for confirming gift a Playlist.</p>
 */
@Deprecated
public class GiftPlaylistDialog extends BasePresenter implements View.OnClickListener, Callback {

    /**
     * Logger for debug statements
     */
    private static final Logger LOGGER = Logger.getLogger(GiftPlaylistDialog.class);


    private SongInfo gift;

    private PositionListener navigator;

    private GiftPlaylistCallback listener;
    protected GiftPlaylistDialog() {
        super(null, null, null, null);
    }

    public void setNavigator(PositionListener navigator) {
        this.navigator = navigator;
    }

    /**
     * Initialises Presenter and View.
     *
     * @param context Context object
     * @param data playlist gift data object
     */
    @Override
    public void init(Context context, ViewData data) {
        init(context, (SongInfo) data);
    }

    /**
     * Initialises Presenter and View.
     *
     * @param context Context object
     * @param data playlist gift data object
     */
    public void init(Context context, SongInfo data) {

        super.init(context, data);

        setView(new GiftPlaylistView(context, getHost()));
        setModel(new SendGiftToneModel(getHost(), this));

        getView().setData(getData());

    }

    /**
     * This is responsible for binding presenter data to view.
     *
     * @param data view model data object
     */
    @Override
    public void setData(ViewData data) {
        setData((SongInfo) data);
    }

    /**
     * Passes the data to the view.
     *
     * @param data gift data object
     */
    public void setData(SongInfo data) {
        getView().setData(data);

    }

    /**
     * Works in callback of model.
     *
     * @param songInfo
     */
    @Override
    public void onSuccess(Object songInfo) {
        onSuccess((SongInfo) songInfo);
    }

    /**
     * Success response from Server.
     *
     * @param songInfo
     */
    public void onSuccess(final SongInfo songInfo) {
        LOGGER.info("onSuccess() invoked");
        ((BaseActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();

                if(listener!=null) {
                    listener.onSuccess(gift);
                }

                ToastHelper.showToast(getView(),songInfo.getDescription(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Works in callback of model.
     *
     * @param songInfo
     */
    @Override
    public void onFailure(Object songInfo) {
        onFailure((SongInfo) songInfo);
    }

    /**
     * Gets failure from API as result of call.
     *
     * @param songInfo
     */
    public void onFailure(final SongInfo songInfo) {
        LOGGER.info("onFailure() invoked");
        ((BaseActivity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                ToastHelper.showToast(getView(),songInfo.getDescription(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Handles click of view.
     *
     * @param v view instance on which click has occurred
     */
    @Override
    public void onClick(View v) {

        if(v.getId()==R.id.gift_playlist_confirm){

            showProgress();
            getModel().setData(getData());

        }else if(v.getId()==R.id.gift_playlist_close){
            LOGGER.info("Close button clicked");
            dismissDialog();
        }else if(v.getId()==R.id.gift_playlist_user){
            LOGGER.info("user button clicked");

            navigator.onPositionSelected(5);

        }
    }
}
