/*
 * Accessors HomeFragment uses to reach the home view's child fragments, container and screen
 * width.
 */
package unnamed;

import android.widget.LinearLayout;

public interface HomeViewContract {

    public int getPhoneWidth();

    public BannerFragment getBannerFragment();

    public CategoriesFragment getCategoriesFragment();

    public LinearLayout getFeaturedCategoryLinearLayout();

    public TabFragment getTabFragment();
}
