package unnamed;

import android.content.Context;

public class PlayListAdapter extends MainPlaylistView {

    private static final Logger2 LOG = Logger2.forClass(PlayListAdapter.class);



    public PlayListAdapter(Context context) {
        super(context);
    }

    @Override
    public void addHandler2(CommonFragmentContract handler) {
        super.addHandler2(handler);

        adapter.setActionListener((ToneActionListener) handler);

    }


}
