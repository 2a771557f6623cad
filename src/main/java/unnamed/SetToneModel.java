/*
 * Turns set-tone actions into service requests and passes the results back to the presenter
 * through its Callback as SongDetail objects. requestFromData asks for the tone price with its own
 * anonymous callback, which marks results GET_TONE_PRICE. submit picks a copy, pre-booking,
 * status-pack or plain set-tone request by the feature. These submit requests use this model as
 * their callback, so replies arrive in handleSuccessResponse or handleResponse and go back with
 * the response title as description.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.copytone.CopyToneReqDto;
import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.prebook.PreBookReqDto;
import talvemex.com.crbtframework.api.apitask.dto.settone.SetToneReqDto;
import talvemex.com.crbtframework.api.apitask.dto.statuspackactivation.StatusPackActivationReqDto;

public class SetToneModel extends BaseModel implements ResultCallback {

    private static final Logger LOGGER = Logger.getLogger(SetToneModel.class);

    public SetToneModel(WishlistHost session, Callback callback) {
        super(session, callback);

        LOGGER.info("SetToneModel() invoked");
    }

    @Override
    public void initWithData(Context context, ViewData data) {
        initTone(context, (SongDetail) data);
    }

    public void initTone(Context context, SongDetail songDetail) {

    }

    @Override
    public void submit(ViewData data) {
        submitTone((SongDetail) data);
    }

    /**
     * Submit results set no feature. The presenter relies on this to tell them from price results
     * and to show the confirmed state.
     */
    public void onSuccessResponse(LabeledValue response) {
        LOGGER.info("onSuccessResponse() invoked");
        SongDetail data = new SongDetail();
        data.setDescription(response.getTitle());
        getCallback().onSuccess(data);
    }

    public void requestTonePrice(SongDetail songInfo) {
        GetTonePriceReqDto request = new GetTonePriceReqDto();
        // The tone id travels in imageUrl, while the channel, service and validation ids are fixed
        // strings.
        request.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        request.setChannelId("1");
        request.setServiceId("1");
        request.setValidationIdentifier("3");
        request.setToneId(songInfo.getImageUrl());
        getHost().getPlayerHandler().getLanguageService().getTonePrice2(request, new ResultCallback() {
            @Override
            public void onRequestFailed(Object obj) {
                onPriceFailure((LabeledValue) obj);
            }

            @Override
            public void onRequestSucceeded(Object obj) {
                onPriceSuccess((LabeledValue) obj);
            }

            // Uses only the first price in the list: its amount becomes the rating and its pack
            // name the remarks. An empty list throws IndexOutOfBoundsException, and a non-numeric
            // amount throws NumberFormatException.
            public void onPriceSuccess(LabeledValue<List<? extends TonePrice>> response) {
                SongDetail data = new SongDetail();
                data.setFeature(AppScreen.GET_TONE_PRICE);
                data.setRating(Double.parseDouble(response.getValue().get(0).getAmount()));
                data.setRemarks(response.getValue().get(0).getPackName());
                getCallback().onSuccess(data);
            }

            public void onPriceFailure(LabeledValue<List<? extends TonePrice>> response) {
                SongDetail data = new SongDetail();
                data.setFeature(AppScreen.GET_TONE_PRICE);
                data.setDescription(response.getTitle());
                getCallback().onFailure(data);
            }
        });
    }

    @Override
    public void handleResponse(Object entity) {
        onFailureResponse((LabeledValue) entity);
    }

    @Override
    public void requestFromData(ViewData data) {
        requestTonePrice((SongDetail) data);
    }

    public void onFailureResponse(LabeledValue response) {
        LOGGER.info("onFailure() invoked" + response.getTitle());
        SongDetail data = new SongDetail();
        data.setDescription(response.getTitle());
        getCallback().onFailure(data);
    }

    public void submitTone(SongDetail songDetail) {
        LOGGER.info("setData() invoked");

        // The branches compare the feature by identity. A feature that matches none of the three
        // sends the plain set-tone request.
        if (songDetail.getFeature() == AppScreen.COPY_TONE) {
            CopyToneReqDto req = new CopyToneReqDto();
            // imageUrl must hold a numeric id here, or parseLong throws NumberFormatException.
            // releaseDate carries the other party's number.
            req.setToneId(Long.parseLong(songDetail.getImageUrl()));
            req.setPackName("CRBT_WEEKLY");
            req.setbPartyMsisdn(songDetail.getReleaseDate());
            req.setPriority("0");
            req.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
            getHost().getPlayerHandler().getStatusService().copyTone2(req, this);
        } else if (songDetail.getFeature() == AppScreen.PRE_BOOKING) {
            PreBookReqDto req = new PreBookReqDto();
            req.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
            req.setPackName(getHost().getSession().getUserSettings().getPackName());
            req.setLanguage(getHost().getSession().getUserSettings().getAccountId());
            req.setPriority("0");
            req.setServiceId("1");
            req.setToneId(songDetail.getImageUrl());
            req.setToneName(songDetail.getAlbum());
            getHost().getPlayerHandler().getCacheService().resetPassword2(req, this);
        } else if (songDetail.getFeature() == AppScreen.STATUS_PACK_ACTIVATION) {
            StatusPackActivationReqDto req = new StatusPackActivationReqDto();
            // Zero days and zero hours are sent as strings, and the tone id is the only other
            // field.
            req.setNumOfDays("0");
            req.setNumOfHours("0");
            req.setToneId(songDetail.getImageUrl());
            getHost().getPlayerHandler().getRoutingService().addToBlacklist3(req, this);
        } else {
            SetToneReqDto req = new SetToneReqDto();
            // genre carries the service id, and SetTonePresenter.copyData puts the user's pack
            // name there.
            req.setServiceId(songDetail.getGenre());
            req.setToneId(songDetail.getImageUrl());
            req.setToneName(songDetail.getAlbum());
            getHost().getPlayerHandler().getReportService().setTone2(req, this);
        }
    }

    @Override
    public void handleSuccessResponse(Object entity) {
        onSuccessResponse((LabeledValue) entity);
    }

}
