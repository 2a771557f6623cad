/*
 * Fetches the tones a subscriber plays to all callers and reports them through a result callback.
 * getPlayingToAllCallers2 stores the callback in a field and starts the list-tones API call with
 * this object as its response handler. The API answers through handleResponse, which reports
 * failure, or handleResponseWithData, which checks the status and converts each group's tones with
 * parseToneList. Because the callback is one shared field, a second request started before the
 * first answers replaces it, and both answers then reach the newer callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PlayingHandler extends CrbtServiceBase implements ResponseHandler, PlayingService {

    private static final Logger2 LOG = Logger2.forClass(PlayingHandler.class);

    /**
     * Set by each getPlayingToAllCallers2 call and read by both response handlers, so it must be
     * set before any response arrives.
     */
    private ResultCallback<LabeledValue<List<? extends ExtendedToneDetails>>> callback;

    public PlayingHandler(ClientConfig config) {
        super(config);
        LOG.debug("CRBTGetPlayingToAllCallersImpl() invoked");
    }

    /**
     * Flattens the tones of every group into one list, copying tone fields from each item and
     * caller fields from its group.
     */
    private List<ExtendedToneDetails> parseToneList
            (List<ListTonesData> listTonesData) {
        LOG.debug("parseResponse() invoked");
        // The LinkedHashSet drops any tone equal, by ExtendedToneInfo's equals, to one already
        // added, while keeping first-seen order.
        Set set = new LinkedHashSet<>();
        for (ListTonesData data : listTonesData) {
            // Groups with a null or empty tone list add nothing.
            if (data.getToneInfos() != null && data.getToneInfos().size() > 0) {
                for (BannerSearchItem toneInfo : data.getToneInfos()) {
                    // Assumes every item is a ToneDetails; any other BannerSearchItem throws
                    // ClassCastException here.
                    ToneDetails tone = (ToneDetails) toneInfo;
                    ExtendedToneInfo extendedToneInfo = new ExtendedToneInfo();
                    extendedToneInfo.setToneId(toneInfo.getToneId());
                    extendedToneInfo.setToneName(toneInfo.getToneName());
                    extendedToneInfo.setToneUrl(toneInfo.getToneUrl());
                    extendedToneInfo.setArtistName(toneInfo.getArtistName());
                    extendedToneInfo.setAlbumName(toneInfo.getAlbumName());
                    extendedToneInfo.setPrice(toneInfo.getPrice());
                    extendedToneInfo.setPreviewImageUrl(toneInfo.getPreviewImageUrl());
                    extendedToneInfo.setStatusRbt(tone.getIsStatusRbt());
                    // The numeric group id is stored as text, so group id 42 becomes "42".
                    extendedToneInfo.setCallerMsisdn(String.valueOf(data.getGroupId()));
                    extendedToneInfo.setCallerName(data.getGroupName());
                    extendedToneInfo.setCallerMsisdn(String.valueOf(data.getGroupId()));
                    extendedToneInfo.setCallerEmail(data.getServiceName());

                    // The special caller list is left unset when the group has no msisdnB.
                    if (data.getMsisdnB() != null) {
                        extendedToneInfo.setSpecialCallerMsisdn(Arrays.asList(data.getMsisdnB()));
                    }
                    extendedToneInfo.setToneStatus(toneInfo.getToneStatus());
                    extendedToneInfo.setIsShuffle(tone.getIsShuffle());
                    extendedToneInfo.setEndTime(tone.getEndTime());
                    extendedToneInfo.setStartTime(tone.getStartTime());
                    extendedToneInfo.setEndDayMonthly(tone.getEndDayMonthly());
                    extendedToneInfo.setEndTimeMonthly(tone.getEndTimeMonthly());
                    extendedToneInfo.setStartDayMonthly(tone.getStartDayMonthly());
                    extendedToneInfo.setStartTimeMonthly(tone.getStartTimeMonthly());
                    extendedToneInfo.setEndTimeWeekly(tone.getEndTimeWeekly());
                    extendedToneInfo.setStartTimeWeekly(tone.getStartTimeWeekly());
                    extendedToneInfo.setWeeklyDays(tone.getWeeklyDays());
                    extendedToneInfo.setCustomiseEndDate(tone.getCustomiseEndDate());
                    extendedToneInfo.setCustomiseEndTime(tone.getCustomiseEndTime());
                    extendedToneInfo.setCustomiseStartDate(tone.getCustomiseStartDate());
                    extendedToneInfo.setCustomiseStartTime(tone.getCustomiseStartTime());
                    extendedToneInfo.setYearlyEndDay(tone.getYearlyEndDay());
                    extendedToneInfo.setYearlyEndMonth(tone.getYearlyEndMonth());
                    extendedToneInfo.setYearlyEndTime(tone.getYearlyEndTime());
                    extendedToneInfo.setYearlyStartDay(tone.getYearlyStartDay());
                    extendedToneInfo.setYearlyStartMonth(tone.getYearlyStartMonth());
                    extendedToneInfo.setYearlyStartTime(tone.getYearlyStartTime());
                    set.add(extendedToneInfo);
                }
            }
        }
        // Copies the set into a list in insertion order, and the list is empty when no group had
        // tones.
        return new ArrayList<>(set);
    }

    @Override
    public void getPlayingToAllCallers2
            (ListTonesRequest requestData,
             ResultCallback<LabeledValue<List<? extends ExtendedToneDetails>>> callback) {

        LOG.debug("getPlayingToAllCallers() invoked");
        this.callback = callback;
        // Passing this as the handler routes the answer back to the two handleResponse methods
        // below.
        getService().getApis().getListTonesApi().execute(requestData, this);
    }

    @Override
    public void handleResponse(LabeledValue data) {
        LOG.debug("onFailure() invoked");
        // Failures are forwarded to the stored callback unchanged.
        callback.onRequestFailed(data);
    }

    @Override
    public void handleResponseWithData(LabeledValue data, ApiResponse response) {
        LOG.debug("onSuccess() invoked");
        LOG.debug("Status Code: " + data.getCount());

        // The count holds the HTTP-style status; only 200 is parsed, and any other value goes
        // straight to the failure path.
        if (data.getCount() == 200) {
            // Assumes the value is a LabeledValueImpl, so its value, title and count can be
            // changed in place.
            final LabeledValueImpl<List<? extends ExtendedToneDetails>> extendedInfo = (LabeledValueImpl) data;
            data = extendedInfo;
            if (response != null && response.getListTonesData() != null && response.getListTonesData().size() > 0) {
                extendedInfo.setValue(parseToneList((List<ListTonesData>) response.getListTonesData()));
                callback.onRequestSucceeded(data);
                return;
            } else {
                // A 200 with a null or empty tone list is turned into a failure, with title "No
                // Data Available" and count 201, so callers can tell it apart from other failures.
                extendedInfo.setTitle("No Data Available");
                extendedInfo.setCount(201);
            }
        }
        callback.onRequestFailed(data);
    }

}
