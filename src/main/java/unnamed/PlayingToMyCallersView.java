/*
 * Screen view with a header text and image, a ListView backed by a PlayingToMyCallersAdapter, and
 * a no-data message. init creates the adapter, so it must run before addHandler and setData, which
 * both use it. addHandler registers the presenter as both the more-options listener and the row
 * click listener, and setData either replaces the adapter contents or shows the no-data message.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talmedex.rbt.R;

public class PlayingToMyCallersView extends CommonCoordinatorLayoutView<ToneItems> {
    private static final Logger2 logger;
    private PlayingToMyCallersAdapter adapter;
    private ListView listView;

    static {
        logger = Logger2.forClass(PlayingToMyCallersView.class);
    }

    /**
     * Always returns null; this view collects no input.
     */
    @Override
    public ToneItems getData(final ToneItems entity) {
        logger.debug("getData() invoked");

        return null;
    }

    @Override
    public void init(final Context context, final ToneItems entity) {
        super.init(context, entity);
        this.getLayoutHeaderView().setText(R.string.playing_to_mycallers_header);
        this.listView = (ListView) this.getFragmentView().findViewById(R.id.playing_to_mycallers_list_view);
        this.adapter = new PlayingToMyCallersAdapter(context);
        this.listView.setAdapter(this.adapter);
        this.setHeaderImage(R.drawable.playing_to_mycallers_header);
    }

    @Override
    public void addHandler(final CommonFragmentContract<ToneItems> presenterEntity) {
        super.addHandler(presenterEntity);
        // The presenter must implement both MoreOptionsListener and
        // AdapterView.OnItemClickListener; PlayingToMyCallersFragment does.
        this.adapter.setMoreOptionsListener((MoreOptionsListener) presenterEntity);
        this.listView.setOnItemClickListener((AdapterView.OnItemClickListener) presenterEntity);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_playing_to_my_callers;
    }

    /**
     * Keeps exactly one of the no-data message and the list visible: true shows the message and
     * hides the list, false does the reverse.
     */
    void setNoDataVisible(final boolean b) {
        if (b) {
            this.getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(final ToneItems entity) {
        PlayingToMyCallersView.logger.debug("setData() invoked");
        // A null or empty list shows the message without clearing the adapter, so rows from an
        // earlier load stay in it while hidden. Clearing before adding makes each non-empty load
        // replace the rows rather than append to them.
        if (entity.getItems() != null && entity.getItems().size() > 0) {
            this.setNoDataVisible(false);
            this.adapter.clearItems();
            this.adapter.addItems(entity.getItems());
        } else {
            this.setNoDataVisible(true);
        }
    }

    public PlayingToMyCallersAdapter getAdapter() {
        return this.adapter;
    }

    public PlayingToMyCallersView(final Context context) {
        super(context);
        PlayingToMyCallersView.logger.debug("StatusView() invoked");
    }
}
