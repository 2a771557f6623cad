/*
 * Hosts a list view with a non-selectable loading footer and a no-data message area, and carries
 * out the TuneListView operations on it. initView must run first because it inflates the root,
 * list and footer views that every other method touches. setListAdapter must run before
 * addHandler, which attaches the adapter to the list and makes the handler the item-click and
 * load-more listener, with the adapter as scroll listener. Data calls all go through the adapter:
 * setListData appends, setListDatas clears and then adds, and getDataList reads the adapter's
 * items back.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.List;

public class MainPlaylistView extends CommonFragmentView implements TuneListView {

	private static final Logger2 logger = Logger2.forClass(MainPlaylistView.class);
	
	protected ListView listView;
	/**
	 * Set by setListAdapter; once addHandler runs it also receives the list's scroll events.
	 */
	protected DynamicLoadAdapter adapter;
	protected LinearLayout footerView;
	
	private View rootView;
	
	public MainPlaylistView(Context context) {
		super(context);
		MainPlaylistView.logger.debug("MainPlaylistView() invoked");
	}

	@Override
	public void applyLayout(int leftMargin, int rightMargin, int backgroundColorRes, int dividerColorRes, int dividerHeight) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Side margins come from the caller in density-independent units and are converted to
        // pixels; the top margin is a fixed 15 converted the same way, and the bottom margin is
        // zero.
        params.setMargins(DisplayUtils.toPixels(leftMargin), DisplayUtils.toPixels(15), DisplayUtils.toPixels(rightMargin), 0);
        (this.listView).setLayoutParams(params);
        (this.getFragmentView()).findViewById(R.id.etisalat_listview_main_layout).setBackgroundColor(ContextCompat.getColor(this.context, backgroundColorRes));
        (this.listView).setDivider(new ColorDrawable(ContextCompat.getColor(this.context, dividerColorRes)));
        (this.listView).setDividerHeight(DisplayUtils.toPixels(dividerHeight));
    }
	
	@Override
	public void initView(Context context, ViewData data) {
		MainPlaylistView.logger.debug("init() invoked");
		LayoutInflater layoutinflater = (LayoutInflater)context.getSystemService("layout_inflater");
		// Inflated with no parent, so it is not attached to any container here; getFragmentView
		// returns it to whoever places it.
		this.rootView = layoutinflater.inflate(R.layout.etisalat_list, null);
		this.listView = this.rootView.findViewById(R.id.etisalat_listview);
		// The footer is added with isSelectable false so it never takes item clicks; it holds the
		// loading indicator that setLoading shows and hides.
		this.footerView = (LinearLayout)layoutinflater.inflate(R.layout.etisalat_list_footer_view, null);
		(this.listView).addFooterView(this.footerView, null, false);
		super.initView(context, data);
	}
	
	@Override
	public void addHandler(CommonFragmentContract handler) {
		// The handler must implement both AdapterView.OnItemClickListener and LoadMoreListener or
		// the casts below throw ClassCastException, and the adapter must already be set through
		// setListAdapter.
		MainPlaylistView.logger.debug("addHandler() invoked");
		(this.listView).setAdapter(this.adapter);
		(this.listView).setOnItemClickListener((android.widget.AdapterView.OnItemClickListener) handler);
		(this.adapter).setLoadMoreListener((LoadMoreListener)handler);
		(this.listView).setOnScrollListener(this.adapter);
	}
	
	@Override
    public void setLoading(boolean show, int position) {
		MainPlaylistView.logger.debug("IsLoading: " + show);
		// Showing pins the list to its end with transcript mode 1 (normal) and bottom stacking
		// while the footer spinner is visible; hiding restores normal stacking without a jump in
		// scroll position and then clears the adapter's loading flag.
		if(show) {
			(this.footerView).findViewById(R.id.loading_View).setVisibility(View.VISIBLE);
			(this.listView).setTranscriptMode(1);
            (this.listView).setStackFromBottom(true);
			(this.adapter).notifyDataSetChanged();
		} else {
            // Captured before stacking is switched off and the adapter refreshed, both of which
            // can move the scroll position; if row 20 was first visible, setSelection(20) brings
            // it back to the top.
            int i = (this.listView).getFirstVisiblePosition();
            (this.listView).setStackFromBottom(false);
            (this.adapter).notifyDataSetChanged();
            (this.listView).setSelection(i);
            (this.footerView).findViewById(R.id.loading_View).setVisibility(View.GONE);
            (this.adapter).setLoading(false);
        }
	}

	@Override
    public void showNoDataMessage(boolean loaded, String message) {
		// When loaded is true the message replaces the list; otherwise the list is shown and the
		// message hidden, and the old message text stays in place.
		if(loaded) {
			(this.getFragmentView()).findViewById(R.id.no_data_msg_ll).setVisibility(View.VISIBLE);
			((TextView)(this.getFragmentView()).findViewById(R.id.data_unavailable_msg)).setText(message);
			(this.listView).setVisibility(View.GONE);
		} else {
			(this.listView).setVisibility(View.VISIBLE);
			(this.getFragmentView()).findViewById(R.id.no_data_msg_ll).setVisibility(View.GONE);
		}
	}
	
	@Override
	public ViewData createItem(ViewData data) {
		// Always returns null, so callers get no item from this view.
		return null;
	}

	@Override
	public void setData(ViewData data) {
	}
	
	public void setListAdapter(DynamicLoadAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
    protected void onSetup() {
    }
	
	@Override
    public void setListData(List<? extends ListEntry> list) {
		MainPlaylistView.logger.debug("setListData() invoked");
        (this.adapter).addItems(list);
    }
	
	public void setListDatas(List<? extends ListEntry> list) {
		MainPlaylistView.logger.debug("setListDatas() invoked : " + list.size());
        // Replaces rather than appends: the adapter is emptied first. The size is logged before
        // that, so a null list throws before anything is cleared.
        this.clearListDatas();
        (this.adapter).addItems(list);
	}
	
	public void clearListDatas() {
		MainPlaylistView.logger.debug("clearListDatas() invoked");
        (this.adapter).clearItems();
    }
	
	@Override
	public List<? extends ListEntry> getDataList() {
        return this.adapter.getItems();
    }

    @Override
    public View getFragmentView() {
        // Null until initView has run.
        return this.rootView;
    }
}
