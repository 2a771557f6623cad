/*
 * Receives the card taps of FeaturedCategoryAdapter, one method per tappable area.
 */
package unnamed;

import android.view.View;

public interface FeaturedCategoryCallback {

    void onImageClicked(ToneItemEvent contentPage);
    void onMoreClicked(ToneItemEvent contentPage, View v);
    void onSeeAllClicked(ToneItemEvent contentPage);
    void onLikeClicked(ToneItemEvent contentPage);
    void onBuyClicked(ToneItemEvent contentPage);

}
