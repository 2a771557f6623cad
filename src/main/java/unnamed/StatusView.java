/*
 * Lays out the status screen: a header text and image above a ListView that shows the tones
 * through an adapter supplied by StatusFragment. bindView must run before setAdapter, since it
 * looks up the ListView that setAdapter fills.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talmedex.rbt.R;

public class StatusView extends CommonCoordinatorLayoutView<AlbumDetail> {
    private static final Logger2 logger = Logger2.forClass(StatusView.class);
    private TuneListAdapter adapter;
    private ListView listView;

    public StatusView(Context context) {
        super(context);
        logger.debug("StatusView() invoked");
    }

    @Override
    public AlbumDetail getData(AlbumDetail data) {
        logger.debug("getData() invoked");
        return null;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_status;
    }

    @Override
    public void bindView(Context context, AlbumDetail data) {
        super.bindView(context, data);
        getLayoutHeaderView().setText(R.string.status_header);
        listView = (ListView) getFragmentView().findViewById(R.id.status_list_view);
        styleList(10, 10, R.color.color_white, R.color.color_white, 8);
        setHeaderImage(R.drawable.status_header);
    }


    public void setAdapter(TuneListAdapter adapter) {
        this.adapter = adapter;
        // listView is null until bindView has run.
        listView.setAdapter(this.adapter);
    }

    public TuneListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Colour arguments are resource ids and sizes are in dp, with a fixed 15dp top margin and no
     * bottom margin.
     */
    public void styleList(int leftMarginInDPs, int rightMarginInDPs, int backgroundColor, int dividerColor, int dividerHeightInDPs) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(DisplayUtils.dpToPx(leftMarginInDPs), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(rightMarginInDPs), 0);
        listView.setLayoutParams(params);
        listView.setDividerHeight(1);
        // ListView.setDivider resets the divider height from the drawable, so the height is set
        // again after it; the earlier setDividerHeight(1) is overwritten.
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(context, dividerColor)));
        listView.setDividerHeight(DisplayUtils.dpToPx(dividerHeightInDPs));
    }

    @Override
    public void setData(AlbumDetail data) {
        logger.debug("setData() invoked");
        // Songs are handed to addItems, so setData depends on setAdapter having been called.
        adapter.addItems(data.getSongs());
    }
}
