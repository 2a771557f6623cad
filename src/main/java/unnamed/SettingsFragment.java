/*
 * Toolbar fragment base for the settings screens: once the activity is created, it titles the
 * header Settings in dark green, tints the back and account icons dark green and hides the tone
 * icon.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SettingsFragment<T extends ScheduledCallRule> extends ToolbarFragment<ScheduledCallRule> {

    private static final Logger2 logger = Logger2.forClass(SettingsFragment.class);

    public SettingsFragment() {
        super();
        logger.debug("SettingsFragment() invoked");
    }

    @Override
    public void initialize(Context context, ScheduledCallRule data) {
        super.initialize(context, data);
        logger.debug("init() invoked");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each lookup here assumes the header and screen layouts contain header_title, toolbar,
        // back_button, myaccount_icon and mytone_icon; if any id is absent, findViewById returns
        // null and the following call throws.
        headerView.setTitle(getString(R.string.settings));
        ((TextView) headerView.getContentView().getFragmentView().findViewById(R.id.header_title)).setTextColor(activityContext.getResources().getColor(R.color.color_dark_green));
        Toolbar toolbarLayout = (Toolbar) getScreenView().getFragmentView().findViewById(R.id.toolbar);
        toolbarLayout.findViewById(R.id.back_button).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activityContext, R.color.color_dark_green)));
        toolbarLayout.findViewById(R.id.myaccount_icon).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activityContext, R.color.color_dark_green)));
        toolbarLayout.findViewById(R.id.mytone_icon).setVisibility(View.GONE);
    }
}
