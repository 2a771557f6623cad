package unnamed;

import android.view.ViewGroup;

/** Before API 18: no overlay, layout cannot be suppressed. */
class ViewGroupBaseImpl implements ViewGroupImpl {

    @Override
    public ViewClickListener getViewGroupOverlay(ViewGroup group) {
        return null;
    }

    @Override
    public void setSuppressLayout(ViewGroup group, boolean suppressed) {
    }
}
