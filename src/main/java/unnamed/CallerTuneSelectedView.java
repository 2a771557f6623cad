/*
 * Dialog view for the shuffle result: it supplies the layout, routes both buttons to the presenter
 * and can swap in a failure message.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class CallerTuneSelectedView extends CommonDialogView {

    private static final Logger logger = Logger.getLogger(CallerTuneSelectedView.class);

    public CallerTuneSelectedView(Context context) {
        super(context);
        logger.info("InsufficientbalanceView() invoked");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_selected_caller_tune;
    }

    @Override
    public ViewData convertData(ViewData data) {
        return convertContentPage((ContentPage) data);
    }

    @Override
    public void initialize(Context context, ViewData data) {
        initialize(context, (ContentPage) data);
    }

    public void initialize(Context context, ContentPage data) {
        super.initialize(context, data);
    }

    @Override
    public void bindClickListeners(CommonDialogContract commonDialogContract) {
        // The contract is cast to View.OnClickListener, so whatever is passed must implement it;
        // CallerTuneSelectedPresenter does, and both buttons reach its onClick.
        getWindow().findViewById(R.id.play_selected_caller_tune_ok).setOnClickListener((View.OnClickListener) commonDialogContract);
        getWindow().findViewById(R.id.caller_tune_close).setOnClickListener((View.OnClickListener) commonDialogContract);
    }

    public void applyData(ContentPage data) {
        logger.info("setData() invoked");
    }

    public ContentPage convertContentPage(ContentPage data) {
        return null;
    }

    /**
     * Package-private and called from the presenter's failure path: it hides the second
     * description line and puts the returned description in the first.
     */
    void showFailureData(ContentPage data) {
        logger.info("setFailureData() invoked");
        getWindow().findViewById(R.id.desc2).setVisibility(View.GONE);
        ((TextView) getWindow().findViewById(R.id.desc1)).setText(data.getDescription());
    }

    @Override
    public void setData(ViewData data) {
        // Data pushed through setData is only cast and logged by applyData; no widget is filled
        // from it.
        applyData((ContentPage) data);
    }
}
