/*
 * Looks up the tune a shared link names and hands it on: init shows a progress bar and starts a
 * catalogue search with this screen as the callback, then the first hit, or the result's title as
 * a message, goes to the activity, which is cast to DeepLinkListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

/**
 * Screen.DEEP_LINKING_PLAYER: a shared tune link names the tune by its search key (the page's description). The
 * screen looks it up in the catalogue; the activity (a DeepLinkListener) then opens the player on the tune found,
 * or shows the server's message.
 */
public class DeepLinkingPlayerFragment extends BaseFragment<ContentPage>
        implements ResultCallback<LabeledValue<List<? extends SearchResultItem>>> {

    private static final Logger2 LOG = Logger2.forClass(DeepLinkingPlayerFragment.class);

    @Override
    public void init(Context context, ContentPage page) {
        super.init(context, page);
        setView(new CommonFragmentView<ContentPage>(context) {
            private View progress;

            @Override
            public View getFragmentView() {
                // Built on first call only, so later calls return the same progress bar.
                if (progress == null) {
                    progress = new ProgressBar(getContext());
                }
                return progress;
            }
        });
        SearchReqDto request = new SearchReqDto();
        request.setSearchKey(getData().getDescription());
        // Only the first page is asked for, since only the first hit is used.
        request.setPageNum(1);
        LOG.debug("searching the deep link's tune: " + request.getSearchKey());
        getHost().getPlayerHandler().getGroupSettingsService().search2(request, this);
    }

    @Override
    public void onRequestSucceeded(LabeledValue<List<? extends SearchResultItem>> result) {
        // A missing or empty list is handled as a failure, so the activity shows the result's
        // title instead of opening the player.
        if (result.getValue() == null || result.getValue().isEmpty()) {
            onRequestFailed(result);
            return;
        }
        Gson gson = new Gson();
        // Gson copies the hit into a ToneItem by matching field names; fields ToneItem lacks are
        // dropped.
        ToneItem tone = gson.fromJson(gson.toJson(result.getValue().get(0)), ToneItem.class);
        ((DeepLinkListener) getActivity()).onToneSelected(tone);
    }

    @Override
    public void onRequestFailed(LabeledValue<List<? extends SearchResultItem>> result) {
        ((DeepLinkListener) getActivity()).showMessage(result.getTitle());
    }

    @Override
    protected boolean isFooterVisible() {
        // The footer tabs stay hidden while the link is resolved.
        return false;
    }
}
