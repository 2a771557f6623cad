/*
 * Builds the fragment view for a three-column grid of tones. initialize inflates the layout, finds
 * the RecyclerView, adds an even inset around every cell and sets a grid layout manager. The
 * adapter is injected through setGenericGridAdapter and must be set before setData. setData hands
 * the detail's tones to that adapter, attaches it and refreshes. getData returns its argument
 * unchanged, reset does nothing and addHandler only logs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

public class PlaylistGridView extends CommonFragmentView<ToneDetail> {
    private static final Logger2 logger = Logger2.forClass(PlaylistGridView.class);
    private GenericGridAdapter adapter;
    private View fragmentView;
    private List<ContentPage> items;
    private RecyclerView recyclerView;

    public PlaylistGridView(Context context) {
        super(context);
        logger.debug("PlaylistListView() invoked");
    }

    /**
     * Adds 0.5 before truncation to round to the nearest pixel: 5 dp at density 2.0 gives 10.5,
     * truncated to 10, and at 1.5 gives 7.5 + 0.5 = 8.
     */
    public int dpToPx(int dp) {
        return (int) ((((float) dp) * getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void initialize(Context context, ToneDetail viewData2) {
        logger.debug("init() invoked");
        LayoutInflater ls = (LayoutInflater) context.getSystemService("layout_inflater");
        // The RecyclerView lookup below reads this view through getFragmentView, so it must be
        // inflated first.
        this.fragmentView = ls.inflate(R.layout.inner_fragment_playlist_lists, null);
        super.initialize(context, viewData2);
        this.items = new ArrayList();
        this.recyclerView = (RecyclerView) getFragmentView().findViewById(R.id.playlist_main);
        // Each cell gets the same inset on all sides, so neighbouring cells sit two insets apart
        // and the outer edges get one.
        this.recyclerView.addItemDecoration(new SpacingDecoration(dpToPx(5)));
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    protected void reset() {
    }

    @Override
    public ToneDetail getData(ToneDetail toneDetail) {
        logger.debug("getData() invoked");
        return toneDetail;
    }

    @Override
    public View getFragmentView() {
        return this.fragmentView;
    }

    @Override
    public void setData(ToneDetail data2) {
        logger.debug("setData() invoked : " + data2.getTones().size());
        // The tones list is stored by reference in the adapter through a raw cast; a null adapter
        // or null tones throws here.
        this.adapter.setItems((List) data2.getTones());
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void addHandler(CommonFragmentContract<ToneDetail> commonFragmentContract) {
        logger.debug("addHandler() invoked");
    }

    public void setGenericGridAdapter(GenericGridAdapter adapter2) {
        this.adapter = adapter2;
    }

    /**
     * Applies one fixed inset, in pixels, to all four sides of every item regardless of its
     * position.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration(int spacing2) {
            this.spacing = spacing2;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.left = this.spacing;
            rect.right = this.spacing;
            rect.bottom = this.spacing;
            rect.top = this.spacing;
        }
    }
}
