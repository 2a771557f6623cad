/*
 * List adapter for tones playing to the user's callers: each row is a
 * PlayingToMyCallersAdapterView, and the adapter itself serves as click handler for the rows'
 * more-options controls, forwarding the tone held in the clicked view's tag to the registered
 * MoreOptionsListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

public class PlayingToMyCallersAdapter<T extends ViewData & PlayingToneInfo>  extends ListAdapterBase<T> implements View.OnClickListener {
    private static final Logger2 logger;
    private MoreOptionsListener moreOptionsListener;

    static {
        logger = Logger2.forClass(PlayingToMyCallersAdapter.class);
    }

    @Override
    public ListItemView createItemView() {
        return new PlayingToMyCallersAdapterView<T>();
    }

    public void setMoreOptionsListener(final MoreOptionsListener moreOptionsListener) {
        this.moreOptionsListener = moreOptionsListener;
    }

    @Override
    public List<T> getItems() {
        return this.items;
    }

    public PlayingToMyCallersAdapter(final Context context) {
        super(context);
        PlayingToMyCallersAdapter.logger.debug("PlayingToMyCallersAdapter() invoked");
    }

    @Override
    public void onClick(final View v) {
        PlayingToMyCallersAdapter.logger.debug("onClick() invoked");
        // Throws NullPointerException if setMoreOptionsListener was never called; the tag holds
        // the entity that the row view's bindData stored.
        this.moreOptionsListener.onMoreOptions((PlayingToneInfo) v.getTag());
    }
}
