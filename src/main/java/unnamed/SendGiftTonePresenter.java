/*
 * Runs the gift-tone dialog in two confirm rounds. initGiftTone logs the analytics screen, builds
 * SendGiftToneView and SendGiftToneDataModel, and shows the held song. The first confirm click
 * validates the number and asks the model for a price. A price result sets priceLoaded and shows
 * the confirmed price, and the next confirm click sends the gift itself. Model callbacks reach the
 * typed onSuccess and onFailure overloads, which touch the view only inside runOnUiThread.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.google.gson.Gson;

public class SendGiftTonePresenter extends BasePresenter implements View.OnClickListener, Callback {

    private static final Logger LOGGER = Logger.getLogger(SendGiftTonePresenter.class);
    /**
     * Handles the user-button selection. It stays null until setNavigator is called, and onClick
     * dereferences it without a check.
     */
    private PositionListener navigator;
    /**
     * Stays false until a price response arrives. onClick uses it to choose between asking for the
     * price and sending the gift, so each dialog instance goes through the price step once.
     */
    private boolean priceLoaded = false;

    public SendGiftTonePresenter(Context activity, Navigator view, WishlistHost session, SongInfo data) {
        super(activity, view, session, data);
        LOGGER.info("SendGiftTonePresenter() invoked");
    }

    /**
     * Wraps one serialized CallerContact in brackets, so the request field carries a one-element
     * JSON array.
     */
    private String serializePurchase(CallerContact data) {
        LOGGER.info("");
        Gson list = new Gson();
        return "[" + list.toJson(data, CallerContact.class) + "]";
    }

    /**
     * Playlist songs are tracked under GIFT_PLAYLIST; everything else, including a null feature,
     * is tracked under GIFT_TUNE.
     */
    private void pickTrackPage() {
        AnalyticsScreen screen = AnalyticsScreen.GIFT_TUNE;
        if (((SongInfo) getData()).getFeature() != null && ((SongInfo) getData()).getFeature() == AppScreen.PLAYLIST) {
            screen = AnalyticsScreen.GIFT_PLAYLIST;
        }
        openPage(screen);
    }

    @Override
    public void initWithData(Context context, ViewData viewData) {
        initGiftTone(context, (SongInfo) viewData);
    }

    /**
     * The base init stores the data that pickTrackPage and the final setData read, so it has to
     * run first.
     */
    public void initGiftTone(Context context, SongInfo data) {
        super.initWithData(context, data);
        pickTrackPage();
        setView(new SendGiftToneView(context, getHost()));
        setModel(new SendGiftToneDataModel(getHost(), this));
        getView().setData(getData());
    }

    public void updateData(final ViewData data) {
        displayData((SongInfo) data);
    }

    public void onSuccess(final SongInfo data) {
        LOGGER.info("onSuccess() invoked");
        // Only a GET_TONE_PRICE result counts as a price. Any other feature is shown through
        // showError, which reveals the description and the OK button and hides the confirm button,
        // the price and the number row.
        if (data.getFeature() == AppScreen.GET_TONE_PRICE) {
            priceLoaded = true;
            ((BaseActivity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getView().getProgressBar().dismiss();
                    // Copies the held song's feature onto the response so showConfirmed can take
                    // its PLAYLIST price branch.
                    data.setFeature(((SongInfo) getData()).getFeature());
                    ((SendGiftToneView) getView()).showConfirmed(data);
                }
            });
        } else {
            ((BaseActivity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getView().getProgressBar().dismiss();
                    ((SendGiftToneView) getView()).showError(data.getDescription());
                }
            });
        }

    }

    @Override
    public void onFailure(Object entity) {
        // The untyped callback entry points only cast and forward, so a non-SongInfo entity throws
        // ClassCastException.
        onFailure((SongInfo) entity);
    }

    public void setNavigator(PositionListener popCategory) {
        this.navigator = popCategory;
    }

    public void displayData(SongInfo data){
        getView().setData(data);
    }

    @Override
    public void onSuccess(Object entity) {
        onSuccess((SongInfo) entity);
    }

    public void onFailure(final SongInfo data) {
        LOGGER.info("onFailure() invoked");
        ((BaseActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                ((SendGiftToneView) getView()).showError(data.getDescription());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gift_tune_confirm) {
            SongInfo data = new SongInfo();
            // readData returns null when validation fails. In that case nothing is sent, and the
            // view already shows the error.
            data = (SongInfo) getView().readData(data);
            if (data != null) {
                ((MainActivity) activity).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((Dialog) getView()).getWindow().findViewById(R.id.send_gift_relative_layout).setBackground(activity.getDrawable((R.drawable.edit_text_enabled_bg_disabled)));
                        ((Dialog) getView()).getWindow().findViewById(R.id.send_gift_number).setBackgroundColor(activity.getResources().getColor(R.color.color_dark_grey));
                    }
                });
                showProgress();
                // The validated object carries only the number, in imageUrl, so the song details
                // are copied from the held data.
                data.setTitle(((SongInfo) getData()).getTitle());
                data.setArtist(((SongInfo) getData()).getArtist());
                data.setGenre(((SongInfo) getData()).getGenre());
                data.setAlbum(((SongInfo) getData()).getAlbum());

                // In the first round, the number in imageUrl is replaced by a JSON array built
                // from a CallerContact, and the feature becomes GET_TONE_PRICE. Once priceLoaded
                // is set, the raw number is sent unchanged.
                if (!priceLoaded) {
                    AnalyticsScreen screen = AnalyticsScreen.GIFT_TUNE;
                    if (((SongInfo) getData()).getFeature() != null && ((SongInfo) getData()).getFeature() == AppScreen.PLAYLIST) {
                        trackEvent(AnalyticsEvent.PLAYLIST, AnalyticsEvent.GIFT_PLAYLIST_REQ, data.getGenre());
                        screen = AnalyticsScreen.GIFTPLAYLIST_GETPRICE;
                    }
                    openPage(screen);
                    data.setFeature(AppScreen.GET_TONE_PRICE);
                    CallerContact purchase = new CallerContact();
                    purchase.setMsisdn(data.getImageUrl());
                    data.setImageUrl(serializePurchase(purchase));
                } else if (getData() != null && ((SongInfo) getData()).getFeature() == AppScreen.SALATI) {
                    trackEvent(AnalyticsEvent.SALATI, AnalyticsEvent.GIFT_SALATI_CONFIRM);
                }
                getModel().requestData(data);
            }
        } else if (v.getId() == R.id.gift_tune_close) {
            LOGGER.info("Close button clicked");
            closeDialog();
        } else if (v.getId() == R.id.gift_tune_user) {
            LOGGER.info("user button clicked");
            navigator.onPositionSelected(4);
        } else if (v.getId() == R.id.gift_tune_ok) {
            LOGGER.info("user button clicked");
            closeDialog();
        }
    }

}
