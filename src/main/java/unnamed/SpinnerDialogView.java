/*
 * Shows the dialog's NumberPicker, whose values 0 to n-1 are displayed as the model's strings.
 * getSelection writes the picked string and its index back into a model.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.talmedex.rbt.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpinnerDialogView extends CommonDialogView {

	private static final Logger2 log = Logger2.forClass(SpinnerDialogView.class);
	private Button saveButton;
	private NumberPicker spinner;
	private SpinnerModel model;

	public SpinnerDialogView(Context context) {
		super(context);
		log.debug("SpinnerDialogView() invoked");
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_spinner;
	}

	@Override
	public ViewData getData(ViewData viewData) {
		return getSelection((SpinnerModel)viewData);
	}

	@Override
	public void initView(Context context, ViewData viewData) {
		initView(context, (SpinnerModel)viewData);
	}

	public void initView(Context context, SpinnerModel spinnerModel) {
		super.initView(context, spinnerModel);
		// These lookups come after super.initView because they need the dialog window it sets up.
		saveButton = (Button)getWindow().findViewById(R.id.spinner_save_button);
		spinner = (NumberPicker) getWindow().findViewById(R.id.generic_spinner);
	}

	@Override
	public void addHandler(CommonDialogContract handler) {
		saveButton.setOnClickListener((View.OnClickListener) handler);
		getWindow().findViewById(R.id.dialog_close).setOnClickListener((View.OnClickListener) handler);
	}

	public void populate(SpinnerModel spinnerModel) {
		log.debug("setData() invoked");
		model = spinnerModel;
		final String [] items = spinnerModel.getItems();
		spinner.setMinValue(0);
		// The picker's values are array indexes, so three items give the range 0 to 2. The items
		// array needs at least one entry.
		spinner.setMaxValue(items.length - 1);
		spinner.setWrapSelectorWheel(false);
		// The wheel starts at index 1, not 0, before the reflective step below.
		spinner.setValue(1);
		spinner.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int value) {
				// Each picker value is shown as the item at that index in the array captured here.
				return items[value];
			}
		});

		// steps the picker once through its private API so the formatted value is shown
		try {
			Method method = spinner.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
			method.setAccessible(true);
			method.invoke(spinner, true);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	public SpinnerModel getSelection(SpinnerModel data) {
		// The text is looked up in the model passed in, so that model must carry the same items
		// that populated the picker; the index equals the picker value.
		data.setSelected(data.getItems()[spinner.getValue()]);
		data.setIndex(spinner.getValue());
		return data;
	}

	@Override
	public void setData(ViewData viewData) {
		populate((SpinnerModel)viewData);
	}
}
