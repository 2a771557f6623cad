/*
 * Loads the tones playing to the user's callers and drops STATUSRBT entries that have no schedule.
 * fetchTones sends a list request with rbt mode "0" and the session msisdn, with this object as
 * callback. onRequestSucceeded maps each record through parseResponse into PlayingToneData and
 * hands a ToneItems to the callback, while onRequestFailed passes on only the reply title.
 * loadData does nothing and applyData only logs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;

public class PlayingToMyCallersModel extends BaseModel<ToneItems> implements ResultCallback {
    private static final Logger2 logger;

    static {
        logger = Logger2.forClass(PlayingToMyCallersModel.class);
    }

    /**
     * Copies each record into a PlayingToneData, keeping the order. Caller msisdn, name and email
     * go into the tone owner, pack name and tone type fields, and later code reads them from
     * there: the tone type drives the filter below and the fragment's STATUSRBT check.
     */
    private List<? extends ToneListItem> parseResponse(final List<? extends ExtendedToneDetails> response) {
        logger.debug("parseResponse() invoked");
        final List items = new ArrayList<>();
        for (ExtendedToneDetails serviceToneInfo : response) {
            final PlayingToneData categoryDetailProperty = new PlayingToneData();
            categoryDetailProperty.setToneId(serviceToneInfo.getToneId());
            categoryDetailProperty.setToneName(serviceToneInfo.getToneName());
            categoryDetailProperty.setToneUrl(serviceToneInfo.getToneUrl());
            categoryDetailProperty.setAlbumName(serviceToneInfo.getAlbumName());
            categoryDetailProperty.setArtistName(serviceToneInfo.getArtistName());
            categoryDetailProperty.setPreviewImageUrl(serviceToneInfo.getPreviewImageUrl());
            categoryDetailProperty.setToneOwner(serviceToneInfo.getCallerMsisdn());
            categoryDetailProperty.setPackName(serviceToneInfo.getCallerName());
            categoryDetailProperty.setToneType(serviceToneInfo.getCallerEmail());
            categoryDetailProperty.setNumberList(serviceToneInfo.getSpecialCallerMsisdn());
            categoryDetailProperty.setStatus(serviceToneInfo.getToneStatus());
            categoryDetailProperty.setIsShuffle(serviceToneInfo.getIsShuffle());
            categoryDetailProperty.setEndTime(serviceToneInfo.getEndTime());
            categoryDetailProperty.setStartTime(serviceToneInfo.getStartTime());
            categoryDetailProperty.setEndDayMonthly(serviceToneInfo.getEndDayMonthly());
            categoryDetailProperty.setEndTimeMonthly(serviceToneInfo.getEndTimeMonthly());
            categoryDetailProperty.setStartDayMonthly(serviceToneInfo.getStartDayMonthly());
            categoryDetailProperty.setStartTimeMonthly(serviceToneInfo.getStartTimeMonthly());
            categoryDetailProperty.setEndTimeWeekly(serviceToneInfo.getEndTimeWeekly());
            categoryDetailProperty.setStartTimeWeekly(serviceToneInfo.getStartTimeWeekly());
            categoryDetailProperty.setWeeklyDays(serviceToneInfo.getWeeklyDays());
            categoryDetailProperty.setCustomiseEndDate(serviceToneInfo.getCustomiseEndDate());
            categoryDetailProperty.setCustomiseEndTime(serviceToneInfo.getCustomiseEndTime());
            categoryDetailProperty.setCustomiseStartDate(serviceToneInfo.getCustomiseStartDate());
            categoryDetailProperty.setCustomiseStartTime(serviceToneInfo.getCustomiseStartTime());
            categoryDetailProperty.setYearlyEndDay(serviceToneInfo.getYearlyEndDay());
            categoryDetailProperty.setYearlyEndMonth(serviceToneInfo.getYearlyEndMonth());
            categoryDetailProperty.setYearlyEndTime(serviceToneInfo.getYearlyEndTime());
            categoryDetailProperty.setYearlyStartDay(serviceToneInfo.getYearlyStartDay());
            categoryDetailProperty.setYearlyStartMonth(serviceToneInfo.getYearlyStartMonth());
            categoryDetailProperty.setYearlyStartTime(serviceToneInfo.getYearlyStartTime());
            // A STATUSRBT record, in any case, is dropped only when it has no weekly, monthly,
            // yearly or customised schedule; any one of these keeps it. Example: weekly days "0",
            // monthly start "0", yearly months "0" and custom start "0" means the record is
            // skipped, while weekly days "1" keeps it. A null tone type throws
            // NullPointerException.
            if (categoryDetailProperty.getToneType().equalsIgnoreCase("STATUSRBT") &&
                    !categoryDetailProperty.hasWeeklyDays() && !categoryDetailProperty.hasMonthlyDays() &&
                    !categoryDetailProperty.hasYearlyDays() && !categoryDetailProperty.hasCustomiseDate()) {
                continue;
            }
            items.add(categoryDetailProperty);
        }
        return items;
    }

    @Override
    public void loadData(final Context context, final ToneItems toneItems) {
    }

    public PlayingToMyCallersModel(final WishlistHost wishlistHost, final Callback callback) {
        super(wishlistHost, callback);
        logger.debug("PlayingToMyCallersModel() invoked");
    }

    @Override
    public void fetchTones(ToneItems toneItems) {
        logger.debug("getData() invoked");
        final ListTonesReqDto listTonesReqDto = new ListTonesReqDto();
        listTonesReqDto.setRbtMode("0");
        listTonesReqDto.setMsisdn(this.getWishlistHost().getSession().getUserSettings().getMsisdn());
        this.getWishlistHost().getApiManager().getRuleService().getPlayingToAllCallers2(listTonesReqDto, this);
    }

    @Override
    public void onRequestFailed(final Object result) {
        final LabeledValue labeledValue = (LabeledValue) result;
        final ToneItems listToneResponse = new ToneItems();
        listToneResponse.setDescription(labeledValue.getTitle());
        this.getCallback().onFailure(listToneResponse);
    }

    @Override
    public void onRequestSucceeded(final Object result) {
        // Unchecked cast: the payload value is taken to be the list of tone records, and a null
        // value would throw at the size log.
        final LabeledValue<List<? extends ExtendedToneDetails>> labeledValue = (LabeledValue) result;
        logger.debug("onSuccess() invoked");
        logger.debug("Response size : " + labeledValue.getValue().size());
        final ToneItems listToneResponse = new ToneItems();
        listToneResponse.setItems(this.parseResponse(labeledValue.getValue()));
        listToneResponse.setDescription(labeledValue.getTitle());
        this.getCallback().onSuccess(listToneResponse);
    }

    /**
     * Only logs; this model sends no update request.
     */
    @Override
    public void applyData(ToneItems toneItems) {
        logger.debug("setData() invoked");
    }
}
