// Stand-in for the Android Support Library's ViewCompat (android.support.v4.view), written for this project.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static void setTransitionName(View view, String transitionName) {
        view.setTransitionName(transitionName);
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
