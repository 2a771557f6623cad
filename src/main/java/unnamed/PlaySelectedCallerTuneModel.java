/*
 * Sends an add-to-shuffle request for the tone ids held in a ContentPage and turns the reply into
 * a ContentPage for the callback. submit builds the request from fixed codes, the user's MSISDN
 * from the session and the page's JSON tone id list, and it passes this model as the result
 * callback. onRequestSucceeded and onRequestFailed cast the reply to LabeledValue and forward its
 * title as the description through getCallback.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.shuffle.ShuffleGroupAPIReqDto;

public class PlaySelectedCallerTuneModel extends BaseModel implements ResultCallback {

    private static final Logger2 logger = Logger2.forClass(PlaySelectedCallerTuneModel.class);
    private final String valueOne = "1", channelNine = "9", valueZero = "0", valueOneAlt = "1";

    public PlaySelectedCallerTuneModel(WishlistHost host, Callback callback) {
        super(host, callback);
    }

    @Override
    public void initialize(Context context, ViewData object) {
        initialize(context, (ContentPage) object);
    }

    public void initialize(Context context, ContentPage contentPage) {

    }

    @Override
    public void requestFromData(ViewData data) {
        onFailureData((ContentPage) data);
    }

    public void onSuccess(LabeledValue labeledValue) {
        logger.debug("onSuccess() invoked");
        // A fresh page carries only the description, so the caller receives the reply title and
        // none of the data it submitted.
        ContentPage contentPage = new ContentPage();
        contentPage.setDescription(labeledValue.getTitle());
        getCallback().onSuccess(contentPage);
    }

    @Override
    public void onRequestFailed(Object response) {
        onFailure((LabeledValue) response);
    }

    @Override
    public void submit(ViewData data) {
        sendShuffleRequest((ContentPage) data);
    }

    @Override
    public void onRequestSucceeded(Object response) {
        onSuccess((LabeledValue) response);
    }

    public void onFailureData(ContentPage data) {
    }

    public void sendShuffleRequest(ContentPage data) {
        // Activity, channel, priority and service are fixed string codes; the tone id list must
        // already be JSON, as built by CallerTuneSelectedPresenter.
        ShuffleGroupAPIReqDto shuffleGroupAPIReqDto = new ShuffleGroupAPIReqDto();
        shuffleGroupAPIReqDto.setActivityId("1");
        shuffleGroupAPIReqDto.setChannelId(channelNine);
        shuffleGroupAPIReqDto.setPriority(valueZero);
        shuffleGroupAPIReqDto.setServiceId("1");
        shuffleGroupAPIReqDto.setaPartyMsisdn(getWishlistHost().getAppSession().getUserSettings().getMsisdn());
        shuffleGroupAPIReqDto.setToneIdList(data.getToneIdList());
        getWishlistHost().getApiProvider().getAddShuffleOperation().addToShuffle(shuffleGroupAPIReqDto, this);
    }

    public void onFailure(LabeledValue labeledValue) {
        logger.debug("onFailure() invoked");
        ContentPage contentPage = new ContentPage();
        contentPage.setDescription(labeledValue.getTitle());
        getCallback().onFailure(contentPage);
    }

}
