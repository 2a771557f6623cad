// Stand-in for the Android Support Library's Fragment (android.support.v4.app), written for this project.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // Internal state. Package-private with unusual names so that project subclasses never clash with it.
    int zzState;            // 0 initializing, 1 created, 2 view created (activity created), 3 started, 4 resumed
    boolean zzAdded, zzDetached;
    int zzBackStack;        // number of back stack entries that removed this fragment
    String zzTag;
    int zzContainerId;
    ViewGroup zzContainer;  // container given directly (pager pages), else looked up by zzContainerId
    View zzView;
    FragmentActivity zzAct;
    FragmentManager zzFm, zzChild;
    Object zzEnterTransition;

    public Fragment() {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public final FragmentActivity getActivity() {
        return zzAct;
    }

    public Context getContext() {
        return zzAct;
    }

    public final Resources getResources() {
        return zzRequire().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final FragmentManager getFragmentManager() {
        return zzFm;
    }

    public final FragmentManager getChildFragmentManager() {
        if (zzChild == null) {
            zzChild = new FragmentManager(null, this);
        }
        return zzChild;
    }

    public final Fragment getParentFragment() {
        return zzFm == null ? null : zzFm.zzParent;
    }

    public void startActivity(Intent intent) {
        zzRequire().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        zzRequire().zzStartForResult(this, intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        zzRequire().zzRequestPermissions(this, permissions, requestCode);
    }

    public void setSharedElementEnterTransition(Object transition) {
        zzEnterTransition = transition;
    }

    public void postponeEnterTransition() {
    }

    FragmentActivity zzRequire() {
        if (zzAct == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        return zzAct;
    }

    /** Called just before onCreateView; DialogFragment makes its dialog here. */
    void zzBeforeView() {
    }
}
