/*
 * Marker type that lets banner code accept ViewPager page-change callbacks under its own name. It
 * adds no methods.
 */
package unnamed;

import android.support.v4.view.ViewPager;

public interface BannerPageChangeListener extends ViewPager.OnPageChangeListener {
}
