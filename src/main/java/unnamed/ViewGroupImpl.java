package unnamed;

import android.view.ViewGroup;

/** ViewGroupCompat's implementation for one range of Android versions. */
interface ViewGroupImpl {

    ViewClickListener getViewGroupOverlay(ViewGroup group);

    void setSuppressLayout(ViewGroup group, boolean suppressed);
}
