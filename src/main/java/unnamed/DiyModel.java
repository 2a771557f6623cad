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
public class DiyModel extends BaseModel<DiyData> implements ResultCallback<LabeledValue> {

    /** The member variable 'log' holds the instance of Logger as object */
    private static final Logger2 log = Logger2.forClass(DiyModel.class);

    public DiyModel(Callback<DiyData> callback, WishlistHost host) {
        super(host, callback);
        log.debug("DIYModel() invoked");
    }

    @Override
    public void init(Context context, DiyData data) {

    }

    @Override
    public void onSuccess(LabeledValue value) {
        log.debug("onSuccess() invoked");
        DiyData diyData = new DiyData();
        diyData.setDescription(value.getTitle());
        getCallback().onSuccess4(diyData);
    }

    @Override
    public void onFailure(LabeledValue value) {
        log.debug("onFailure() invoked");
        DiyData diyData = new DiyData();
        diyData.setDescription(value.getTitle());
        getCallback().onFailure4(diyData);
    }

    @Override
    public void getData(DiyData request) {
        log.debug("getData() invoked");
        fetchTonePrice(request);
    }

    @Override
    public void setData(DiyData diyData) {

        UploadKaraokeReqDto uploadKaraokeReqDto = new UploadKaraokeReqDto();
        uploadKaraokeReqDto.setServiceId("4");
        uploadKaraokeReqDto.setaPartyMsisdn(getHost().getSession().getProfile().getAccount().getMsisdn());
        uploadKaraokeReqDto.setLanguage(getHost().getSession().getProfile().getAccount().getLanguage());
        uploadKaraokeReqDto.setPriority("0");
        uploadKaraokeReqDto.setIsCopy("T");

        uploadKaraokeReqDto.setToneName(diyData.getToneName());
        uploadKaraokeReqDto.setToneFile(diyData.getToneFile());

        getHost().getPlayerHandler().getKaraokeApi().uploadKaraoke(uploadKaraokeReqDto, this);

    }

    private void fetchTonePrice(final DiyData diyData){

        /**
         * first we make reference of {@link ResultCallback}
         * so we can implement the all requested {@link ResultCallback} interface methods
         */
        ResultCallback<LabeledValue> promoResultCallback = new ResultCallback<LabeledValue>() {
            @Override
            public void onSuccess(LabeledValue response) {
                diyData.setFeature(AppScreen.GET_TONE_PRICE);
                diyData.setPrice(((List<TonePrice>)response.getValue()).get(0).getAmount());
                diyData.setPackName(((List<TonePrice>)response.getValue()).get(0).getPackName());
                getCallback().onSuccess4(diyData);
            }
            @Override
            public void onFailure(LabeledValue response) {
                diyData.setFeature(AppScreen.GET_TONE_PRICE);
                diyData.setPrice("");
                getCallback().onFailure4(diyData);
            }
        };

        GetTonePriceReqDto getTonePriceReqDto = new GetTonePriceReqDto();
        getTonePriceReqDto.setaPartyMsisdn(getHost().getSession().getProfile().getAccount().getMsisdn());
        getTonePriceReqDto.setChannelId("1");
        getTonePriceReqDto.setServiceId("1");
        getTonePriceReqDto.setValidationIdentifier("3");
        getTonePriceReqDto.setDIYTone("true");
        getHost().getPlayerHandler().getTonePriceApi().requestTonePrice(getTonePriceReqDto, promoResultCallback);
    }
}
