/*
 * Picks a ViewGroup helper implementation once, by SDK level, and passes overlay lookup and layout
 * suppression to it.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

class ViewGroupCompat {

    private static final ViewGroupImpl IMPL;

    static {
        // SDK 18 and above uses ViewGroupApi18Impl, and any lower level uses ViewGroupBaseImpl.
        // The choice is fixed for the life of the class.
        if (Build.VERSION.SDK_INT >= 18) {
            IMPL = new ViewGroupApi18Impl();
        } else {
            IMPL = new ViewGroupBaseImpl();
        }
    }

    static ViewClickListener getViewGroupOverlay(ViewGroup group) {
        return IMPL.getViewGroupOverlay(group);
    }

    static void setSuppressLayout(ViewGroup group, boolean suppressed) {
        IMPL.setSuppressLayout(group, suppressed);
    }

}
