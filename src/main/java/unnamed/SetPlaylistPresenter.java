/*
 * Runs the buy-playlist dialog. init shows a SetPlaylistView2 and asks SetToneModel2 for the tone
 * price, and the confirm button asks the same model to add the playlist. Both answers come back
 * through the Callback methods, which cast the result to SongDetail and do their work on the UI
 * thread. A price answer only refreshes the dialog, while a purchase answer or any failure
 * replaces it with a follow-up dialog built by showBuyDialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class SetPlaylistPresenter extends BasePresenter<SongDetail> implements View.OnClickListener,Callback {

    private static final Logger log = Logger.getLogger(SetPlaylistPresenter.class);

    public SetPlaylistPresenter(Context context, SetToneView toneView, WishlistHost wishlistHost, SongDetail data) {
        super(context, toneView, wishlistHost, data);
        log.info("SetPlaylistPresenter() invoked");
    }

    /**
     * Closes the current dialog first, then builds the follow-up page. The item fields come from
     * the held data (imageUrl, album, artist and title, in that order), while the description
     * comes from the result passed in.
     */
    private void showBuyDialog(SongDetail data) {
        closeDialog();
        ContentPage dialogView = new ContentPage();
        dialogView.setTitle(activity.getResources().getString(R.string.buy_playlist));
        ToneDisplayItem item=new ToneDisplayItem();
        item.setToneId(getData().getImageUrl());
        item.setToneName(getData().getAlbum());
        item.setPreviewImageUrl(getData().getArtist());
        item.setArtistName(getData().getTitle());
        dialogView.setSelectedItem(item);
        dialogView.setDescription(data.getDescription());
        new CommonToneDialogPresenter(activity, null, getHost(), dialogView).show();
    }

    @Override
    public void init(Context context, SongDetail data) {
        super.init(context, data);
        setAnalyticsScreen(AnalyticsScreen.BUY_PLAYLIST);
      setView(new SetPlaylistView2(context, getHost()));
        setModel(new SetToneModel2(getHost(), this));
        getDialogView().setData(getData());
        showDialog();
        showProgress();
        // Sends the price request. Its answer arrives in onSuccess or onFailure below, and both
        // post their view work with runOnUiThread.
        getModel().loadData(getData());
    }

    public void updateData(SongDetail data) {
        getDialogView().setData(data);
    }

    @Override
    public void onFailure(Object i) {
        onFailure((SongDetail) i);
    }

    public void onSuccess(final SongDetail data) {
        log.info("onSuccess() invoked");
        ((BaseActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDialogView().getProgressBar().dismiss();
                hideProgress();
                // Copies the result into the held data before redrawing, so the view's price text
                // is built from the returned rating.
                getData().setRating(data.getRating());
                getData().setRemarks(data.getRemarks());
                getData().setDescription(data.getDescription());
                getDialogView().setData(getData());
                // The price lookup tags its result GET_TONE_PRICE, so it stops here. The purchase
                // result from addToPlaylist carries only a description and goes on to
                // showBuyDialog.
                if (data.getFeature()!= AppScreen.GET_TONE_PRICE) {
                    showBuyDialog(data);
                }
            }
        });
    }

    @Override
    public void onSuccess(Object i) {
        onSuccess((SongDetail) i);
    }

    public void onFailure(final SongDetail data) {
        log.info("onFailure() invoked");
        ((BaseActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDialogView().getProgressBar().dismiss();
                showBuyDialog(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        log.info("onClick() invoked");
        if (v.getId() == R.id.buy_playlist_confirm) {
            showProgress();
            getModel().fetchData(getData());
        } else if (v.getId() == R.id.set_tone_close_buy_playlist) {
            log.info("Close button clicked");
            closeDialog();
        }
    }

}
