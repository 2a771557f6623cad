/*
 * Fragment view for a settings playlist screen. It shows a list of tones backed by a
 * MyTunesAdapter, or an empty-state message when the response has no tunes. In the empty state,
 * the response's feature chooses one get-more button to show. initView inflates the layout and
 * finds the list; setFwBaseAdapter must then attach the adapter before setData or selectItem use
 * it. addHandler2 routes every button and list click to the owning fragment. showList and
 * showEmptyState toggle the same views in opposite directions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SettingsPlaylistView extends CommonFragmentView<TuneResponse> {

    private static final Logger2 logger = Logger2.forClass(SettingsPlaylistView.class);
    private ListView listView;
    private View rootView;
    private MyTunesAdapter adapter;

    public SettingsPlaylistView(Context context) {
        super(context);
        logger.debug("SettingsPlaylistView() invoked");
    }


    @Override
    public TuneResponse createItem(TuneResponse item) {
        return null;
    }

    @Override
    protected void onSetup() {

    }

    void selectItem(int position) {
        // Removes the row at this position from the adapter. The position must be a valid index
        // and the adapter must already be set.
        adapter.removeItem(position);

    }

    /**
     * All size arguments are in dp, and the two colors are color resource ids. The top margin is
     * fixed at 15 dp and the bottom at 0.
     */
    public void applyListLayout(int paddingLeft, int paddingRight, int backgroundColor, int dividerColor, int dividerHeight) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        params.setMargins(DisplayUtils.dpToPx(paddingLeft), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(paddingRight), 0);
        listView.setLayoutParams(params);
        getFragmentView().findViewById(R.id.etisalat_listview_main_layout).setBackgroundColor(ContextCompat.getColor(context, backgroundColor));

        listView.setDividerHeight(1);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(context, dividerColor)));
        // ListView.setDivider resets the divider height from the drawable, so the final height has
        // to be applied after it.
        listView.setDividerHeight(DisplayUtils.dpToPx(dividerHeight));
    }

    @Override
    public void initView(Context context, TuneResponse item) {
        logger.debug("init() invoked");
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // rootView and listView are set before the base initView runs, so anything it triggers
        // that calls getFragmentView() or uses listView finds them.
        rootView = mInflater.inflate(R.layout.inner_tab_fragment_settings_playlist, null);
        listView = (ListView) rootView.findViewById(R.id.mytones_listview);
        super.initView(context, item);
    }

    @Override
    public void addHandler2(CommonFragmentContract<TuneResponse> fragment) {
        // The fragment must implement both View.OnClickListener and
        // AdapterView.OnItemClickListener, or the casts below throw ClassCastException.
        logger.debug("addHandler() invoked");

        getFragmentView().findViewById(R.id.playlist_get_your_karoake).setOnClickListener((View.OnClickListener) fragment);
        getFragmentView().findViewById(R.id.playlist_get_your_playlist).setOnClickListener((View.OnClickListener) fragment);
        getFragmentView().findViewById(R.id.playlist_get_your_tunes).setOnClickListener((View.OnClickListener) fragment);
        getFragmentView().findViewById(R.id.etisalat_listview_main_layout).setOnClickListener((View.OnClickListener) fragment);
        getFragmentView().findViewById(R.id.mytunes_info).setOnClickListener((View.OnClickListener) fragment);

        listView.setOnItemClickListener((AdapterView.OnItemClickListener) fragment);

    }


    void updatePlayIcon(boolean isPlaying) {
        // The playing state uses the green icon and dark green description text; otherwise the
        // black icon and the faq_parent color are used.
        if (isPlaying) {

            getFragmentView().findViewById(R.id.mytunes_playicon).setBackground(context.getDrawable(R.drawable.mytunes_library_play_green));
            ((TextView) getFragmentView().findViewById(R.id.mytunes_play_to_selected_desc)).setTextColor(context.getResources().getColor(R.color.color_dark_green));
        } else {
            getFragmentView().findViewById(R.id.mytunes_playicon).setBackground(context.getDrawable(R.drawable.mytunes_library_play_black));
            ((TextView) getFragmentView().findViewById(R.id.mytunes_play_to_selected_desc)).setTextColor(context.getResources().getColor(R.color.faq_parent));

        }
    }

    void showList() {
        // Hides every get-more button and the empty message, reversing whatever showEmptyState
        // made visible.
        listView.setVisibility(View.VISIBLE);
        getFragmentView().findViewById(R.id.etisalat_listview_main_layout).setVisibility(View.VISIBLE);

        getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.playlist_get_your_tunes).setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.playlist_get_your_playlist).setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.playlist_get_your_karoake).setVisibility(View.GONE);


    }

    void showEmptyState(TuneResponse state) {
        // getFeature() must return an AppScreen; a null feature makes the switch throw
        // NullPointerException.
        AppScreen feature = (AppScreen) state.getFeature();
        listView.setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.etisalat_listview_main_layout).setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(View.VISIBLE);
        ((TextView) getFragmentView().findViewById(R.id.data_unavailable_msg)).setText(context.getResources().getString(R.string.empty_list_alert));

        // Only TUNES, PLAYLIST and KAROAKE reveal a button; any other feature leaves the three
        // buttons as they were.
        switch (feature) {
            case TUNES:
                getFragmentView().findViewById(R.id.playlist_get_your_tunes).setVisibility(View.VISIBLE);
                break;
            case PLAYLIST:
                getFragmentView().findViewById(R.id.playlist_get_your_playlist).setVisibility(View.VISIBLE);
                break;
            case KAROAKE:
                getFragmentView().findViewById(R.id.playlist_get_your_karoake).setVisibility(View.VISIBLE);
                break;


        }


    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    @Override
    public void setData(TuneResponse playlistResponse) {
        logger.debug("setData() invoked");
        // A null or empty tune list goes to the empty state. Otherwise the adapter is cleared
        // first, so the new list replaces the old one instead of extending it.
        if (playlistResponse.getTuneList() != null && playlistResponse.getTuneList().size() > 0) {
            adapter.clearItems();
            showList();
            logger.debug(" ---------------------- size : " + playlistResponse.getTuneList().size());

            for (ToneStatusDto dto : playlistResponse.getTuneList()) {
                logger.debug(" ---------------------- : " + dto.getToneId());
            }
            adapter.addItems(playlistResponse.getTuneList());
        } else {
            // show empty state
            showEmptyState(playlistResponse);
        }
    }

    void setFwBaseAdapter(MyTunesAdapter adapter) {
        this.adapter = adapter;
        // Must be called after initView, since listView is only found there.
        listView.setAdapter(adapter);

    }
}
