/*
 * List adapter that pages in data as the user scrolls. onScroll only records the first visible
 * index and the visible and total counts; when the scroll state changes, onScrollStateChanged
 * checks them and asks the LoadMoreListener for the next page. loadedCount tracks how many paged
 * items are held, and the loading flag blocks a second request until addItems or setLoading(false)
 * resets it.
 */
package unnamed;

import android.content.Context;
import android.widget.AbsListView;

import java.util.List;

public abstract class DynamicLoadAdapter<T extends ViewData> extends ListAdapterBase<T> implements
        AbsListView.OnScrollListener{

    private static final Logger LOG = Logger.getLogger(DynamicLoadAdapter.class);
    /**
     * Number of items delivered through addItems; it is the insertion point for the next page and
     * is reset by clearItems.
     */
    private int loadedCount = 0;
    private int totalCount;
    private int scrollState;
    private int visibleCount;
    private int firstVisible;

    private LoadMoreListener loadMoreListener;

    protected int pageSize = 0;

    private boolean loading = false;

    protected ToneActionListener actionListener;


    public DynamicLoadAdapter(Context context) {

        super(context);

        LOG.info("FWDynamicLoadAdapter() invoked");
    }


    // Requests the next page once scrolling has stopped with the last item visible.
    private void checkLoadMore() {

        LOG.info("loadMore() invoked ");

        if (scrollState == SCROLL_STATE_IDLE && !loading) {

            // Last-item test: with 20 rows, first visible 14 and 6 visible, 20 - 14 equals 6, so a
            // page is requested.
            int lastPos = totalCount - firstVisible;

            if (lastPos == visibleCount) {

                // loadMoreListener must be set; the flag is raised even if the listener decides
                // not to load.
                loadMoreListener.onLoadMore2(loadedCount, pageSize);
                loading = true;
            }
        }
    }



    @Override
    public void addItems(List<T> dataList) {

        LOG.info(" setListDatas() invoked");

        // Inserting at loadedCount keeps a new page ahead of items added singly with addItem: with
        // 20 loaded plus one extra, the next 10 go to indices 20 to 29.
        items.addAll(loadedCount, dataList);
        loadedCount += dataList.size();
        notifyDataSetChanged();

        loading = false;
    }

    public void setActionListener(ToneActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {

        loadMoreListener = listener;
    }


    public void setLoading(boolean loading) {

        this.loading = loading;
    }


    @Override
    public void clearItems() {

        LOG.info("clearListDatas() invoked");

        super.clearItems();

        loadedCount = 0;

    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {


        LOG.verbose("onScroll() invoked");



        firstVisible = firstVisibleItem;
        visibleCount = visibleItemCount;
        totalCount = totalItemCount;

    }


    @Override
    public void onScrollStateChanged(AbsListView parent, int state) {

        LOG.verbose("onScrollStateChanged() invoked");

        scrollState = state;
        checkLoadMore();

    }



    public void setToneActionListener(ToneActionListener actionListener) {
        setActionListener(actionListener);
    }
}
