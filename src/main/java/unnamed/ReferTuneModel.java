/*
 * Carries out a tone referral in two steps: a price check for the chosen numbers, then the refer
 * request. requestData stores the tone, sends a price request for its code and the number list in
 * its note field, and on reply either reports per-number errors or fills in the price and marks
 * the tone with GET_TONE_PRICE before calling back onSuccess. submitData sends the refer request
 * with this model as the ResultCallback. Those replies come back through onRequestSucceeded and
 * onRequestFailed as a new CallerGroup2 holding only the reply title. The presenter tells the two
 * kinds of success apart by the feature field.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.refertune.ReferTuneReqDto;

public class ReferTuneModel extends BaseModel<CallerGroup2> implements ResultCallback {

    private static final Logger logger = Logger.getLogger(ReferTuneModel.class);
    /**
     * Holds the tone from the latest requestData so the price callback can fill it; a newer
     * request replaces it.
     */
    private CallerGroup2 tone;


    public ReferTuneModel(WishlistHost host, Callback presenter) {
        super(host, presenter);
        logger.info("ReferTuneModel() invoked");
    }

    @Override
    public void init(Context context, CallerGroup2 serviceInfo) {
    }

    @Override
    public void submitData(CallerGroup2 serviceInfo) {
        logger.info(" setData() invoked : " + serviceInfo.getLabel());

        ReferTuneReqDto refferal = new ReferTuneReqDto();
        refferal.setToneId(serviceInfo.getCode());
        refferal.setToneName(serviceInfo.getLabel());
        // The note holds the JSON list of referred numbers built by the presenter before this
        // call.
        refferal.setMsisdnList(serviceInfo.getNote());
        refferal.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        getHost().getPlayerHandler().getMenuService().referTune2(refferal, this);
    }

    @Override
    public void requestData(CallerGroup2 serviceInfo) {
        logger.info("getData() invoked");
        this.tone = serviceInfo;
        GetTonePriceReqDto price = new GetTonePriceReqDto();
        price.setaPartyMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        // Channel, service and validation identifier are the same fixed values on every price
        // request.
        price.setChannelId("1");
        price.setServiceId("1");
        price.setValidationIdentifier("1");
        price.setToneId(serviceInfo.getCode());
        // For the price check the note holds the presenter's toJsonArray output of the selected
        // contacts.
        price.setbPartyMsisdnList(serviceInfo.getNote());
        getHost().getPlayerHandler().getLanguageService().getTonePrice2(price, new ResultCallback<LabeledValue<List<? extends TonePrice>>>() {
            @Override
            public void onRequestSucceeded(LabeledValue<List<? extends TonePrice>> tonePrice) {
                // A non-"0" status on any number fails the whole referral; the rules name which
                // number slots failed.
                AppScreen[] rules = collectReferNumbers(tonePrice.getValue(), tone);
                if (rules.length > 0) {
                    tone.setRules(rules);
                    getCallback().onFailure(tone);
                } else {
                    // Only the first entry's amount and pack name are read, so this branch expects
                    // a non-empty reply list.
                    tone.setStatus(tonePrice.getValue().get(0).getAmount());
                    tone.setFeature(AppScreen.GET_TONE_PRICE);
                    tone.setReason(tonePrice.getValue().get(0).getPackName());
                    getCallback().onSuccess(tone);
                }
            }

            @Override
            public void onRequestFailed(LabeledValue<List<? extends TonePrice>> tonePrice) {
                // A fresh object is reported, so the stored tone and its contacts are not passed
                // back, only the reply title.
                CallerGroup2 serviceInfo = new CallerGroup2();
                serviceInfo.setDescription(tonePrice.getTitle());
                getCallback().onFailure(serviceInfo);
            }
        });
    }

    // Collects the refer-number slots whose status code is not "0"; the last failing status text goes into the description
    private AppScreen[] collectReferNumbers(List<? extends TonePrice> tonePrice, CallerGroup2 tone) {
        // Room for three slots. For statuses "0", "E1", "E2" the loop adds REFER_NUMBER_2 and
        // REFER_NUMBER_3, validTones becomes 2, and the description ends as the third entry's
        // status text.
        AppScreen[] tempTones = new AppScreen[3];
        int validTones = 0;
        for (int i = 0; i < tonePrice.size(); i++) {
            if (!tonePrice.get(i).getStatusCodes().equalsIgnoreCase("0")) {
                // The slot comes from the entry index i, not from validTones, so the constant
                // names the entry's position in the reply.
                tempTones[validTones] = AppScreen.valueOf("REFER_NUMBER_" + (i + 1));
                tone.setDescription(tonePrice.get(i).getStatusDesc());
                validTones++;
            }
        }
        // Trims the result to the number of failing entries, so an all-"0" reply gives an empty
        // array.
        AppScreen[] res = new AppScreen[validTones];
        for (int i = 0, j = 0; i < validTones; i++, j++) {
            res[j] = tempTones[i];
        }
        return res;
    }


    /**
     * Replies to the refer request sent by submitData arrive here.
     */
    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }

    public void onSuccess(LabeledValue result) {
        logger.info("onSuccessResponse() invoked");
        CallerGroup2 tone = new CallerGroup2();
        tone.setDescription(result.getTitle());
        getCallback().onSuccess(tone);
    }

    public void onFailure(LabeledValue result) {
        CallerGroup2 tone = new CallerGroup2();
        tone.setDescription(result.getTitle());
        getCallback().onFailure(tone);
    }

}
