/*
 * Turns a confirmed scheduled tune rule into one of three service requests and passes back the
 * outcome. setData and getData store the rule, then branch on caller type: all callers, a group,
 * or otherwise a dedicated contact. Each branch picks its time shape the same way: full day,
 * specific time as weekly, repeat days of Monthly or Yearly, else a between-dates range. The
 * request is sent with this model as the result callback. The reply's title is copied into the
 * stored rule's description before the rule goes to the fragment's callback.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.addtonetogroupsettings.AddToneToGroupSettingsReqDto;
import talvemex.com.crbtframework.api.apitask.dto.dedicatedusertonesettings.DedicatedUserToneSettingsReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.FullDay;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.MonthlyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.SubscriberSettingsReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.TuneBetweenDates;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.WeeklyTime;
import talvemex.com.crbtframework.api.apitask.dto.subscribersettings.YearlyTime;

public class ToneSettingsModel extends BaseModel implements ResultCallback<LabeledValue> {

    private static final Logger2 log = Logger2.forClass(ToneSettingsModel.class);

    /**
     * The rule from the latest getData call. onSuccess and onFailure update and return this
     * object, so they rely on getData having run first.
     */
    private ScheduledCallRule tone;

    public ToneSettingsModel(WishlistHost host, Callback callback) {
        super(host, callback);
        log.debug("ToneSettingsModel() invoked");
    }

    @Override
    public void init(Context context, ViewData data) {
        // Casts and delegates to the typed overload, which does nothing.
        init(context, (ScheduledCallRule)data);
    }

    public void init(Context context, ScheduledCallRule type) {}

    @Override
    public void reset(ViewData data) {
        reset((ScheduledCallRule)data);
    }

    @Override
    public void setData(ViewData model) {
        // On this model, setData sends a request through getData rather than storing values.
        getData(((ScheduledCallRule)model));
    }

    @Override
    public void onSuccess(Object result) { onSuccess((LabeledValue) result); }

    public void onSuccess(LabeledValue result) {
        log.debug("onSuccess() invoked");
        // The result's title becomes the rule's description, which the summary fragment shows as
        // its message.
        tone.setDescription(result.getTitle());
        getCallback().onSuccess(tone);
    }

    @Override
    public void onFailure(Object result) { onFailure((LabeledValue) result); }

    public void onFailure(LabeledValue result) {
        log.debug("onFailure() invoked");
        tone.setDescription(result.getTitle());
        getCallback().onFailure(tone);
    }

    // Sends the tone settings request matching the selected caller type.
    public void getData(ScheduledCallRule type) {
        log.debug("getData() invoked");
        log.debug("subcriberType : " + type.getCallerType());
        log.debug("timeType : " + type.getTimeType());

        // Any caller type other than ALL_CALLERS and GROUP is sent as a dedicated-contact request,
        // which reads the rule's channel.
        this.tone = type;
        if(type.getCallerType() == ScheduledCallRule.CallerType.ALL_CALLERS)
            submitSubscriberSettings(type);
        else if(type.getCallerType() == ScheduledCallRule.CallerType.GROUP)
            submitGroupSettings(type);
        else
            submitDedicatedSettings(type);
    }

    public void reset(ScheduledCallRule data) {

    }

    private void submitSubscriberSettings(ScheduledCallRule schedule) {
        SubscriberSettingsReqDto reqDto = null;
        // Branch order matters: time type is checked before repeat days, so a full-day or
        // specific-time rule never becomes monthly or yearly. The repeat-day checks ignore case,
        // and any other value sends a between-dates range. Example: a rule of neither type with
        // repeat days "monthly" builds MonthlyTime.
        if (schedule.getTimeType() == ScheduledCallRule.TimeType.FULL_DAY) {
            FullDay fullDay = new FullDay(schedule.getName());
            reqDto = new SubscriberSettingsReqDto(fullDay, schedule.getContact().getToneId());
        } else if (schedule.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_TIME) {
            WeeklyTime weekly = new WeeklyTime(schedule.getName(), schedule.getStartDate(), schedule.getEndDate());
            reqDto = new SubscriberSettingsReqDto(weekly, schedule.getContact().getToneId());
        } else if(schedule.getRepeatDays().equalsIgnoreCase("Monthly")) {
            MonthlyTime monthlyTime = new MonthlyTime(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new SubscriberSettingsReqDto(monthlyTime, schedule.getContact().getToneId());
        } else if(schedule.getRepeatDays().equalsIgnoreCase("Yearly")) {
            YearlyTime yearlyTime = new YearlyTime(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new SubscriberSettingsReqDto(yearlyTime, schedule.getContact().getToneId());
        } else {
            TuneBetweenDates tbd = new TuneBetweenDates(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new SubscriberSettingsReqDto(tbd, schedule.getContact().getToneId());
        }
        // The all-day flag adds mode "24" to any subscriber request shape; the group and dedicated
        // requests set no mode.
        if(schedule.isAllDay()) {
            reqDto.setMode("24");
        }
        getHost().getPlayerHandler().getStatusPackRequestService().sendStatusPackRequest(reqDto, this);
    }

    private void submitGroupSettings(ScheduledCallRule schedule) {
        AddToneToGroupSettingsReqDto reqDto = null;
        if (schedule.getTimeType() == ScheduledCallRule.TimeType.FULL_DAY) {
            FullDay fullDay = new FullDay(schedule.getName());
            // Group requests also carry the profile's id and name. The id is the one matched by
            // name on the caller selection screen.
            reqDto = new AddToneToGroupSettingsReqDto(fullDay, schedule.getContact().getToneId(), schedule.getProfile().getId(), schedule.getProfile().getName());
        } else if (schedule.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_TIME) {
            WeeklyTime weekly = new WeeklyTime(schedule.getName(), schedule.getStartDate(), schedule.getEndDate());
            reqDto = new AddToneToGroupSettingsReqDto(weekly, schedule.getContact().getToneId(), schedule.getProfile().getId(), schedule.getProfile().getName());
        } else if(schedule.getRepeatDays().equalsIgnoreCase("Monthly")) {
            MonthlyTime monthlyTime = new MonthlyTime(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new AddToneToGroupSettingsReqDto(monthlyTime, schedule.getContact().getToneId(), schedule.getProfile().getId(), schedule.getProfile().getName());
        } else if(schedule.getRepeatDays().equalsIgnoreCase("Yearly")) {
            YearlyTime yearlyTime = new YearlyTime(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new AddToneToGroupSettingsReqDto(yearlyTime, schedule.getContact().getToneId(), schedule.getProfile().getId(), schedule.getProfile().getName());
        } else {
            TuneBetweenDates tbd = new TuneBetweenDates(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new AddToneToGroupSettingsReqDto(tbd, schedule.getContact().getToneId(), schedule.getProfile().getId(), schedule.getProfile().getName());
        }
        getHost().getPlayerHandler().getAddToneToGroupOperation().addToneToGroup(reqDto, this);
    }

    private void submitDedicatedSettings(ScheduledCallRule schedule) {
        DedicatedUserToneSettingsReqDto reqDto = null;
        if (schedule.getTimeType() == ScheduledCallRule.TimeType.FULL_DAY) {
            FullDay fullDay = new FullDay(schedule.getName());
            // The full-day dedicated request passes only the tone id and channel value; the other
            // shapes also pass the tone's name and URL.
            reqDto = new DedicatedUserToneSettingsReqDto(fullDay, schedule.getContact().getToneId(), schedule.getChannel().getValue());
        } else if (schedule.getTimeType() == ScheduledCallRule.TimeType.SPECIFIC_TIME) {
            WeeklyTime weekly = new WeeklyTime(schedule.getName(), schedule.getStartDate(), schedule.getEndDate());
            reqDto = new DedicatedUserToneSettingsReqDto(weekly, schedule.getContact().getToneId(), schedule.getChannel().getValue(), schedule.getContact().toneName(), schedule.getContact().toneUrl());
        } else if(schedule.getRepeatDays().equalsIgnoreCase("Monthly")) {
            MonthlyTime monthlyTime = new MonthlyTime(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new DedicatedUserToneSettingsReqDto(monthlyTime, schedule.getContact().getToneId(), schedule.getChannel().getValue(), schedule.getContact().toneName(), schedule.getContact().toneUrl());
        } else if(schedule.getRepeatDays().equalsIgnoreCase("Yearly")) {
            YearlyTime yearlyTime = new YearlyTime(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new DedicatedUserToneSettingsReqDto(yearlyTime, schedule.getContact().getToneId(), schedule.getChannel().getValue(), schedule.getContact().toneName(), schedule.getContact().toneUrl());
        } else {
            TuneBetweenDates tbd = new TuneBetweenDates(schedule.getStartDate(), schedule.getEndDate());
            reqDto = new DedicatedUserToneSettingsReqDto(tbd, schedule.getContact().getToneId(), schedule.getChannel().getValue(), schedule.getContact().toneName(), schedule.getContact().toneUrl());
        }
        // Dedicated requests go through the catalog service's authenticate2 call, while the other
        // two paths use their own services.
        getHost().getPlayerHandler().getCatalogService().authenticate2(reqDto, this);
    }
}
