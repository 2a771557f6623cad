/*
 * Screen listing the tones currently playing to the user's callers. init wires a
 * PlayingToMyCallersView and a PlayingToMyCallersModel with this fragment as the model's callback,
 * and onActivityCreated shows progress and starts the fetch. The model's onSuccess or onFailure is
 * posted to the UI thread, where it dismisses the progress bar and shows the result. Tapping a row
 * or its more-options control opens the preview status screen for that tone.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talmedex.rbt.MainActivity;

import java.util.List;

public class PlayingToMyCallersFragment extends ToolbarFragment<ToneItems> implements
        AdapterView.OnItemClickListener, Callback<ToneItems>,
        MoreOptionsListener {

    private static final Logger2 logger = Logger2.forClass(PlayingToMyCallersFragment.class);
    /**
     * Set only on success, to the same list given to the view; it maps a clicked position to its
     * tone and is null before the first success.
     */
    private List<PlayingToneInfo> tones;

    private void sendPreviewStatus(final PlayingToneInfo tone) {
        final ScheduledCallRule scheduledCallRule = new ScheduledCallRule();
        scheduledCallRule.setContact(tone);
        // The tone type must be non-null here; STATUSRBT tones in any case get an all-day rule,
        // and other types keep the rule's default.
        if (tone.getToneType().equalsIgnoreCase("STATUSRBT")) {
            scheduledCallRule.setAllDay(true);
        }
        this.navigateTo(Screen.PREVIEW_TUNE_STATUS, scheduledCallRule);
    }

    @Override
    public void init(final Context context, final ToneItems entity) {
        super.init(context, entity);
        this.setAnalyticsScreen(AnalyticsScreen.PLAYING_TO_MYCALLERS);
        this.setView(new PlayingToMyCallersView(context));
        this.setModel(new PlayingToMyCallersModel(this.getWishlistHost(), this));
    }

    @Override
    public void onSuccess(final ToneItems entity) {
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getScreenView().getProgressBar().dismiss();
                tones = ((List<PlayingToneInfo>) entity.getItems());
                getScreenView().setData(entity);
            }
        });
    }

    @Override
    public void onMoreOptions(final PlayingToneInfo developer) {
        logger.debug("onMoreOptions() invoked");
        sendPreviewStatus(developer);
    }

    @Override
    public void onFailure(final ToneItems entity) {
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getScreenView().getProgressBar().dismiss();
                getScreenView().setData(entity);
            }
        });
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.showProgress();
        this.getModel().fetchTones(null);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position indexes tones, which matches the adapter's rows because both come from the
        // same successful response.
        this.sendPreviewStatus(this.tones.get(position));
    }
}
