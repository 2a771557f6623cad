/*
 * Lays out a category screen with a header and two containers, one for featured-category frames
 * and one for tab frames, which CategoriesFragment2 fills with child fragments.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.talmedex.rbt.R;

public class SubCategoriesView extends CommonCoordinatorLayoutView<CategoryItem> {
	private static final Logger2 logger = Logger2.forClass(SubCategoriesView.class);
	private LinearLayout horizontalContainer;
	private LinearLayout tabContainer;

	public SubCategoriesView(Context context) {
		super(context);
		logger.debug("SubCategoriesView() invoked");
	}

	@Override
	public CategoryItem getData(CategoryItem data) {
		return null;
	}

	@Override
	public void bindView(Context context, CategoryItem data) {
		super.bindView(context, data);
		// Both containers are looked up here, so the getters return null until bindView has run.
		horizontalContainer = (LinearLayout) getFragmentView().findViewById(R.id.subcategories_horizontal_cardview_container);
		tabContainer = (LinearLayout) getFragmentView().findViewById(R.id.subcategories_tab_container);
	}

	@Override
	protected int getBodyLayoutId() {
		logger.debug("getBodyLayoutId() invoked");
		return R.layout.fragment_sub_categories;
	}

	public LinearLayout getHorizontalCardViewLinearLayoutContainer() {
		return horizontalContainer;
	}

	public LinearLayout getTabLinearLayoutContainer() {
		return tabContainer;
	}

	@Override
	public void setData(CategoryItem data) {
		logger.debug("setData() invoked categoriesName: ");
		if (data.getCategoryName() != null) {
			// The header shows the category name upper-cased in the default locale; a null name
			// leaves the header unchanged.
			getLayoutHeaderView().setText(data.getCategoryName().toUpperCase());
		}
		// getCategory must be non-null here, since its image URL is read unconditionally.
		setHeaderImage(data.getCategory().getImageURL());
	}
}
