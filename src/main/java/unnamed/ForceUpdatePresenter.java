/*
 * Presents a dialog with a continue button and passes that button's click on to the listener's
 * onContinue; it has no data model.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class ForceUpdatePresenter extends BasePresenter<TabEvent> implements View.OnClickListener {

    private static final Logger2 logger = Logger2.forClass(ForceUpdatePresenter.class);
    private Context context;
    private final ForceUpdateListener listener;
    private ForceUpdateView view;

    public ForceUpdatePresenter(Context context, TabEvent data, ForceUpdateListener listener, WishlistHost component) {
        super(context, listener, component, data);
        // initialize runs before context and listener are stored, so code reached from it cannot
        // use these fields yet.
        initialize(context, data);
        logger.info("ForceUpdatePresenter() invoked");
        this.context=context;
        this.listener = listener;
    }

    @Override
    public void init(Context context, TabEvent data) {
        logger.info("init() invoked");
        // The view is created here, so getView returns null until init has run.
        view = new ForceUpdateView(context);
    }

    @Override
    public CommonDialogViewContract<TabEvent> getView() {
        return view;
    }

    @Override
    public DataSource<TabEvent> getModel() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        if(v.getId() == R.id.forceupdate_continue_button) {
            listener.onContinue();
        }
    }



}
