package unnamed;

import android.view.View;

public interface FeaturedCategoryCallback {

    void onImageClicked(ContentPage contentPage);
    void onMoreClicked(ContentPage contentPage, View v);
    void onSeeAllClicked(ContentPage contentPage);
    void onLikeClicked(ContentPage contentPage);
    void onBuyClicked(ContentPage contentPage);

}
