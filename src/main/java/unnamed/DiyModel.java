/*
 * Handles the two backend calls of the DIY tone screen: getData asks for the price of a DIY tone,
 * and setData uploads a recorded tone with its name. Both calls run asynchronously and reply with
 * a LabeledValue, which is turned into a DiyData and passed to the Callback given to the
 * constructor. The price request uses its own anonymous ResultCallback. The upload request passes
 * this model, so the class's own onRequestSucceeded and onRequestFailed receive the upload
 * results.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.uploadkaraoke.UploadKaraokeReqDto;

/**
 * <h1>DiyModel</h1>
 * The <b>DiyModel</b> is implements the 
 * {@link ResultCallback} and overrides 
 * the methods onSuccess and onFailure
 * for the tone price and karaoke upload requests.
 */
public class DiyModel extends BaseModel<DiyData> implements ResultCallback {

    /** The member variable 'log' holds the instance of Logger as object */
    private static final Logger2 log = Logger2.forClass(DiyModel.class);

    /**
     * The parameter order is the reverse of the super call's (host, callback), so take care to
     * pass them in the right order.
     */
    public DiyModel(Callback<DiyData> callback, WishlistHost host) {
        super(host, callback);
        log.debug("DIYModel() invoked");
    }

    /**
     * Left empty because each request reads what it needs from the host session at the moment it
     * is sent.
     */
    @Override
    public void init(Context context, DiyData data) {

    }

    @Override
    public void onRequestSucceeded(Object result) {
        // The cast requires the service to reply with a LabeledValue; any other type throws
        // ClassCastException here.
        LabeledValue value = (LabeledValue) result;
        log.debug("onSuccess() invoked");
        // A fresh DiyData carries only the response title; unlike the price path, no feature or
        // price is set.
        DiyData diyData = new DiyData();
        diyData.setDescription(value.getTitle());
        getCallback().onSuccess(diyData);
    }

    @Override
    public void onRequestFailed(Object result) {
        // Mirrors the success path and reports the title through onFailure.
        LabeledValue value = (LabeledValue) result;
        log.debug("onFailure() invoked");
        DiyData diyData = new DiyData();
        diyData.setDescription(value.getTitle());
        getCallback().onFailure(diyData);
    }

    @Override
    public void getData(DiyData request) {
        log.debug("getData() invoked");
        fetchTonePrice(request);
    }

    @Override
    public void setData(DiyData diyData) {

        // Service, priority and copy flag are fixed strings; only the tone name and file come from
        // diyData, and the caller must have set both.
        UploadKaraokeReqDto uploadKaraokeReqDto = new UploadKaraokeReqDto();
        uploadKaraokeReqDto.setServiceId("4");
        uploadKaraokeReqDto.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        uploadKaraokeReqDto.setLanguage(getHost().getSession().getUserSettings().getAccountId());
        uploadKaraokeReqDto.setPriority("0");
        uploadKaraokeReqDto.setIsCopy("T");

        uploadKaraokeReqDto.setToneName(diyData.getToneName());
        uploadKaraokeReqDto.setToneFile(diyData.getToneFile());

        // Passing this routes the reply to onRequestSucceeded or onRequestFailed above.
        getHost().getPlayerHandler().getPromoService().uploadKaraike(uploadKaraokeReqDto, this);

    }

    /**
     * Updates the caller's diyData object itself, so the callback receives the same instance that
     * was passed to getData.
     */
    private void fetchTonePrice(final DiyData diyData){

        /**
         * first we make reference of {@link ResultCallback}
         * so we can implement the all requested {@link ResultCallback} interface methods
         */
        ResultCallback promoResultCallback = new ResultCallback<LabeledValue>() {
            @Override
            public void onRequestSucceeded(LabeledValue response) {
                diyData.setFeature(AppScreen.GET_TONE_PRICE);
                // Reads only the first entry, so the value must be a List<TonePrice> with at least
                // one element.
                diyData.setPrice(((List<TonePrice>)response.getValue()).get(0).getAmount());
                diyData.setPackName(((List<TonePrice>)response.getValue()).get(0).getPackName());
                getCallback().onSuccess(diyData);
            }
            @Override
            public void onRequestFailed(LabeledValue response) {
                diyData.setFeature(AppScreen.GET_TONE_PRICE);
                // On failure the price becomes an empty string and the pack name keeps whatever it
                // held before.
                diyData.setPrice("");
                getCallback().onFailure(diyData);
            }
        };

        // Only the MSISDN comes from the session; the channel, service, validation and DIY flag
        // values are fixed strings.
        GetTonePriceReqDto getTonePriceReqDto = new GetTonePriceReqDto();
        getTonePriceReqDto.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        getTonePriceReqDto.setChannelId("1");
        getTonePriceReqDto.setServiceId("1");
        getTonePriceReqDto.setValidationIdentifier("3");
        getTonePriceReqDto.setDIYTone("true");
        getHost().getPlayerHandler().getLanguageService().getTonePrice2(getTonePriceReqDto, promoResultCallback);
    }
}
