/*
 * Dialog view showing up to three description lines from the fragment_no_play_selected_caller_tune
 * layout. bindViews looks up the three TextViews in the dialog window, addHandler gives the OK and
 * close controls to the presenter as click listener, and setData fills the lines from a
 * NoCallerTuneInfo. bindViews must run before setData, or the TextView fields are still null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class NoCallerTuneView extends CommonDialogView<NoCallerTuneInfo> {
    private final static Logger logger = Logger.getLogger(NoCallerTuneView.class);

    private TextView descriptionText1;
    private TextView descriptionText2;
    private TextView descriptionText3;

    public NoCallerTuneView(Context context) {
        super(context);
        logger.info("NoCallerTuneSelectedView() invoked");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_play_selected_caller_tune;
    }

    @Override
    public void bindViews(final Context context, final NoCallerTuneInfo entity) {
        super.bindViews(context, entity);
        this.descriptionText1 = (TextView) getWindow().findViewById(R.id.no_callertune_desc1);
        this.descriptionText2 = (TextView) getWindow().findViewById(R.id.no_callertune_desc2);
        this.descriptionText3 = (TextView) getWindow().findViewById(R.id.no_callertune_desc3);
    }

    @Override
    public void addHandler(CommonDialogContract presenterEntity) {
        // The presenter must implement View.OnClickListener or these casts throw
        // ClassCastException; NoCallerTunePresenter does.
        getWindow().findViewById(R.id.no_play_selected_caller_tune_ok).setOnClickListener((View.OnClickListener) presenterEntity);
        getWindow().findViewById(R.id.no_caller_tune_close).setOnClickListener((View.OnClickListener) presenterEntity);
    }

    @Override
    public void setData(NoCallerTuneInfo entity) {
        logger.info("setData() invoked");
        // A null description is skipped, so that line keeps whatever text the layout or an earlier
        // call gave it.
        if (entity.getDescription() != null)
            descriptionText1.setText(entity.getDescription());
        if (entity.getDescription2() != null)
            descriptionText2.setText(entity.getDescription2());
        if (entity.getDescription3() != null)
            descriptionText3.setText(entity.getDescription3());
    }

    @Override
    public NoCallerTuneInfo convertData(NoCallerTuneInfo entity) {
        // Always returns null; this view does no conversion.
        return null;
    }
}
