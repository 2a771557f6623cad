/*
 * Shows two NumberPickers, hours 0 to 23 and minutes 0 to 59, each displayed with two digits.
 * getData returns a new TimeValue holding both raw numbers and a Date parsed from them as HH:mm.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.talmedex.rbt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends CommonFragmentView<TimeValue> {


	private final static Logger2 log = Logger2.forClass(TimePickerView.class);
	private NumberPicker hourPicker;
	private NumberPicker minutePicker;
	private View rootView;


	public TimePickerView(Context context) {
		super(context);
		log.debug("TimeView() invoked");
	}

	@Override
	public TimeValue getData(TimeValue data) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
		Date date =null;
		try
		{
			// Both numbers are zero-padded, so 7 and 5 become "07:05". The Date therefore carries
			// only the time of day.
			date=sdf.parse((String.format(Locale.US, "%02d",hourPicker.getValue())+":"+String.format(Locale.US, "%02d",minutePicker.getValue())));
		}catch (ParseException pe){
			// If parsing fails, the Date is null but the hour and minute are still set below.
			log.warn("Date Parse Exception : "+pe.fillInStackTrace());
		}
		TimeValue timeValue = new TimeValue();
		timeValue.setTime(date);
		timeValue.setHour(hourPicker.getValue());
		timeValue.setMinute(minutePicker.getValue());
		return timeValue;
	}

	@Override
	protected void onSetup() {

	}


	/**
	 * The pickers exist only after initView, so calling this earlier throws.
	 */
	void setTime(int hour, int minute) {

		hourPicker.setValue(hour);
		minutePicker.setValue(minute);

	}
	private class TwoDigitFormatter implements NumberPicker.Formatter {
		@Override
		public String format(int value) {
			return String.format(Locale.US, "%02d", value);
		}
	}

	@Override
	public void initView(Context context, TimeValue data) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.inner_fragment_time, null);
		super.initView(context, data);
		hourPicker = (NumberPicker) rootView.findViewById(R.id.startTimePicker);
		minutePicker = (NumberPicker) rootView.findViewById(R.id.endTimePicker);
		hourPicker.setMaxValue(23);
		minutePicker.setMaxValue(59);
		// One formatter instance is shared by both pickers; it pads single digits, so 5 shows as
		// "05".
		NumberPicker.Formatter formatter = new TwoDigitFormatter();
		hourPicker.setFormatter(formatter);
		minutePicker.setFormatter(formatter);
	}

	@Override
	public void addHandler(CommonFragmentContract<TimeValue> handler) {

	}



	@Override
	public View getFragmentView() {
		return rootView;
	}

	@Override
	public void setData(TimeValue data) {

	}

}
