/*
 * View for a play list that, when a handler is attached, also makes it the list adapter's tone
 * action listener if none was set.
 */
package unnamed;

import android.content.Context;

public class PlayListAdapter extends MainPlaylistView {

    private static final Logger2 LOG = Logger2.forClass(PlayListAdapter.class);



    public PlayListAdapter(Context context) {
        super(context);
    }

    @Override
    public void addHandler(CommonFragmentContract handler) {
        super.addHandler(handler);

        // The handler is cast, so it must implement ToneActionListener whenever the adapter has
        // none.
        if (adapter.actionListener == null) adapter.setActionListener((ToneActionListener) handler); // an owner's own listener stays

    }


}
