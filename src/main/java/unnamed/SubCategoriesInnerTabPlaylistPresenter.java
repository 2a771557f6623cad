/*
 * A RecyclerView row that presents one tab playlist: it cuts the album's tones into pages of five
 * and feeds them to a SubCategoriesInnerTabPlaylistView pager. setPager must be called first, then
 * bindView to attach the adapter, then bindData with the tones. A click passes the bound
 * AlbumDetail to the SelectionListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SubCategoriesInnerTabPlaylistPresenter extends SubCategoriesAdapter.ItemViewHolder implements View.OnClickListener, ClickHandler<AlbumDetail>, CommonFragmentContract<AlbumDetail> {
    private static final Logger2 logger = Logger2.forClass(SubCategoriesInnerTabPlaylistPresenter.class);
    private SelectionListener listener;
    private AlbumDetail data;
    private Context context;
    private WishlistHost model;
    private FragmentViewContract pager;


    public SubCategoriesInnerTabPlaylistPresenter(View fragmentView, Context context, WishlistHost model, SelectionListener listener) {
        super(fragmentView);
        logger.debug("SubCategoriesInnerTabPlaylistPresenter() invoked");
        this.listener = listener;
        this.context = context;
        this.model = model;
    }


    @Override
    public void bindView(Context context, AlbumDetail data) {
        // Registers this presenter with the view, then has the view build its BannerAdapter from
        // the host.
        getViewContract().addHandler(this);
        ((SubCategoriesInnerTabPlaylistView) getViewContract()).setAdapter(model);
    }

    @Override
    public boolean isNested() {
        return false;
    }

    @Override
    public void onClick(View view) {
        logger.debug("onClick() invoked");
        // data is whatever bindData last stored, or null before any bindData call.
        listener.onDataSelected(data);
    }

    @Override
    public FragmentViewContract<AlbumDetail> getViewContract() {
        return pager;
    }

    public void setPager(FragmentViewContract pager) {
        this.pager = pager;
    }

    public void bindData(AlbumDetail data) {
        this.data = data;
        List<TonePage> pages = buildPages(data.getSongs());
        ((SubCategoriesInnerTabPlaylistView) getViewContract()).setDataList(pages);
        getViewContract().setData(data);
    }

    private List<TonePage> buildPages(List<? extends ToneItem2> items) {
        List<TonePage> pages = new ArrayList<>();
        int pageSize = 5;
        // Worked example: 12 tones give ceil(12 / 5) = 3 pages covering indices 0-4, 5-9 and
        // 10-11; an empty list gives no pages.
        for (int i = 0; i < Math.ceil(((float) items.size() / pageSize)); i++) {
            TonePage page = new TonePage();
            int last = i * pageSize + pageSize;
            if (last > items.size()) {
                last = items.size();
            }
            // subList returns a view over the original list, so the pages share elements with it
            // rather than holding copies.
            page.setItems(items.subList(i * pageSize, last));
            pages.add(page);
        }
        return pages;
    }
}
