/*
 * Fills the settings preview of a tone that is playing to callers, from a ScheduledCallRule whose
 * tone is a PlayingToneData. setData sets a Shuffle or Live status label and binds the header
 * image, title and artist through the parent. It then fills in who hears the tone and when it
 * plays. The caller section picks a group, listed numbers or all callers from the tone type. The
 * schedule section takes the first weekly, monthly, yearly or custom rule present. addHandler
 * routes the stop button's clicks to the handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PlayingToMyCallersPreview extends SettingsView<ScheduledCallRule> {

    private static final Logger2 logger = Logger2.forClass(PlayingToMyCallersPreview.class);
    private final String groupServiceName = "GroupCallerSetting", specialServiceName = "SpecialCallerSetting";

    public PlayingToMyCallersPreview(Context context) {
        super(context);
        logger.debug("PreviewMyTuneStatusView() invoked");
    }

    // Maps the comma-separated day numbers to their initials; unknown values are skipped
    private String formatWeekDays(String weekDays) {
        // Each recognised day adds its letter plus a comma, so "2,4,6" builds "M,W,F," before the
        // trailing comma is cut; 1 and 7 both give S, and 3 and 5 both give T.
        String result = "";
        String[] days = weekDays.split(",");
        for (int i = 0; i < days.length; i++) {
            switch (days[i]) {
                case "1":
                    result = result + "S,";
                    break;
                case "2":
                    result = result + "M,";
                    break;
                case "3":
                    result = result + "T,";
                    break;
                case "4":
                    result = result + "W,";
                    break;
                case "5":
                    result = result + "T,";
                    break;
                case "6":
                    result = result + "F,";
                    break;
                case "7":
                    result = result + "S,";
                    break;
            }
        }
        logger.debug("Result : " + result);
        // Expects at least one value from 1 to 7: with an empty result the end index is -1 and
        // substring throws StringIndexOutOfBoundsException.
        result = result.substring(0, result.length() - 1);
        return result;
    }

    private void setSubscriberDetails(ScheduledCallRule data) {
        // The cast needs the rule's tone to be a PlayingToneData; any other tone class throws
        // ClassCastException.
        PlayingToneData toneData = (PlayingToneData) data.getTone();
        logger.debug(" ServiceName : " + toneData.getToneType());
        // Tone types are compared case-sensitively here, so any other type, including a name in
        // different case, falls through to the all-callers branch.
        if (toneData.getToneType().equals("GroupCallerSetting")) {
            logger.debug("GroupName : " + toneData.getPackName());
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_header_text)).setText(viewContext.getResources().getString(R.string.group_text));
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_caller_details)).setText(toneData.getPackName());
        } else if (toneData.getToneType().equals("SpecialCallerSetting")) {
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_header_text)).setText(viewContext.getResources().getString(R.string.callers));
            // With no number list the details text stays empty. The regex character class strips
            // brackets, dots, whitespace and plus signs, so a list printed as [111, 222] becomes
            // 111,222.
            String bPartyMsisdn = "";
            if (toneData.getNumberList() != null)
                bPartyMsisdn = toneData.getNumberList().toString().replaceAll("[\\[.\\].\\s+]", "");

            // Only this branch sets the latomedium_digit typeface on the details text; the other
            // branches keep the layout's font.
            Typeface typeFace = ResourcesCompat.getFont(viewContext, R.font.latomedium_digit);
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_caller_details)).setTypeface(typeFace);
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_caller_details)).setText(bPartyMsisdn);
            logger.debug("bPartyMsisdn : " + bPartyMsisdn);
        } else {
            logger.debug("AllCallers : ");
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_header_text)).setText(viewContext.getResources().getString(R.string.callers));
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_caller_details)).setText(viewContext.getResources().getString(R.string.all_callers).toUpperCase());
        }
    }

    private void setTimeSettings(ScheduledCallRule data) {
        // day starts as the specific-date label, which the monthly, yearly and custom rules keep;
        // only the weekly branch replaces it.
        String startTime = null, endTime = null, day = viewContext.getString(R.string.specific_date), repeat = null;
        PlayingToneData toneData = (PlayingToneData) data.getTone();

        // The rules are checked in this order, so a tone with both weekly and monthly data shows
        // only the weekly schedule. When none applies, the section is hidden and the start, end
        // and repeat texts are set to null.
        if (toneData.hasWeeklyDays()) {
            String startTimeWeekly = toneData.getStartTimeWeekly(), endTimeWeekly = toneData.getEndTimeWeekly();
            // Weekly times such as "08:30:00" are shown as "08:30"; Locale.US keeps the parsing of
            // digits independent of the device locale.
            SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
            SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.US);
            Date startTimeWeeklyObj = null, endTimeWeeklyObj = null;
            try {
                startTimeWeeklyObj = inFormat.parse(startTimeWeekly);
                endTimeWeeklyObj = inFormat.parse(endTimeWeekly);
                startTime = outFormat.format(startTimeWeeklyObj);
                endTime = outFormat.format(endTimeWeeklyObj);
            } catch (ParseException parseException) {
                // Times that cannot be parsed are shown as received, so the screen still fills.
                logger.warn("ParseEsception : " + parseException.fillInStackTrace());
                startTime = startTimeWeekly;
                endTime = endTimeWeekly;
            }
            repeat = formatWeekDays(toneData.getWeeklyDays());

            // The full-day label needs exactly 00:00 to 23:59, for example from "00:00:00" and
            // "23:59:00"; any other window is labelled a specific time.
            if (startTime.equalsIgnoreCase("00:00") && endTime.equalsIgnoreCase("23:59"))
                day = viewContext.getString(R.string.full_day);
            else
                day = viewContext.getString(R.string.specific_time);

        } else if (toneData.hasMonthlyDays()) {
            // Monthly, yearly and custom values are joined unchanged, without reformatting their
            // time parts.
            startTime = toneData.getStartDayMonthly() + " " + toneData.getStartTimeMonthly();
            endTime = toneData.getEndDayMonthly() + " " + toneData.getEndTimeMonthly();
            repeat = viewContext.getString(R.string.monthly);

        } else if (toneData.hasYearlyDays()) {
            startTime = toneData.getYearlyStartDay() + "/" + toneData.getYearlyStartMonth() + " " + toneData.getYearlyStartTime();
            endTime = toneData.getYearlyEndDay() + "/" + toneData.getYearlyEndMonth() + " " + toneData.getYearlyEndTime();
            repeat = viewContext.getString(R.string.yearly);

        } else if (toneData.hasCustomiseDate()) {
            startTime = toneData.getCustomiseStartDate() + " " + toneData.getCustomiseStartTime();
            endTime = toneData.getCustomiseEndDate() + " " + toneData.getCustomiseEndTime();
            repeat = viewContext.getString(R.string.all);

        } else
            getFragmentView().findViewById(R.id.select_when_you_want_to_play_it).setVisibility(View.GONE);

        ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_selected_start_time)).setText(startTime);
        ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_selected_end_time)).setText(endTime);
        ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_selected_date)).setText(day);
        ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_selected_repeat)).setText(repeat);
    }

    @Override
    public void initialize(Context context, ScheduledCallRule data) {
        super.initialize(context, data);
        setupViews();
    }

    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {
        super.addHandler(handler);
        // The handler is cast to View.OnClickListener, so it must implement it;
        // StopPlayingToMyCallersFragment does, and it receives the stop button's clicks.
        getFragmentView().findViewById(R.id.stop_playing_to_mycallers).setOnClickListener((View.OnClickListener) handler);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_playing_to_mycallers_preview;
    }

    @Override
    public void setData(ScheduledCallRule data) {
        logger.debug("setData() invoked");
        PlayingToneData toneData = (PlayingToneData) data.getTone();
        // A null flag, or any value other than T in either case, shows Live.
        if (toneData.getShuffleFlag() != null && toneData.getShuffleFlag().equalsIgnoreCase("T")) {
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_status_text)).setText(viewContext.getString(R.string.shuffle));
        } else {
            ((TextView) getFragmentView().findViewById(R.id.playing_to_mycallers_status_text)).setText(viewContext.getString(R.string.live));
        }

        // The header is bound here directly, as SettingsView.setData does, because this override
        // does not call super.
        bindHeader(data.getTone().getImageUrl(), data.getTone().getTitle(), data.getTone().getArtist());
        setSubscriberDetails(data);
        setTimeSettings(data);
    }
}
