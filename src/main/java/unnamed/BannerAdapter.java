/*
 * Feeds a ViewPager with one page per TonePage, and each page is an inflated ListView that shows
 * that page's tones through its own TuneListAdapter. setPages swaps the backing list without
 * notifying the pager, so callers follow it with notifyDataSetChanged, as
 * SubCategoriesInnerTabPlaylistView.setDataList does. The pager keys each page by the inflated
 * View itself: instantiateItem returns it, isViewFromObject matches on it and destroyItem removes
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter implements View.OnClickListener {
	private static final Logger2 logger = Logger2.forClass(BannerAdapter.class);
	private WishlistHost model;
	private Context context;
	/**
	 * Reassigned on every instantiateItem call, so it refers to the adapter of the page built
	 * last.
	 */
	private TuneListAdapter listAdapter;
	private LayoutInflater inflater;
	private List<TonePage> pages = new ArrayList<>();

	public BannerAdapter(Context context, WishlistHost model) {
		super();
		logger.debug("BannerAdapter() invoked");
		this.context = context;
		this.model = model;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Colour arguments are resource ids resolved through ContextCompat, and sizes are in dp. The
	 * top margin is fixed at 15dp and the bottom margin at 0.
	 */
	public void styleListView(int leftMarginInDPs, int rightMarginInDPs, int boxBorderColor, int dividerColor, int dividerHeightInDPs, ListView view, View fragmentBodyView) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(DisplayUtils.dpToPx(leftMarginInDPs), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(rightMarginInDPs), 0);
		view.setLayoutParams(params);
		// The border colour is painted on the list's container, which fragmentBodyView must
		// contain.
		fragmentBodyView.findViewById(R.id.subcategories_inner_tab_listview_container).setBackgroundColor(ContextCompat.getColor(context, boxBorderColor));
		view.setDivider(new ColorDrawable(ContextCompat.getColor(context, dividerColor)));
		view.setDividerHeight(DisplayUtils.dpToPx(dividerHeightInDPs));
	}

	public void setPages(List<TonePage> pages) {
		logger.debug("setListDatas() invoked");

		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		logger.debug(" instatntiateItem");
		// Inflated without attaching so that the pager decides where the page goes; it is added at
		// index 0 below.
		View view = inflater.inflate(R.layout.layout_adapter_subcategories_inner_tab_model, container, false);
		ListHolder listHolder = new ListHolder();
		listHolder.listView = (ListView) view.findViewById(R.id.subcategories_list_view);

		listAdapter = new TuneListAdapter<>(context, 20, R.layout.adapter_subcategories_list, model.getServices().getToneLikeManager());
		listAdapter.clearItems();
		listAdapter.addItems(pages.get(position).getItems());
		listHolder.listView.setAdapter(listAdapter);
		styleListView(5, 10, R.color.color_dark_grey, R.color.color_dark_grey, 15, listHolder.listView, view);

		container.addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view1, Object view2) {
		return view1.equals(view2);
	}

	@Override
	public void onClick(View v) {
		logger.debug("onClick() invoked");
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No pager state is kept across recreation, and restoreState likewise ignores what it
		// receives.
		return null;
	}

	static class ListHolder {
		ListView listView;
	}
}
