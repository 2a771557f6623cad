/*
 * Displays the success message from a BannerItem, with a button whose clicks go to the handler
 * given in addHandler2. For account creation the button label is replaced with the upgrade_ok
 * string; other features keep the layout's label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SuccessConfirmationView extends CommonFragmentView<BannerItem> {

	private static final Logger LOG = Logger.getLogger(SuccessConfirmationView.class);
	private View view;

	public SuccessConfirmationView(Context context) {
		super(context);
	}

	@Override
	protected void clearState() {
	}

	@Override
	public void init(Context context, BannerItem item) {
		LOG.debug("init() invoked");
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated before super.init; every later lookup uses this root, so setData and
		// addHandler2 need init to have run.
		view = inflater.inflate(R.layout.fragment_success_confirmation,null);
		super.init(context, item);
	}

	@Override
	public void setData(BannerItem data) {
		TextView successConfirmation = (TextView)view.findViewById(R.id.success_msg);
		successConfirmation.setText(data.getDescription());
		if(data.getFeature() == AppScreen.CREATE_ACCOUNT) {
			Button button = (Button)getFragmentView().findViewById(R.id.go_to_sign_button);
			button.setText(context.getResources().getString(R.string.upgrade_ok));
		}
	}

	@Override
	public BannerItem getData(BannerItem value) {
		LOG.debug("getData() invoked");
		// This screen collects no input, so it always returns null.
		return null;
	}

	@Override
	public View getFragmentView() {
		return view;
	}

	@Override
	public void addHandler2(CommonFragmentContract handler) {
		LOG.debug("addHandler() invoked");
		view.findViewById(R.id.go_to_sign_button).setOnClickListener((View.OnClickListener) handler);
	}
}
