/*
 * Coordinator-layout view for the copy-tone list screen. It sets the header text, image and hint
 * style, shows the number as the prefix string followed by the MSISDN, and gives the presenter a
 * fresh ColoredTabFragment to fill with tabs. validate always returns null, so this view never
 * yields form data.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.talmedex.rbt.R;

public class CopyToneListView extends CommonCoordinatorLayoutView<CopyToneData> {
    private static final Logger2 logger = Logger2.forClass(CopyToneListView.class);
    private ColoredTabFragment etisalatTabFragment;


    public CopyToneListView(Context context) {
        super(context);
        logger.debug("CopyToneListView() invoked");
    }

    @Override
    public CopyToneData validate(CopyToneData data) {
        return null;
    }


    @Override
    public void initView(Context context, CopyToneData data) {
        super.initView(context, data);
        getLayoutHeaderView().setText(R.string.copy_tunes_header);
        ((TextInputLayout) getFragmentView().findViewById(R.id.copy_tone_text_input_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        setHeaderImage(R.drawable.copytunes_header);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_copytone_list;
    }

    @Override
    public void setData(CopyToneData data) {
        ((EditText) getFragmentView().findViewById(R.id.copy_tone_number)).setText(context.getString(R.string.MOBILE_NUMBER_PREFIX_CODE) + data.getMsisdn());
    }

    /**
     * Creates a new fragment on every call and overwrites the field, so callers must keep the
     * returned reference.
     */
    public ColoredTabFragment getEtisalatTabFragment() {
        etisalatTabFragment = new ColoredTabFragment();
        return etisalatTabFragment;
    }
}
