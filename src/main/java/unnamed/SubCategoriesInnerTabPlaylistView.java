/*
 * Shows a tab's tones as a horizontally paged ViewPager under a header, with the next or previous
 * page peeking in at the edge. bindView inflates the layout and configures the pager, setAdapter
 * installs a BannerAdapter, and setDataList swaps its pages and notifies it; the presenter calls
 * these in that order.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.List;

public class SubCategoriesInnerTabPlaylistView extends CommonFragmentView<AlbumDetail> implements ViewPager.OnPageChangeListener {
    private static final Logger2 logger = Logger2.forClass(SubCategoriesInnerTabPlaylistView.class);
    private ViewPager viewPager;
    private View view;
    private BannerAdapter adapter;

    public SubCategoriesInnerTabPlaylistView(Context context) {
        super(context);
        logger.debug("SubCategoriesInnerTabPlaylistView() invoked");
    }

    @Override
    public AlbumDetail getData(AlbumDetail data) {
        return null;
    }

    @Override
    public void bindView(Context context, AlbumDetail data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; getFragmentView returns this root, so it is null until bindView
        // runs.
        view = inflater.inflate(R.layout.layout_subcategories_inner_tab_model, null);
        viewPager = (ViewPager) view.findViewById(R.id.subcategories_view_pager);
        setupViewPager();
    }

    @Override
    public void addHandler2(CommonFragmentContract<AlbumDetail> listener) {
        getFragmentView().findViewById(R.id.tab_see_more).setOnClickListener((View.OnClickListener) listener);
    }

    void setupViewPager() {
        logger.debug("setViewPagerClippingProperties() invoked");
        viewPager.setOffscreenPageLimit(1);
        // With clipping off, the 25dp right padding leaves room in which the next page shows.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(0, 0, convertDpToPx(25), 0);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public View getFragmentView() {
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        logger.debug("onPageSelected() invoked position : " + position);
        // Example with three pages: selecting index 2 moves the 25dp padding to the left so that
        // the previous page shows; any other index keeps it on the right.
        if (position == viewPager.getAdapter().getCount() - 1)
            viewPager.setPadding(convertDpToPx(25), 0, 0, 0);
        else
            viewPager.setPadding(0, 0, convertDpToPx(25), 0);
    }

    void setAdapter(WishlistHost model) {
        adapter = new BannerAdapter(context, model);
        // The pager gets the adapter before any pages; setDataList fills it later.
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setData(AlbumDetail data) {
        if (data.getName() != null) {
            TextView textView = (TextView) getFragmentView().findViewById(R.id.subcategories_tab_header);
            // The name is rendered as HTML, so markup in it is interpreted rather than shown.
            textView.setText(Html.fromHtml(data.getName()));
        }
    }

    void setDataList(List<TonePage> pages) {
        adapter.setPages(pages);
        adapter.notifyDataSetChanged();
    }
}
