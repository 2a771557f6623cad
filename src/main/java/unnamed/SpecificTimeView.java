/*
 * Shows and validates the specific-time form: start and end fields, a row of seven repeat days,
 * and a full-day switch that hides the time fields. The calls must come in this order: initView
 * inflates the layout, addHandler attaches the touch listener and creates the day adapter, and
 * setData lays out the day list. getData checks the fields and writes the times, the selected day
 * indexes and the day labels into the rule, or returns null after marking field errors. setTime
 * and reset fill or clear the fields from the presenter's side.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talmedex.rbt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SpecificTimeView extends CommonFragmentView<ScheduledCallRule> {

    private final static Logger2 log = Logger2.forClass(SpecificTimeView.class);
    private View rootView;
    private SetTimeRepeatAdapter adapter;
    private RecyclerView recyclerView;
    private WishlistHost appContext;
    /**
     * Starts false, so getData validates the time fields until setFullDay(true) is called.
     */
    private boolean isFullDay;


    public SpecificTimeView(Context context,WishlistHost appContext) {
        super(context);
        this.appContext = appContext;
        log.debug("SpecificTimeView() invoked");
    }

    /**
     * Returns the same rule with its fields filled, or null when validation fails. For example, if
     * days 1, 2 and 7 are selected, the name becomes "1,2,7" and the description becomes "S,M,S".
     */
    @Override
    public ScheduledCallRule getData(ScheduledCallRule data) {
        log.info("getData() invoked");
        String intraIds = "";
        String DayRepeatLabel = "";
        if(!isFullDay) {
            RelativeLayout relativeLayoutStartTime = (RelativeLayout) getFragmentView().findViewById(R.id.start_time_relative_layout);
            TextInputLayout textInputLayoutStartTime = (TextInputLayout) getFragmentView().findViewById(R.id.start_time_text_layout);
            String starttime = String.valueOf(((EditText) getFragmentView().findViewById(R.id.start_time)).getText());
            RelativeLayout relativeLayoutEndTime = (RelativeLayout) getFragmentView().findViewById(R.id.end_time_relative_layout);
            TextInputLayout textInputLayoutEndTime = (TextInputLayout) getFragmentView().findViewById(R.id.end_time_text_layout);
            String endtime = String.valueOf(((EditText) getFragmentView().findViewById(R.id.end_time)).getText());
            // The times use the HH:mm pattern with Locale.US, matching the text that setTime
            // writes into the fields.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            Date date1 = null;
            Date date2 = null;
            // A parse error is only logged and leaves that date null. An empty field fails to
            // parse, but the length checks below return before either date is used.
            try {
                date1 = sdf.parse(starttime);
                date2 = sdf.parse(endtime);
            } catch (ParseException pe) {
                log.warn("ParseException : " + pe.fillInStackTrace());
            }
            // When both fields are empty, both get the empty-field message.
            if (starttime.length() == 0 && endtime.length() == 0) {
                setFieldError(true, ((EditText) getFragmentView().findViewById(R.id.end_time)), relativeLayoutEndTime, this.context.getString(R.string.EMPTY_MSG), textInputLayoutEndTime);
                setFieldError(true, ((EditText) getFragmentView().findViewById(R.id.start_time)), relativeLayoutStartTime, this.context.getString(R.string.EMPTY_MSG), textInputLayoutStartTime);
                return null;
            } else if (starttime.length() == 0) {
                setFieldError(true, ((EditText) getFragmentView().findViewById(R.id.start_time)), relativeLayoutStartTime, this.context.getString(R.string.EMPTY_MSG), textInputLayoutStartTime);
                setFieldError(false, ((EditText) getFragmentView().findViewById(R.id.end_time)), relativeLayoutEndTime, this.context.getString(R.string.EMPTY_MSG), textInputLayoutEndTime);
                return null;
            } else if (endtime.length() == 0) {
                setFieldError(true, ((EditText) getFragmentView().findViewById(R.id.end_time)), relativeLayoutEndTime, this.context.getString(R.string.EMPTY_MSG), textInputLayoutEndTime);
                setFieldError(false, ((EditText) getFragmentView().findViewById(R.id.start_time)), relativeLayoutStartTime, this.context.getString(R.string.EMPTY_MSG), textInputLayoutStartTime);
                return null;
            } else if (date2.equals(date1) || date2.before(date1)) {
                setFieldError(true, ((EditText) getFragmentView().findViewById(R.id.end_time)), relativeLayoutEndTime, this.context.getString(R.string.endtime_starttime_validation), textInputLayoutEndTime);
                setFieldError(true, ((EditText) getFragmentView().findViewById(R.id.start_time)), relativeLayoutStartTime, this.context.getString(R.string.endtime_starttime_validation), textInputLayoutStartTime);
                return null;
            } else {
                setFieldError(false, ((EditText) getFragmentView().findViewById(R.id.end_time)), relativeLayoutEndTime, "", textInputLayoutEndTime);
                setFieldError(false, ((EditText) getFragmentView().findViewById(R.id.start_time)), relativeLayoutStartTime, "", textInputLayoutStartTime);
                data.setTimeType(ScheduledCallRule.TimeType.SPECIFIC_TIME);
                data.setStartDate(date1);
                data.setEndDate(date2);

                // Each selected day adds a leading comma plus its value, so days 1 and 3 build
                // ",1,3".
                for (RepeatItem repeatItem : adapter.getItems()) {
                    if (repeatItem.isSelected()) {
                        intraIds = intraIds + "," + repeatItem.getIndex();
                        DayRepeatLabel = DayRepeatLabel + "," + repeatItem.getLabel();
                    }
                }
                // replaceFirst removes only the leading comma, turning ",1,3" into "1,3". With no
                // day selected, both strings stay empty.
                intraIds = intraIds.replaceFirst(",", "");
                DayRepeatLabel = DayRepeatLabel.replaceFirst(",", "");

            }
        }else{
            // Full-day mode skips time validation and leaves the rule's start and end dates
            // unchanged; only the days and the time type are written.
            for (RepeatItem repeatItem : adapter.getItems()) {
                if (repeatItem.isSelected()) {
                    intraIds = intraIds + "," + repeatItem.getIndex();
                    DayRepeatLabel = DayRepeatLabel + "," + repeatItem.getLabel();
                }
            }
            intraIds = intraIds.replaceFirst(",", "");
            DayRepeatLabel = DayRepeatLabel.replaceFirst(",", "");
            data.setTimeType(ScheduledCallRule.TimeType.FULL_DAY);
        }

        // Both paths store the selected day indexes in name and their labels in description.
        data.setName(intraIds);
        data.setDescription(DayRepeatLabel);
        return data;
    }

    @Override
    protected void onSetup() {

    }

    @Override
    public void initView(Context context, ScheduledCallRule data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent. getFragmentView returns this root, so every later
        // lookup needs this line to run first.
        rootView = inflater.inflate(R.layout.fragment_settings_set_specific_time_type, null);

        // setData needs this recycler. Its adapter is created later in addHandler.
        recyclerView = (RecyclerView) getFragmentView().findViewById(R.id.settime_repeat_recycle_view);

        TextInputLayout textInputLayoutStart = (TextInputLayout) rootView.findViewById(R.id.start_time_text_layout);
        textInputLayoutStart.setHintTextAppearance(R.style.FoatingLabel_Success);
        TextInputLayout textInputLayoutEnd = (TextInputLayout) rootView.findViewById(R.id.end_time_text_layout);
        // The time fields hide their cursors, because they are filled from the picker dialog
        // through the touch listener rather than by typing.
        textInputLayoutEnd.setHintTextAppearance(R.style.FoatingLabel_Success);

        ((EditText) rootView.findViewById(R.id.start_time)).setCursorVisible(false);
        ((EditText) rootView.findViewById(R.id.end_time)).setCursorVisible(false);


    }



    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {
        log.info("addHandler() invoked");
        // The handler must implement both View.OnTouchListener and RepeatClickListener, or these
        // casts throw.
        rootView.findViewById(R.id.start_time).setOnTouchListener((View.OnTouchListener) handler);
        rootView.findViewById(R.id.end_time).setOnTouchListener((View.OnTouchListener) handler);

        // The adapter exists only after this call, so refresh, reset and setData fail if
        // addHandler has not run.
        adapter = new SetTimeRepeatAdapter(context, (RepeatClickListener) handler);

    }



    /**
     * Clears both field errors and writes the two times as HH:mm, for example 7:05 in the morning
     * becomes "07:05".
     */
    public void setTime(Date start_Time,Date end_Time){
        log.debug("setTime() invoked");
        RelativeLayout relativeLayoutStartTime = (RelativeLayout) getFragmentView().findViewById(R.id.start_time_relative_layout);
        TextInputLayout textInputLayoutStartTime = (TextInputLayout)getFragmentView().findViewById(R.id.start_time_text_layout);
        RelativeLayout relativeLayoutEndTime = (RelativeLayout) getFragmentView().findViewById(R.id.end_time_relative_layout);
        TextInputLayout textInputLayoutEndTime = (TextInputLayout)getFragmentView().findViewById(R.id.end_time_text_layout);
        setFieldError(false, ((EditText) getFragmentView().findViewById(R.id.end_time)), relativeLayoutEndTime,"",textInputLayoutEndTime);
        setFieldError(false,((EditText) getFragmentView().findViewById(R.id.start_time)), relativeLayoutStartTime,"",textInputLayoutStartTime);


        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        String startTime = sdf.format(start_Time);
        String endTime = sdf.format(end_Time);
        ((EditText) rootView.findViewById(R.id.start_time)).setText(startTime);
        ((EditText) rootView.findViewById(R.id.end_time)).setText(endTime);
        TextInputLayout textInputLayoutStart = (TextInputLayout) rootView.findViewById(R.id.start_time_text_layout);
        textInputLayoutStart.setHintTextAppearance(R.style.FoatingLabel_Success);
        TextInputLayout textInputLayoutEnd = (TextInputLayout) rootView.findViewById(R.id.end_time_text_layout);
        textInputLayoutEnd.setHintTextAppearance(R.style.FoatingLabel_Success);
    }

    /**
     * Hiding the time block also makes getData skip time validation, because both follow the same
     * flag.
     */
    public void setFullDay(boolean isFullDay) {
        this.isFullDay = isFullDay;
        if(isFullDay){
            rootView.findViewById(R.id.specific_time_linear_layout).setVisibility(View.GONE);
        }else{
            rootView.findViewById(R.id.specific_time_linear_layout).setVisibility(View.VISIBLE);
        }
    }


    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void reset() {
        log.debug("Reset invoked");
        ((EditText)rootView.findViewById(R.id.start_time)).setText("");
        ((EditText)rootView.findViewById(R.id.start_time)).clearFocus();
        ((EditText)rootView.findViewById(R.id.end_time)).setText("");
        ((EditText)rootView.findViewById(R.id.end_time)).clearFocus();
        // A reset restores all seven days to selected, the same as the list built when the screen
        // opens.
        adapter.setItems(getSetTimeRepeatDtos());

        adapter.notifyDataSetChanged();

    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    /**
     * Returns the screen width in pixels; the cast requires the context to be an Activity.
     */
    public int getPhoneWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((android.app.Activity)context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }



    /**
     * Builds days with index 1 to 7, all selected, labelled S M T W T F S. Two labels are "S" and
     * two are "T", so only the index tells the days apart.
     */
    public List<RepeatItem> getSetTimeRepeatDtos() {
        List<RepeatItem> repeatItems = new ArrayList<>();
        RepeatItem setTimeRepeatDto1 = new RepeatItem();
        setTimeRepeatDto1.setSelected(true);
        setTimeRepeatDto1.setLabel("S");
        setTimeRepeatDto1.setIndex(1);
        RepeatItem setTimeRepeatDto2 = new RepeatItem();
        setTimeRepeatDto2.setSelected(true);
        setTimeRepeatDto2.setLabel("M");
        setTimeRepeatDto2.setIndex(2);
        RepeatItem setTimeRepeatDto3 = new RepeatItem();
        setTimeRepeatDto3.setSelected(true);
        setTimeRepeatDto3.setLabel("T");
        setTimeRepeatDto3.setIndex(3);
        RepeatItem setTimeRepeatDto4 = new RepeatItem();
        setTimeRepeatDto4.setSelected(true);
        setTimeRepeatDto4.setLabel("W");
        setTimeRepeatDto4.setIndex(4);
        RepeatItem setTimeRepeatDto5 = new RepeatItem();
        setTimeRepeatDto5.setSelected(true);
        setTimeRepeatDto5.setLabel("T");
        setTimeRepeatDto5.setIndex(5);
        RepeatItem setTimeRepeatDto6 = new RepeatItem();
        setTimeRepeatDto6.setSelected(true);
        setTimeRepeatDto6.setLabel("F");
        setTimeRepeatDto6.setIndex(6);
        RepeatItem setTimeRepeatDto7 = new RepeatItem();
        setTimeRepeatDto7.setSelected(true);
        setTimeRepeatDto7.setLabel("S");
        setTimeRepeatDto7.setIndex(7);
        repeatItems.add(setTimeRepeatDto1);
        repeatItems.add(setTimeRepeatDto2);
        repeatItems.add(setTimeRepeatDto3);
        repeatItems.add(setTimeRepeatDto4);
        repeatItems.add(setTimeRepeatDto5);
        repeatItems.add(setTimeRepeatDto6);
        repeatItems.add(setTimeRepeatDto7);
        return repeatItems;
    }

    @Override
    public void setData(ScheduledCallRule data) {
        log.debug("setData() invoked");

        // The space left after 252 dp of padding is split into 6 gaps between the 7 day items. For
        // example, if dpToPx(252) returns 756 on a 1080 px screen, 324 / 6 gives 54 px per gap.
        int padding = dpToPx(252);
        int totalWidth = getPhoneWidth()-padding;
        int spacing = totalWidth/6;
        // In English the gap goes on each item's right side; for any other language it goes on the
        // left side.
        if(appContext.getSession().getUserSettings().getLanguage() == Language.ENGLISH) {
            recyclerView.addItemDecoration(new SpecificTimeView.SpacingDecoration(spacing, 0));
        }else{
            recyclerView.addItemDecoration(new SpecificTimeView.SpacingDecoration(0,spacing));
        }
        // The rule's recipients become the day list; the presenter fills them with the seven-day
        // list before calling this method.
        adapter.setItems(data.getRecipients());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    /**
     * Gives every item the same fixed left and right offsets, including the last item.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {

        private int rightSpacing;
        private int leftSpacing;

        public SpacingDecoration(int rightSpacing, int leftSpacing) {
            this.rightSpacing = rightSpacing;
            this.leftSpacing = leftSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = rightSpacing;
            outRect.left = leftSpacing;
        }


    }

}
