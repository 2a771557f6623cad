/*
 * Talks to the backend for the buy-playlist flow and turns each reply into a SongDetail for the
 * Callback given at construction. loadData requests the tone price through getTonePrice2, using an
 * inline callback that tags its results GET_TONE_PRICE. fetchData sends a BuyMusicChannelReqDto
 * through addToPlaylist with this model as the callback, and those replies pass on only the reply
 * title as the description. Both requests take the tone id from the data's imageUrl and the caller
 * number from the session.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.buymusicchannel.BuyMusicChannelReqDto;
import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.settone.SetToneReqDto;

public class SetToneModel2 extends BaseModel implements ResultCallback {

    private static final Logger log = Logger.getLogger(SetToneModel2.class);
    /**
     * These fixed request codes are sent as strings; serviceId is shared by the price and purchase
     * requests.
     */
    private final String validationIdentifier = "3";
    private final String serviceId = "7";
    private final String priority = "0";
    private final String paymentMode = "2";

    public SetToneModel2(WishlistHost wishlistHost, Callback callback) {
        super(wishlistHost, callback);
        log.info("SetToneModel() invoked");
    }

    @Override
    public void init(Context context, ViewData data) {
        init(context,(SongDetail) data);
    }

    public void init(Context context, SongDetail data) {

    }

    @Override
    public void fetchData(ViewData data) {
        setPlaylist((SongDetail) data);
    }

    public void onSuccess(LabeledValue response) {
        log.info("onSuccessResponse() invoked");
        SongDetail songDetail = new SongDetail();
        songDetail.setDescription(response.getTitle());
        // This result is not tagged GET_TONE_PRICE, which lets the presenter treat it as a
        // purchase result and not a price result.
        getCallback().onSuccess(songDetail);
    }

    public void getData(SongDetail data) {

        log.info("getData() invoked");
        GetTonePriceReqDto model = new GetTonePriceReqDto();
        model.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        model.setServiceId(serviceId);
        model.setValidationIdentifier(validationIdentifier);
        model.setToneId(data.getImageUrl());
        getHost().getPlayerHandler().getLanguageService().getTonePrice2(model, new ResultCallback() {
            public void onSuccess(LabeledValue<List<? extends TonePrice>> response) {
                SongDetail songDetail = new SongDetail();
                songDetail.setFeature(AppScreen.GET_TONE_PRICE);
                // Only the first price entry is used. The list must hold at least one entry, and
                // its amount must parse as a double; for example, "5.0" gives a rating of 5.0.
                songDetail.setRating(Double.parseDouble(response.getValue().get(0).getAmount()));
                songDetail.setRemarks(response.getValue().get(0).getPackName());
                getCallback().onSuccess(songDetail);
            }

            @Override
            public void onRequestFailed(Object o) {
                // Inside this anonymous class the call resolves to its own onFailure below, so
                // price failures also carry GET_TONE_PRICE.
                onFailure((LabeledValue) o);
            }

            public void onFailure(LabeledValue<List<? extends TonePrice>> response) {
                SongDetail songDetail = new SongDetail();
                songDetail.setFeature(AppScreen.GET_TONE_PRICE);
                songDetail.setDescription(response.getTitle());
                getCallback().onFailure(songDetail);
            }

            @Override
            public void onRequestSucceeded(Object o) {
                onSuccess((LabeledValue) o);
            }
        });
        SetToneReqDto setToneRequest = new SetToneReqDto();
        setToneRequest.setServiceId(data.getGenre());
        setToneRequest.setToneId(data.getImageUrl());
        setToneRequest.setToneName(data.getAlbum());
    }

    @Override
    public void onFailure(Object i) {
        onFailure((LabeledValue) i);
    }

    @Override
    public void loadData(ViewData data) {
        getData((SongDetail) data);
    }

    public void onFailure(LabeledValue songDetail) {
        SongDetail songDetail1 = new SongDetail();
        songDetail1.setDescription(songDetail.getTitle());
        getCallback().onFailure(songDetail1);
    }

    public void setPlaylist(SongDetail data){
        BuyMusicChannelReqDto model = new BuyMusicChannelReqDto();
        model.setPaymentMode(paymentMode);
        model.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        model.setLanguage(getHost().getSession().getUserSettings().getAccountId());
        model.setServiceId(serviceId);
        model.setToneId(data.getImageUrl());
        model.setPriority(priority);
        // The reply returns to this model's onSuccess(Object) or onFailure(Object), which cast it
        // to LabeledValue and forward it.
        getHost().getPlayerHandler().getAdService().addToPlaylist(model, this);
    }

    @Override
    public void onSuccess(Object i) {
        onSuccess((LabeledValue) i);
    }

}
