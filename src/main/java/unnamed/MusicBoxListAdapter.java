/*
 * Tune list adapter whose rows also carry play and stop buttons. Row views come from
 * MusicBoxListAdapterView, the like manager is taken from the host's session, and taps on play or
 * stop go to the PlaybackListener for the tapped item.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class MusicBoxListAdapter<T extends ViewData & LikeableSong> extends
        TuneListAdapter<T> {

    private WishlistHost playerState;

    private PlaybackListener musicBoxListener;


    public MusicBoxListAdapter(Context context, int pagesize, int resource, WishlistHost playerState) {

        super(context, pagesize, resource, playerState.getSession().getToneLikeManager());

        this.playerState = playerState;
    }


    @Override
    public ListItemView createItemView() {

        return new MusicBoxListAdapterView(itemLayoutId, playerState);
    }

    public void setMusicBoxListener(PlaybackListener musicBoxListener) {
        this.musicBoxListener = musicBoxListener;
    }

    @Override
    public void onClick(View v) {

        // The tune adapter handles like, buy, more and delete first; its tag read requires every
        // tapped view to carry an int row index.
        super.onClick(v);
        int position = (int) v.getTag();

        if (v.getId() == R.id.music_box_play) {

            // musicBoxListener must have been set through setMusicBoxListener.
            musicBoxListener.onPlayClicked2(items.get(position));

        } else if (v.getId() == R.id.music_box_stop) {

            musicBoxListener.onStopClicked2(items.get(position));

        }

    }

}
