// Stand-in for the Android Support Library's DialogFragment (android.support.v4.app), written for this project.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Always uses a plain Dialog made before onCreateView; unlike the library there is no
 * onCreateDialog to override, no onDismiss or onCancel callback, and no setStyle or setCancelable.
 */
public class DialogFragment extends Fragment {
    private Dialog zzDialog;
    private boolean zzDismissed;

    public void show(FragmentManager manager, String tag) {
        zzDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (zzDialog != null) {
            zzDialog.dismiss();
        }
        zzRemoveSelf();
    }

    public Dialog getDialog() {
        return zzDialog;
    }

    private void zzRemoveSelf() {
        if (zzDismissed) {
            return;
        }
        zzDismissed = true;
        if (zzFm != null && zzAdded) {
            zzFm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    void zzBeforeView() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dialog == zzDialog) {
                    zzRemoveSelf();
                }
            }
        });
        zzDialog = dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (zzDialog == null) {
            return;
        }
        if (zzView != null) {
            if (zzView.getParent() instanceof ViewGroup) {
                ((ViewGroup) zzView.getParent()).removeView(zzView);
            }
            zzDialog.setContentView(zzView);
        }
        zzDialog.setOwnerActivity(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (zzDialog != null) {
            zzDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (zzDialog != null) {
            zzDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Dialog dialog = zzDialog;
        zzDialog = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
