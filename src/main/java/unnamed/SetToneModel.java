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
    public void requestPrice(ViewData data) {
        submitTone((SongDetail) data);
    }

    public void onSuccessResponse(LabeledValue response) {
        LOGGER.info("onSuccessResponse() invoked");
        SongDetail data = new SongDetail();
        data.setDescription(response.getTitle());
        getPresenter().handleSuccess(data);
    }

    public void requestTonePrice(SongDetail songInfo) {
        GetTonePriceReqDto request = new GetTonePriceReqDto();
        request.setaPartyMsisdn(getHost().getSession().getUserData().getSubscriber().getMsisdn());
        request.setChannelId("1");
        request.setServiceId("1");
        request.setValidationIdentifier("3");
        request.setToneId(songInfo.getImageUrl());
        getHost().getPlayerHandler().getTonePriceTask().execute(request, new ResultCallback() {
            @Override
            public void handleResponse(Object obj) {
                onPriceFailure((LabeledValue) obj);
            }

            @Override
            public void handleSuccessResponse(Object obj) {
                onPriceSuccess((LabeledValue) obj);
            }

            public void onPriceSuccess(LabeledValue<List<? extends TonePrice>> response) {
                SongDetail data = new SongDetail();
                data.setFeature(AppScreen.GET_TONE_PRICE);
                data.setRating(Double.parseDouble(response.getValue().get(0).getAmount()));
                data.setRemarks(response.getValue().get(0).getPackName());
                getPresenter().handleSuccess(data);
            }

            public void onPriceFailure(LabeledValue<List<? extends TonePrice>> response) {
                SongDetail data = new SongDetail();
                data.setFeature(AppScreen.GET_TONE_PRICE);
                data.setDescription(response.getTitle());
                getPresenter().handleFailure(data);
            }
        });
    }

    @Override
    public void handleResponse(Object entity) {
        onFailureResponse((LabeledValue) entity);
    }

    @Override
    public void requestPriceFromData(ViewData data) {
        requestTonePrice((SongDetail) data);
    }

    public void onFailureResponse(LabeledValue response) {
        LOGGER.info("onFailure() invoked" + response.getTitle());
        SongDetail data = new SongDetail();
        data.setDescription(response.getTitle());
        getPresenter().handleFailure(data);
    }

    public void submitTone(SongDetail songDetail) {
        LOGGER.info("setData() invoked");

        if (songDetail.getFeature() == AppScreen.COPY_TONE) {
            CopyToneReqDto req = new CopyToneReqDto();
            req.setToneId(Long.parseLong(songDetail.getImageUrl()));
            req.setPackName("CRBT_WEEKLY");
            req.setbPartyMsisdn(songDetail.getReleaseDate());
            req.setPriority("0");
            req.setMsisdn(getHost().getSession().getUserData().getSubscriber().getMsisdn());
            getHost().getPlayerHandler().getCopyToneTask().execute(req, this);
        } else if (songDetail.getFeature() == AppScreen.PRE_BOOKING) {
            PreBookReqDto req = new PreBookReqDto();
            req.setaPartyMsisdn(getHost().getSession().getUserData().getSubscriber().getMsisdn());
            req.setPackName(getHost().getSession().getUserData().getSubscriber().getPackName());
            req.setLanguage(getHost().getSession().getUserData().getSubscriber().getLanguage());
            req.setPriority("0");
            req.setServiceId("1");
            req.setToneId(songDetail.getImageUrl());
            req.setToneName(songDetail.getAlbum());
            getHost().getPlayerHandler().getPreBookTask().execute(req, this);
        } else if (songDetail.getFeature() == AppScreen.STATUS_PACK_ACTIVATION) {
            StatusPackActivationReqDto req = new StatusPackActivationReqDto();
            req.setNumOfDays("0");
            req.setNumOfHours("0");
            req.setToneId(songDetail.getImageUrl());
            getHost().getPlayerHandler().getStatusPackActivationTask().execute(req, this);
        } else {
            SetToneReqDto req = new SetToneReqDto();
            req.setServiceId(songDetail.getGenre());
            req.setToneId(songDetail.getImageUrl());
            req.setToneName(songDetail.getAlbum());
            getHost().getPlayerHandler().getSetToneTask().execute(req, this);
        }
    }

    @Override
    public void handleSuccessResponse(Object entity) {
        onSuccessResponse((LabeledValue) entity);
    }

}
