package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/** API 18 and later: the framework suppresses layout (public since API 29). */
class ViewGroupApi18Impl extends ViewGroupBaseImpl {

    @Override
    public void setSuppressLayout(ViewGroup group, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppressed);
        }
    }
}
