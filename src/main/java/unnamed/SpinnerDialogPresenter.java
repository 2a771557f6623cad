/*
 * Shows a picker dialog over a list of strings and reports the chosen entry. show wraps the
 * strings in a new SpinnerModel, hands it to the view, stores the listener in navigator and opens
 * the dialog. A click on Save reads the selection from the view, sends the text and index to the
 * listener, and dismisses the dialog. A click on Close only dismisses it, and clicks on other
 * views are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class SpinnerDialogPresenter extends BasePresenter<SpinnerModel> implements View.OnClickListener {

	private static final Logger2 log = Logger2.forClass(SpinnerDialogPresenter.class);

	public SpinnerDialogPresenter(Context context, Navigator navigator, WishlistHost host, SpinnerModel form) {
		super(context, navigator, host, form);
		log.debug("SpinnerDialogPresenter() invoked");
	}
	@Override
	public void initView(Context context, SpinnerModel data) {
		super.initView(context, data);
		log.debug("init() invoked");

		setView(new SpinnerDialogView(context));
	}

	public void show(SpinnerSaveListener forListener, String ...items) {
		SpinnerModel spinnerModel = new SpinnerModel();
		spinnerModel.setItems(items);
		setData(spinnerModel);
		getView().setData(spinnerModel);
		// The listener replaces the navigator, and onClick later casts it back to
		// SpinnerSaveListener, so show must run before any Save click.
		navigator = forListener;
		super.showDialog();
	}


	@Override
	public void onClick(View v) {
		log.debug("onClick() invoked");
		if(v.getId() == R.id.spinner_save_button){
			SpinnerModel selection = (SpinnerModel) getView().getData(getData());
			((SpinnerSaveListener)navigator).onSpinnerSaved(selection.getSelected(), selection.getIndex());
		}else if(v.getId() != R.id.dialog_close){
			// Clicks from any view other than Save or Close return here without dismissing the
			// dialog.
			return;
		}

		dismissDialog();

	}


}
