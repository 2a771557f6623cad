/*
 * Shows the tune settings options screen from fragment_settings_options and routes clicks on its
 * three option rows to one handler. That handler must be a View.OnClickListener and tells the rows
 * apart by view id. getData returns null, so this view hands no rule back.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class SettingsOptionsView extends SettingsView<ScheduledCallRule> {

    private static final Logger2 log = Logger2.forClass(SettingsOptionsView.class);

    public SettingsOptionsView(Context context) {
        super(context);
        log.debug("SettingsOptionsView() invoked");
    }
    @Override
    public ScheduledCallRule getData(ScheduledCallRule data) {
        log.info("getData() invoked");
        return null;
    }


    @Override
    protected void onSetup() {

    }

    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {
        log.info("addHandler() invoked");
        // The cast throws ClassCastException if the handler does not implement
        // View.OnClickListener.
        getFragmentView().findViewById(R.id.set_tune).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.select_when_you_want_to_play_it).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.select_to_whom_you_want_to_play_it).setOnClickListener((View.OnClickListener) handler);


    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_settings_options;
    }

    @Override
    public void setData(ScheduledCallRule data) {
        super.setData(data);

    }

}
