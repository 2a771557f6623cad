/*
 * Paged list adapter for artist rows: each row is an ArtistListAdapterView, and a tap on a row's
 * title becomes onArtistSelected for the item at the tapped index.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

public class ArtistListAdapter<T extends ViewData & ToneItem2> extends
        DynamicLoadAdapter<T> implements View.OnClickListener {

    private static final Logger LOG = Logger.getLogger(ArtistListAdapter.class);

    private ArtistActionListener artistListener;

    private int position = 0;

    private int itemLayoutId;


    /**
     * resource is the row layout that each created ArtistListAdapterView inflates.
     */
    public ArtistListAdapter(Context context, int resId, int resource) {
        super(context);

        LOG.info("ArtistListAdapter() invoked");

        position = resId;
        itemLayoutId = resource;
    }


    @Override
    public ListItemView createItemView() {

        return new ArtistListAdapterView(itemLayoutId);
    }

    public void setArtistListener(ArtistActionListener listener) {
        artistListener = listener;
    }

    @Override
    public List<T> getItems() {
        return items;
    }


    @Override
    public void onClick(View v) {


        LOG.info("onClick() invoked : ");

        int position;

        // The tag is the row index written by ArtistListAdapterView, so it indexes items directly;
        // artistListener must be set before the first tap.
        position = (int) v.getTag();
        artistListener.onArtistSelected(items.get(position));


    }


}
