/*
 * Presenter for the no-caller-tune dialog: init creates a NoCallerTuneView and pushes the entity
 * into it, and because this object is the view's click listener, a tap on either the OK or the
 * close control closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class NoCallerTunePresenter extends BasePresenter<NoCallerTuneInfo> implements
        View.OnClickListener {

    private static final Logger logger = Logger.getLogger(NoCallerTunePresenter.class);

    public NoCallerTunePresenter(final Context context, final Navigator navigator, final WishlistHost host, final NoCallerTuneInfo parentPresenterEntity) {
        super(context, navigator, host, parentPresenterEntity);
        logger.info("NoCallerTuneSelectedPresenter() invoked");
    }

    @Override
    public void init(final Context context, final NoCallerTuneInfo entity) {
        // super.init has to run first so that getData below returns the entity before it is handed
        // to the view.
        super.init(context, entity);
        setView(new NoCallerTuneView(context));
        this.getView().setData(this.getData());
    }

    @Override
    public void onClick(final View view) {
        // Clicks from any other view id are ignored.
        if (view.getId() == R.id.no_play_selected_caller_tune_ok || view.getId() == R.id.no_caller_tune_close) {
            this.closeDialog();
        }
    }
}
