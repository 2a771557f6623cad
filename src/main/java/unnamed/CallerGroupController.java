/*
 * Runs the caller group list screen. init builds the view, a GroupAdapter that reports row taps
 * back here, and a CallerGroupModel. Once the activity is created, onActivityCreated shows
 * progress and asks the model for the groups. Success and failure both dismiss the progress bar
 * and pass the result to the view. Row taps open the group details, and the create button opens
 * the update screen in create mode.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talmedex.rbt.MainActivity;

public class CallerGroupController extends ToolbarFragment<CallerGroup> implements View.OnClickListener, Callback, GroupClickListener {

    private static final Logger2 log = Logger2.forClass(CallerGroupController.class);

    @Override
    public void init(Context context, CallerGroup parameters) {

        super.init(context, parameters);
        setAnalyticsScreen(AnalyticsScreen.VIEW_CALLER_GROUP);
        CallerGroupView baseView = new CallerGroupView(context);
        GroupAdapter groupAdapter = new GroupAdapter(context);
        // Row taps reach onGroupClick through this listener.
        groupAdapter.setClickListener(this);
        baseView.setGroupAdapter(groupAdapter);
        setBodyView(baseView);
        setPresenter(new CallerGroupModel(getHost(), this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showProgress();
        getPresenter().request(new CallerGroup());
    }

    public void onSuccess(final CallerGroup response) {
        log.debug("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBaseView().getProgressBar().dismiss();
                getBaseView().setData(response);
            }
        });
    }

    @Override
    public void onFailure(Object result) {
        onFailure((CallerGroup) result);
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((CallerGroup) result);
    }

    /**
     * The failure result is handed to setData like a success; the view shows the no-data text when
     * it carries no groups.
     */
    public void onFailure(final CallerGroup response) {

        log.debug("onFailure() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBaseView().getProgressBar().dismiss();
                getBaseView().setData(response);
            }
        });
    }

    @Override
    public void onGroupClick(CallerGroup callerGroup) {
        log.debug("onGroupClick() invoked");
        navigateTo(Screen.VIEW_GROUP_DETAILS,callerGroup);
    }

    /**
     * Only the create-group button is registered with this listener, so a click here always starts
     * group creation.
     */
    @Override
    public void onClick(View view) {
        log.debug("onClick() invoked");
        CallerGroup parameters = new CallerGroup();
        parameters.setFeature(AppScreen.CREATE_GROUP);
        navigateTo(Screen.CALLER_GROUP_UPDATE, parameters);
    }
}
