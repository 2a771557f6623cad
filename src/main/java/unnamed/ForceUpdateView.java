/*
 * Dialog view built from fragment_forceupdate_dialog; it wires the continue button to the
 * presenter and otherwise ignores its data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.talmedex.rbt.R;

public class ForceUpdateView extends CommonDialogView {

    private static final Logger2 logger = Logger2.forClass(ForceUpdateView.class);
    private Context context;

    public ForceUpdateView(Context context) {
        super(context);
        logger.info("ForceUpdateView() invoked");
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forceupdate_dialog;
    }

    @Override
    public ViewData prepareData(ViewData data) {
        // transformData returns null, so the prepared data is always null.
        return transformData((TabEvent) data);
    }

    @Override
    public void init(Context context, ViewData data) {
        // Casting to TabEvent selects the TabEvent overload instead of recursing into this one.
        init(context, (TabEvent) data);
    }

    public void init(Context context, TabEvent data) {
        logger.info("init() invoked");
        super.init(context, data);
    }

    @Override
    public void addHandlers(CommonDialogContract commonDialogContract) {
        logger.info("addHandlers() invoked");
        Button button = (Button) getWindow().findViewById(R.id.forceupdate_continue_button);
        // The contract must also implement View.OnClickListener, as ForceUpdatePresenter does.
        button.setOnClickListener((View.OnClickListener) commonDialogContract);
    }

    public void setData(TabEvent data) {
        logger.info("setData() invoked");
    }

    public TabEvent transformData(TabEvent data) {
        return null;
    }

    @Override
    public void setData(ViewData data) {
        // Same cast-and-delegate pattern as init; the TabEvent overload only logs.
        setData((TabEvent) data);
    }
}
