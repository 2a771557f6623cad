/*
 * Fragment view for the player controls. It inflates the player layout and wires the play, pause,
 * next and previous buttons to one click handler. It also switches visibility among the play
 * button, the pause button, the play button's surrounding layout and a progress loader. setPlaying
 * and showLoading both touch the play button, so whichever runs later decides its visibility.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.rbt.R;

public class PlayerView extends CommonFragmentView implements TogglePlayPauseView {
    private static final Logger2 logger = Logger2.forClass(PlayerView.class);
    private View rootView;

    public PlayerView(Context context) {
        super(context);
        logger.debug("PlayerView() invoked");
    }

    @Override
    public ViewData createItem(ViewData item) {
        return null;
    }

    @Override
    public void initView(Context context, ViewData item) {
        logger.debug("init() invoked");


        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, and every lookup in this class goes through this root, so
        // initView must run before any other method here.
        rootView = mInflater.inflate(R.layout.etisalat_player, null);

    }

    @Override
    public void addHandler2(CommonFragmentContract handler) {
        // The handler must implement View.OnClickListener. All four buttons share one instance,
        // which PlayerFragment tells apart by view id.
        getFragmentView().findViewById(R.id.player_play).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.player_pause).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.play_next).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.play_previous).setOnClickListener((View.OnClickListener) handler);

    }

    @Override
    public void setData(ViewData item) {

    }

    @Override
    public void setPlaying(boolean isPlaying) {
        logger.debug("togglePlayPauseImage() invoked");
        logger.debug("IsPlaying() invoked: " + isPlaying);
        if (isPlaying) {
            getFragmentView().findViewById(R.id.play_relative_layout).setVisibility(View.GONE);
            getFragmentView().findViewById(R.id.player_play).setVisibility(View.GONE);
            getFragmentView().findViewById(R.id.player_pause).setVisibility(View.VISIBLE);
        } else {
            getFragmentView().findViewById(R.id.play_relative_layout).setVisibility(View.VISIBLE);
            getFragmentView().findViewById(R.id.player_play).setVisibility(View.VISIBLE);
            getFragmentView().findViewById(R.id.player_pause).setVisibility(View.GONE);
        }
    }


    /**
     * The parameter means loading. True shows the progress loader in place of the play button;
     * false hides the loader and shows play, even while playback runs.
     */
    public void showLoading(boolean isPlaying) {
        logger.debug("togglePlayPauseImage() invoked");
        logger.debug("IsPlaying() invoked: " + isPlaying);
        if (isPlaying) {
            getFragmentView().findViewById(R.id.progress_loader).setVisibility(View.VISIBLE);
            getFragmentView().findViewById(R.id.player_play).setVisibility(View.GONE);
        } else {
            getFragmentView().findViewById(R.id.progress_loader).setVisibility(View.GONE);
            getFragmentView().findViewById(R.id.player_play).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

}
