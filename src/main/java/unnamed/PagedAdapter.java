package unnamed;

import android.content.Context;

import java.util.List;

/** A tone list that grows page by page (pageSize items a page) as the user scrolls to its end. */
public class PagedAdapter<T extends ViewData & ToneItem2> extends TuneListAdapter<T> implements DataListAdapter {

    public PagedAdapter(Context context, int pageSize, int itemLayoutId, ToneLikeManager likeManager) {
        super(context, pageSize, itemLayoutId, likeManager);
    }

    @Override
    public List<T> getDataList() {
        return getItems();
    }
}
