package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.sendGift.SendGiftReqDto;

/**
 * <h1>SendGiftToneDataModel Class.</h1>
 * <p>Model class for fetching the tone price and sending gift of a tone/ringback.</p>
 *
 */
public class SendGiftToneDataModel extends BaseModel implements ResultCallback {

    /**
     * Handles log prints
     */
    private static final Logger LOGGER = Logger.getLogger(SendGiftToneDataModel.class);

    /**
     * Constructor used for setting Presenter Host and Callback.
     *
     * @param presenterHost presenter host object
     * @param callback   callback object
     */
    public SendGiftToneDataModel(WishlistHost presenterHost, Callback callback) {
        // The callback receives a SongInfo on both success and failure.
        super(presenterHost, callback);
        LOGGER.info("SendGiftToneModel() invoked");
    }

    /**
     * Called by subclass to send the data to the model layer.
     *
     * @param context context object
     * @param data data object to be parsed
     */
    @Override
    public void init(Context context, ViewData data) {
        init(context, (SongInfo) data);
    }

    /**
     * Does nothing.
     *
     * @param context context object
     * @param data song data object to be parsed
     */
    public void init(Context context, SongInfo data) {

    }

    /**
     * Gets the data from the Views on view layer to the model layer to make appropriate action on it.
     *
     * @param data view data object
     */
    @Override
    public void getData(ViewData data) {
        getData((SongInfo) data);
    }

    /**
     * Receives the data from the presenter layer.
     *
     * @param presenterData presenter layer data object
     */
    @Override
    public void setData(ViewData presenterData) {
        setData((SongInfo) presenterData);
    }

    /**
     * On success delegates to the callback call back on success of API.
     *
     * @param labeledItem api data object
     */
    @Override
    public void onSuccess(Object labeledItem) {
        // The result must be a LabeledValue. Only its title is passed on, as the description.
        onSuccessResponse((LabeledValue) labeledItem);
    }

    /**
     * On API success.
     *
     * @param labeledItem api response item
     */
    public void onSuccessResponse(LabeledValue labeledItem) {

        LOGGER.info("onSuccessResponse() invoked");

        // A new SongInfo is built so that the callback sees only the response title.
        SongInfo info = new SongInfo();
        info.setDescription(labeledItem.getTitle());
        getCallback().onSuccess(info);

    }

    /**
     * On failure delegates to the callback call back on failure of API.
     *
     * @param labeledItem error data object
     */
    @Override
    public void onFailure(Object labeledItem) {
        onFailureResponse((LabeledValue) labeledItem);
    }

    /**
     * On API failure.
     *
     * @param labeledItem api response item
     */
    public void onFailureResponse(LabeledValue labeledItem) {

        SongInfo info = new SongInfo();
        info.setDescription(labeledItem.getTitle());
        getCallback().onFailure(info);

    }

    /**
     * Fetches the tone price or sends the gift, depending on the feature of the data.
     *
     * @param data song data object
     */
    public void getData(SongInfo data) {

        LOGGER.info("getData() invoked");

        // A GET_TONE_PRICE feature requests the price. Any other feature sends the gift.
        if(data.getFeature()==AppScreen.GET_TONE_PRICE){
            GetTonePriceReqDto reqDto = new GetTonePriceReqDto();
            // The caller is the session user. The recipient list is the number the view stored in
            // imageUrl, and the tone id comes from genre.
            reqDto.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
            reqDto.setChannelId("1");
            reqDto.setServiceId("1");
            reqDto.setValidationIdentifier("2");
            reqDto.setToneId(data.getGenre());
            reqDto.setbPartyMsisdnList(data.getImageUrl());

            // This anonymous callback keeps the price replies separate from the gift replies
            // handled by this class.
            getHost().getPlayerHandler().getLanguageService().getTonePrice2(reqDto, new ResultCallback() {
                public void onSuccessResponse(LabeledValue<List<? extends TonePrice>> value) {
                    SongInfo info = new SongInfo();
                    // Only the first price entry is used. An empty list throws
                    // IndexOutOfBoundsException, and a non-numeric amount throws
                    // NumberFormatException. For example, "2.50" becomes a rating of 2.5.
                    info.setRating(Double.parseDouble(value.getValue().get(0).getAmount()));
                    info.setReleaseDate(value.getValue().get(0).getPackName());
                    // The feature is set so the receiver can tell a price reply from a gift reply.
                    info.setFeature(AppScreen.GET_TONE_PRICE);
                    getCallback().onSuccess(info);
                }

                // The untyped entry points cast their argument to LabeledValue and route it to the
                // typed handlers.
                @Override
                public void onRequestFailed(Object labeledItem) {
                    onFailureResponse((LabeledValue) labeledItem);
                }

                public void onFailureResponse(LabeledValue<List<? extends TonePrice>> value) {
                    SongInfo info = new SongInfo();
                    // The failure result also carries the feature, so a price error can be told
                    // apart from a gift error.
                    info.setFeature(AppScreen.GET_TONE_PRICE);
                    info.setDescription(value.getTitle());
                    getCallback().onFailure(info);
                }

                @Override
                public void onRequestSucceeded(Object labeledItem) {
                    onSuccessResponse((LabeledValue) labeledItem);
                }
            });
        }else {

            // Create request dto for sending the gift
            SendGiftReqDto reqDto = new SendGiftReqDto();
            // Genre becomes the tone id, album the tone name and imageUrl the recipient number, as
            // in SendGiftToneModel.
            reqDto.setToneId(data.getGenre());
            reqDto.setToneName(data.getAlbum());
            reqDto.setMsisdnB(data.getImageUrl());

            // This model is the callback, so the gift replies arrive at onSuccess and onFailure
            // above.
            getHost().getPlayerHandler().getCountryService().sendGift2(reqDto, this);
        }
    }

    /**
     * Only logs the call.
     *
     * @param data song data object
     */
    public void setData(SongInfo data) {

        // Nothing is sent from here; requests go out only through getData.
        LOGGER.info("setData() invoked");

    }
}
