/*
 * Presenter for the group detail screen. init shows the group through a ViewGroupFragment and sets
 * up a ViewGroupModel for deletion. Delete first asks for confirmation; onConfirm shows progress
 * and submits the group. The model's callbacks then dismiss progress and show the message on the
 * UI thread, going back on success. Update marks the same CallerGroup as UPDATE_GROUP and
 * navigates to the update screen with it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class ViewGroupPresenter extends ToolbarFragment<CallerGroup> implements View.OnClickListener, Callback, DialogActionListener {

    private static final Logger2 log = Logger2.forClass(ViewGroupPresenter.class);
    private CallerGroup callerGroup;

    @Override
    public void init(Context context, CallerGroup data) {

        super.init(context, data);

        setAnalyticsScreen(AnalyticsScreen.VIEW_CALLERGROUP_DETAILS);

        ViewGroupFragment viewGroupFragment = new ViewGroupFragment(context);
        setLayoutView(viewGroupFragment);

        ViewGroupModel viewGroupModel = new ViewGroupModel(getAppHost(), this);
        setModel(viewGroupModel);

        // Kept so the update click can pass the group on; it refers to the same object getData()
        // returned.
        callerGroup = getData();

        getLayoutView().setData(callerGroup);
    }

    public void onDeleteSuccess(final CallerGroup response) {

        log.debug("onSuccess() invoked");

        ((MainActivity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {

                getLayoutView().getProgressBar().dismiss();
                getLayoutView().showMessage(response.getDescription(), 1);
                ((MainActivity) context).onBackPressed();
            }
        });
    }

    @Override
    public void onFailure(final Object g) {

        onDeleteFailure((CallerGroup) g);
    }

    public void onDeleteFailure(final CallerGroup response) {

        log.debug("onFailure() invoked");

        ((MainActivity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {

                getLayoutView().getProgressBar().dismiss();
                getLayoutView().showMessage(response.getDescription(), -1);
            }
        });
    }

    @Override
    public void onSuccess(final Object g) {

        onDeleteSuccess((CallerGroup) g);
    }

    /**
     * Called by the confirmation dialog, which gets this presenter as its listener; it submits the
     * screen's data, so the model deletes that group.
     */
    @Override
    public void onConfirm() {

        showProgress();
        getModel().submit(getData());
    }

    @Override
    public void onClick(View view) {

        log.debug("onClick() invoked");

        // Any view other than group_delete is treated as update; addHandler wires only these two.
        if(view.getId() == R.id.group_delete) {

            log.debug("deleteGroup clicked");
            CommonDialogPresenter alertDialog = new CommonDialogPresenter(context, this, getAppHost(), null);
            ((CommonDialogView) alertDialog.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
            alertDialog.showDialog(getString(R.string.group_delete_alert), getString(R.string.group_delete_alert_desc), true);

        }

        else {

            log.debug("updateGroup clicked");
            // group is the same object as callerGroup, so setFeature also changes the group this
            // screen holds.
            CallerGroup group = callerGroup;
            group.setFeature(AppScreen.UPDATE_GROUP);
            navigateTo(Screen.CALLER_GROUP_UPDATE, group);
        }
    }
}
