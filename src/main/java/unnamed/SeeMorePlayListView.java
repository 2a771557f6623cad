/*
 * Header page that creates the PlayListFragmentImpl its fragment embeds and fills the header from
 * a ToneItemEvent; addHandler does nothing and prepareData returns null.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SeeMorePlayListView extends CommonCoordinatorLayoutView<ToneItemEvent> implements PlayListFragmentProvider{

    private static final Logger2 logger = Logger2.forClass(SeeMorePlayListView.class);
    private PlayListFragmentImpl playListFragment;

    public SeeMorePlayListView(Context context) {
        super(context);
        logger.debug("SeeMorePlayListView() invoked");
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_seemore_playlist;
    }

    @Override
    public void init(Context context, ToneItemEvent data) {
        logger.debug("init() invoked");
        super.init(context, data);

        // A new fragment is made on each init, so getPlayListFragment returns null before the
        // first one.
        playListFragment = new PlayListFragmentImpl();
    }

    @Override
    public void setData(ToneItemEvent event) {
        // The description goes to the layout header, the title to seemore_header_title and the
        // label to the header image.
        getLayoutHeaderView().setText(event.getDescription());
        ((TextView)getFragmentView().findViewById(R.id.seemore_header_title)).setText(event.getTitle());
        setHeaderImage(event.getLabel());
    }

    @Override
    public void addHandler(ClickHandler handler) {

    }

    @Override
    public ToneItemEvent prepareData(ToneItemEvent data) {
        return null;
    }

    @Override
    public PlayListFragmentImpl getPlayListFragment() {
        return playListFragment;
    }
}
