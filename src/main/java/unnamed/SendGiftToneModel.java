package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.sendGift.SendGiftReqDto;

/**
 * <h1>SendGiftToneModel Class.</h1>
 * <p>Model class for sending gift of a tone/ringback.</p>
 *
 */
public class SendGiftToneModel extends BaseModel implements ResultCallback {

    /**
     * Handles log prints
     */
    private static final Logger LOGGER = Logger.getLogger(SendGiftToneModel.class);

    /**
     * Constructor used for setting Presenter Host and Callback.
     *
     * @param presenterHost presenter host object
     * @param callback   callback object
     */
    public SendGiftToneModel(WishlistHost presenterHost, Callback callback) {
        // The callback receives a SongInfo carrying the response title on both success and
        // failure.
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
     * Receives the data from the presenter layer and sends the gift.
     *
     * @param presenterData presenter layer data object
     */
    @Override
    public void setData(ViewData presenterData) {
        // The gift is sent from here, not from getData. The argument must be a SongInfo.
        setData((SongInfo) presenterData);
    }

    /**
     * On success delegates to the callback call back on success of API.
     *
     * @param labeledItem api data object
     */
    @Override
    public void onSuccess(Object labeledItem) {
        // The result must be a LabeledValue; anything else fails the cast.
        onSuccessResponse((LabeledValue) labeledItem);
    }

    /**
     * On API success.
     *
     * @param labeledItem api response item
     */
    public void onSuccessResponse(LabeledValue labeledItem) {

        LOGGER.info("onSuccessResponse() invoked");

        SongInfo info = new SongInfo();
        info.setDescription(labeledItem.getTitle());
        // Only the title is forwarded, as the description shown to the user.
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
        // The failure title reaches the callback in the same way as a success title.
        getCallback().onFailure(info);

    }

    /**
     * Does nothing.
     *
     * @param data song data object
     */
    public void getData(SongInfo data) {

    }

    /**
     * Sends the gift request for the given tone.
     *
     * @param data song data object
     */
    public void setData(SongInfo data) {

        LOGGER.info("setData() invoked");


        // Create request dto for sending the gift
        SendGiftReqDto reqDto = new SendGiftReqDto();
        // Genre becomes the tone id, album the tone name and imageUrl the recipient number typed
        // in the view.
        reqDto.setToneId(data.getGenre());
        reqDto.setToneName(data.getAlbum());
        reqDto.setMsisdnB(data.getImageUrl());

        // This model is the result callback, so the server reply comes back to onSuccess or
        // onFailure here.
        getHost().getPlayerHandler().getCountryService().sendGift2(reqDto, this);
    }
}
