package unnamed;

import android.view.View;

/**
 * Interface for callbacks with the views
 *
 */
interface ViewClickListener extends BaseListener {
    /**
     * Triggered when view tapped
     */
    public void onViewTapped(View view);

    /**
     * Triggered when view long pressed
     */
    public void onViewLongPressed(View view);
}
