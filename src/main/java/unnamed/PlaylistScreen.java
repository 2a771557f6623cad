/*
 * Fragment that shows the tone grid and reacts to load results. initialize creates a
 * PlaylistGridView and hands it the adapter set earlier through setAdapter, so setAdapter must
 * come first. Results arrive through the Callback methods, which cast to ToneDetail and post work
 * to the UI thread. That work dismisses the progress bar and either gives non-empty tones to the
 * view or shows the no-data layout with the optional message. Paging, caching and pull to refresh
 * are all switched off.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class PlaylistScreen extends BaseFragment<ToneDetail> implements Callback {
    private static final Logger2 logger = Logger2.forClass(PlaylistScreen.class);
    private GenericGridAdapter adapter;
    private String noDataMessage;

    public void initialize(Context context, ToneDetail viewData2) {
        logger.debug("init() invoked");
        super.initialize(context, viewData2);
        PlaylistGridView view2 = new PlaylistGridView(context);
        // Passes the adapter held now; a later setAdapter does not reach this view.
        view2.setGenericGridAdapter(this.adapter);
        setView(view2);
    }

    public void startLoading(ToneDetail viewData2) {
        // The progress bar is set before the base loading starts.
        getViewContract().getProgressBar().setProgress(1);
        super.startLoading(viewData2);
    }

    public void showNoDataMessage(String value) {
        logger.debug(" setNoDataMsg() invoked");
        ((TextView) getViewContract().getFragmentView().findViewById(R.id.data_unavailable_msg)).setText(value);
    }

    public void setNoDataLayoutVisible(boolean show) {
        logger.debug(" setNoDataAvailableMsg() invoked");
        if (show) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            getViewContract().getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(0);
        } else {
            getViewContract().getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(8);
        }
    }

    /**
     * All view work is posted to the activity's UI thread, and the activity must be a MainActivity
     * for the cast.
     */
    public void handleSuccess(final ToneDetail detail) {
        logger.debug(" onSuccess() invoked");
        ((MainActivity) this.activity).runOnUiThread(new Runnable() {
            public void run() {
                PlaylistScreen.this.getViewContract().getProgressBar().dismiss();
                int size = detail.getTones().size();
                PlaylistScreen playlistScreen = PlaylistScreen.this;
                // Only a non-empty tone list reaches the grid. With zero tones the no-data layout
                // is shown, the message is set if one was given, and the screen state is updated.
                // Null tones throw.
                if (size > 0) {
                    playlistScreen.getViewContract().setData(detail);
                    return;
                }
                playlistScreen.setNoDataLayoutVisible(true);
                if (PlaylistScreen.this.noDataMessage != null) {
                    PlaylistScreen.this.showNoDataMessage(PlaylistScreen.this.noDataMessage);
                }
                PlaylistScreen.this.update(AppScreen.NO_DATA, AppScreen.PLAYLIST);
            }
        });
    }

    public void setAdapter(GenericGridAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    public void setNoDataMessage(String noDataMessage2) {
        this.noDataMessage = noDataMessage2;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public boolean isPullToRefresh() {
        return false;
    }

    public void handleFailure(ToneDetail detail) {
        logger.debug("onFailure() invoked");
        ((MainActivity) this.activity).runOnUiThread(new Runnable() {
            public void run() {
                PlaylistScreen.this.getViewContract().getProgressBar().dismiss();
                PlaylistScreen.this.setNoDataLayoutVisible(true);
                if (PlaylistScreen.this.noDataMessage != null) {
                    PlaylistScreen.this.showNoDataMessage(PlaylistScreen.this.noDataMessage);
                }
            }
        });
        // This runs at once on the calling thread, while the runnable above runs later on the UI
        // thread.
        update(AppScreen.PLAYLIST, AppScreen.NO_DATA);
    }

    @Override
    public void onSuccess(Object object) {
        // The payload must be a ToneDetail, which the models here build for both outcomes.
        this.handleSuccess((ToneDetail) object);
    }

    @Override
    public void onFailure(Object object) {
        this.handleFailure((ToneDetail) object);
    }
}
