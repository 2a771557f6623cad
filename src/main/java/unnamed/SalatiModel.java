/*
 * Presenter for the Salati screen; it calls remote services and reports back through the
 * TabPresenterListener given to the constructor. getData checks the subscription status. For users
 * who are not prepaid, or when the status call fails, it then fetches the tone price before
 * calling onSuccess. setData sends an activation request and copies the reply's title into the
 * description of a new ToneItemEvent, which goes to onSuccess or onFailure. The ViewData overloads
 * cast to ToneItemEvent and delegate, so any other ViewData type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceReqDto;
import talvemex.com.crbtframework.api.apitask.dto.salatiStatus.SalatiStatusReqDto;
import talvemex.com.crbtframework.api.apitask.dto.salatiactivation.SalatiActivationReqDto;

public class SalatiModel extends BasePresenterImpl {


    private static final Logger2 log = Logger2.forClass(SalatiModel.class);
    /**
     * Sent as the service id in both the status request and the activation request; the price
     * request uses its own fixed id instead.
     */
    private final String serviceId = "15";


    SalatiModel(WishlistHost appComponent, TabPresenterListener listener) {
        super(appComponent, listener);
        log.debug("SalatiModel() invoked");
    }

    @Override
    public void init(Context context, ViewData dataItem) {
        init(context, (ToneItemEvent) dataItem);
    }

    /**
     * Only logs; the event passed in is not kept.
     */
    public void init(final Context context, final ToneItemEvent dataItem) {
        log.debug("init() invoked");

    }

    @Override
    public void getData(ViewData dataItem) {
        getData((ToneItemEvent) dataItem);
    }

    public void getData(ToneItemEvent data) {
        log.debug("getData() invoked");
        getSalatiStatus(data);
    }

    @Override
    public void setData(ViewData dataItem) {
        setData((ToneItemEvent) dataItem);

    }

    public void setData(final ToneItemEvent data) {
        log.debug("setData() invoked");
        // The request is built from fixed codes plus the session's MSISDN and language id.
        SalatiActivationReqDto reqBody = new SalatiActivationReqDto();
        reqBody.setActivityId("1");
        reqBody.setChannelId("1");
        reqBody.setPaymentMode("2");
        reqBody.setServiceId(serviceId);
        reqBody.setPriority("0");
        reqBody.setaPartyMsidn(getAppComponent().getSession().getUserSettings().getMsisdn());
        reqBody.setLanguage(getAppComponent().getSession().getUserSettings().getLanguage().getLanguageID());

        // Both outcomes create a fresh event that carries only the reply's title, so the listener
        // cannot tell this reply apart by feature.
        getAppComponent().getApiService().getChartService().activateSalati(reqBody, new ResultCallback<LabeledValue>() {
            @Override
            public void onRequestSucceeded(LabeledValue data) {
                ToneItemEvent event = new ToneItemEvent();
                event.setDescription(data.getTitle());
                getListener().onSuccess(event);
            }

            @Override
            public void onRequestFailed(LabeledValue data) {
                ToneItemEvent event = new ToneItemEvent();
                event.setDescription(data.getTitle());
                getListener().onFailure(event);
            }
        });
    }

    /**
     * Only the call outcome and the prepaid flag decide what happens next. Success for a prepaid
     * user hands back the unchanged event. Success for anyone else, or any failure, goes on to
     * getTonePrice.
     */
    private void getSalatiStatus(final ToneItemEvent data) {
        log.debug("getSalatiStatus() invoked");
        final ToneItemEvent toneEvent = data;
        SalatiStatusReqDto requestBody = new SalatiStatusReqDto();
        requestBody.setServiceId(serviceId);
        requestBody.setActivityId("5");
        requestBody.setaPartyMsidn(getAppComponent().getSession().getUserSettings().getMsisdn());
        getAppComponent().getApiService().getStorageService().getSalatiStatus2(requestBody, new ResultCallback<LabeledValue<List<? extends SalatiStatusItem>>>() {
            @Override
            public void onRequestSucceeded(LabeledValue<List<? extends SalatiStatusItem>> data) {
                boolean isPrepaid = getAppComponent().getSession().getUserSettings().isPrepaid();
                if (!isPrepaid) {
                    getTonePrice(toneEvent);
                } else {
                    getListener().onSuccess(toneEvent);
                }
            }

            @Override
            public void onRequestFailed(LabeledValue<List<? extends SalatiStatusItem>> data) {
                getTonePrice(toneEvent);
            }
        });


    }

    private void getTonePrice(final ToneItemEvent data) {
        final ToneItemEvent event = data;
        // The cast needs the event's tone summary to be a ToneSummary; the request's tone id is
        // read from it.
        final ToneSummary song = (ToneSummary) event.getToneSummary();

        GetTonePriceReqDto requestBody = new GetTonePriceReqDto();
        requestBody.setaPartyMsisdn(getAppComponent().getSession().getUserSettings().getMsisdn());
        requestBody.setChannelId("1");
        requestBody.setServiceId("1");
        requestBody.setValidationIdentifier("3");
        requestBody.setToneId(song.getToneId());

        getAppComponent().getApiService().getLanguageService().getTonePrice2(requestBody, new ResultCallback<LabeledValue<List<? extends TonePrice>>>() {
            @Override
            public void onRequestSucceeded(LabeledValue<List<? extends TonePrice>> data) {
                // Only the first price entry is used. Its amount string is parsed as a double, so
                // "5.0" gives a price of 5.0, and its pack name is copied onto the event.
                song.setPrice(Double.parseDouble(data.getValue().get(0).getAmount()));
                event.setPackName(data.getValue().get(0).getPackName());
                event.setToneSummary(song);
                getListener().onSuccess(event);
            }

            // A failed price lookup still reports success, leaving the song's earlier price in
            // place, so the screen is shown either way.
            @Override
            public void onRequestFailed(LabeledValue<List<? extends TonePrice>> data) {
                event.setToneSummary(song);
                getListener().onSuccess(event);
            }
        });
    }


}
