/*
 * Runs the wishlist screen with three tabs, for wished tunes, wished playlists and pre-ordered
 * tunes, whose rows can be checked and removed after a confirm dialog. init7 attaches WishlistView
 * and WishlistDeletePresenter, then builds the tabs when the tab fragment's handler reports its
 * child created. The delete control reads the selected tab, joins the chosen ids into a PageState
 * and sends it to the presenter, loadData for tunes and playlists and refreshData for pre-orders.
 * The presenter returns that state to onSuccess or onFailure, which switch to the UI thread and
 * use its feature to pick the list to update.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

public class WishlistFragment extends ToolbarFragment<PageState> implements View.OnClickListener, Callback, PlaylistItemListener, ModelCallback
        , ToneActionListener, TabIndexListener {

    private static final Logger2 LOG = Logger2.forClass(WishlistFragment.class);

    /**
     * The tabs and adapters below stay null until onChildFragmentCreated2 builds them, and the
     * index, click and result handlers assume that has run.
     */
    private PlayListFragmentImpl tunesTab;

    private PlaylistScreen playlistTab;

    private PlayListFragmentImpl preorderTab;

    private ColoredTabFragment tabFragment;

    private WishlistCheckAdapter tunesAdapter;

    private WishlistCheckAdapter preorderAdapter;

    private GenericGridAdapter playlistAdapter;

    @Override
    public void onIndexChanged(int index) {
        LOG.debug("onPageChanged() invoked");
        // Index follows the order of the addTabFragment6 calls: 0 tunes, 1 playlist, 2 pre-order.
        switch (index) {
            case 0:
                trackScreen(AnalyticsScreen.WISHLIST_TUNES);
                // The delete icon shows only when the tunes tab has rows; the break inside skips
                // the hide below.
                if (tunesAdapter.getItems().size() > 0) {
                    getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.VISIBLE);
                    break;
                }
                getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.GONE);
                break;
            case 1:
                trackScreen(AnalyticsScreen.WISHLIST_PLAYLIST);
                // Null items count as empty, the same as a zero count.
                if (playlistAdapter.getItems() == null || playlistAdapter.getItems().size() <= 0) {
                    getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.GONE);
                } else {
                    getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.VISIBLE);
                }
                break;
            // Any index past 1 is treated as the pre-order tab, where the icon is hidden.
            default:
                trackScreen(AnalyticsScreen.WISHLIST_PREOREDERED);
                getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.GONE);
                break;
        }
    }

    private boolean isSalatiTone(ToneItem2 tone) {
        LOG.debug("checkForSalatiTone() invoked");
        // The SALATI setting's text, or null when absent; only the part before the first '|' is
        // compared, ignoring case, so "AB|CD" matches tone id "ab".
        String metadataStr = getHost().getSession().getSettings().hasValue("SALATI");
        if (metadataStr != null) {
            String[] salatiTones = metadataStr.split("\\|");
            if (tone.getToneId().equalsIgnoreCase(salatiTones[0])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReady() {
        LOG.debug("highlightDeleteButton() invoked");
        // Called by the check adapters when their selection becomes non-empty; onRelease undoes
        // it.
        ImageView deleteButton = getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image);
        deleteButton.setBackground(hostContext.getResources().getDrawable(R.drawable.delete_green));
    }


    @Override
    public void init7(Context context, PageState initialData) {
        WishlistFragment.LOG.debug("init() invoked");
        super.init7(context, initialData);
        // The view must be attached first, because getViewContract is cast to TabFragmentProvider
        // just below.
        addHandler2((FragmentViewContract) new WishlistView(context));
        setPresenter(new WishlistDeletePresenter(getHost(), this));
        // getEtisalatTabFragment makes a new fragment on each call, so it is fetched once and
        // kept.
        tabFragment = ((TabFragmentProvider) getViewContract()).getEtisalatTabFragment();
        // Page changes arrive in onIndexChanged.
        tabFragment.setPageListener(this);
        tabFragment.setNavigator(getHost());
        // Commits the tab fragment into the container before attachParent, whose handler builds
        // the tabs when the child is created.
        getChildFragmentManager().beginTransaction().replace(R.id.custom_framelayout_container, tabFragment).commit();
        tabFragment.attachParent(new ParentHandler() {
            @Override
            public void onChildFragmentCreated2(CommonFragmentContract contract) {
                // Builds the tabs only while the tab layout does not hold three, so a repeated
                // callback does not add a second set.
                if (((MyTuneTabView) tabFragment.getViewContract()).getTabLayout().getTabCount() != 3) {
                    onPlaybackStarted();
                    tunesTab = new PlayListFragmentImpl();
                    // Here this is the ParentHandler, so each tab's notifications reach onNotify
                    // below.
                    tunesTab.attachParent(this);
                    tunesTab.setModel(new WishlistTonesModel(getHost(), tunesTab));

                    // Page size 5; the fragment receives selection changes as ModelCallback, which
                    // turns the delete icon on and off.
                    tunesAdapter = new WishlistCheckAdapter<>(context, 5, R.layout.adapter_wishlist_list, WishlistFragment.this, getHost().getSession().getToneLikeManager());
                    tunesTab.setPagingEnabled(true);
                    tunesTab.setEmptyMessage(context.getString(R.string.wishlist_no_data_alert));
                    tunesTab.setNavigator(getHost());
                    tunesTab.setAdapter(tunesAdapter);
                    addTabFragment6(getString(R.string.wishlist_tunes_header), tunesTab);

                    playlistTab = new PlaylistScreen();
                    playlistTab.attachParent(this);
                    playlistTab.setModel(new WishlistModel(getHost(), playlistTab));
                    playlistAdapter = new GenericGridAdapter(context, WishlistFragment.this, R.layout.adapter_wishlist_playlist, getHost().getSession().getToneLikeManager());
                    playlistTab.setAdapter(playlistAdapter);
                    playlistTab.setNoDataMessage(context.getString(R.string.wishlist_no_data_alert));
                    addTabFragment6(getString(R.string.wishlist_playlist_header), playlistTab);

                    preorderTab = new PlayListFragmentImpl();
                    ContentPage preBookingPage = new ContentPage();
                    preBookingPage.setFeature(AppScreen.PRE_BOOKING);
                    preorderTab.attachParent(this);
                    preorderTab.setContentPage(preBookingPage);
                    preorderTab.setModel(new PreBookingWishlistModel(getHost(), preorderTab));
                    preorderAdapter = new WishlistCheckAdapter<>(context, 5, R.layout.adapter_wishlist_preorder, WishlistFragment.this, getHost().getSession().getToneLikeManager());
                    // Paging stays off for pre-orders, unlike the tunes tab.
                    preorderTab.setPagingEnabled(false);
                    preorderTab.setEmptyMessage(context.getString(R.string.wishlist_no_data_alert));
                    preorderTab.setNavigator(getHost());
                    preorderTab.setAdapter(preorderAdapter);
                    addTabFragment6(getString(R.string.preordred_header), preorderTab);


                    // The pager is told about all three tabs before any loads start.
                    tabFragment.notifyPagerChanged();
                    tunesTab.loadTunes((ViewData) null);
                    playlistTab.startLoading(null);
                    // Each tab starts its first load with no data.
                    preorderTab.loadTunes((ViewData) null);

                    tunesTab.applyLayout(20, 20, R.color.color_white, R.color.color_white, 12);
                    preorderTab.applyLayout(20, 20, R.color.color_white, R.color.color_white, 12);


                    // Sets this fragment as the action listener, so buy, more and delete on these
                    // rows come back here.
                    tunesAdapter.setSelectionListener(WishlistFragment.this);
                    preorderAdapter.setSelectionListener(WishlistFragment.this);
                }

            }

            @Override
            public void onNotify(Object... data) {
                // An empty tunes list hides the delete icon and shows the empty message on the
                // tunes tab, on the UI thread. An empty pre-order list gets the same on its own
                // tab, but only while tab 2 is selected.
                if (data[0] == AppScreen.NO_DATA && data[1] == AppScreen.TUNES) {
                    ((MainActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image) != null) {
                                getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.GONE);
                            }
                            PlayListAdapter tunesAdapter = (PlayListAdapter) tunesTab.getViewContract();
                            tunesAdapter.showNoDataMessage(true, context.getResources().getString(R.string.wishlist_no_data_alert));
                        }
                    });
                } else if (data[0] == AppScreen.NO_DATA && data[1] == AppScreen.PRE_BOOKING && tabFragment.getCurrentSelectedTab2() == 2) {
                    ((MainActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image) != null) {
                                getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.GONE);
                            }
                            PlayListAdapter tunesAdapter = (PlayListAdapter) preorderTab.getViewContract();
                            tunesAdapter.showNoDataMessage(true, context.getResources().getString(R.string.wishlist_no_data_alert));
                        }
                    });
                } else {
                    // Any other notice goes up to the parent.
                    notifyParent2(data);
                }

            }
        });
        getViewContract().setData(getInitialData());
    }

    void onPlaybackStarted() {
        // Shows the delete control and makes this fragment's onClick handle it.
        View controller = getViewContract().getFragmentView().findViewById(R.id.wishlist_delete);
        controller.setVisibility(View.VISIBLE);
        controller.setOnClickListener(this);
    }

    @Override
    public void onItemClick(GenericGridAdapter.ItemViewHolder itemViewHolder, ToneListResult item, String message) {
        item.setMessage(message);
        // The card view goes along with the item for the screen change.
        replaceFragment(Screen.MUSIC_BOX, item, itemViewHolder.cardView);
    }

    @Override
    public void onClick(View view) {
        LOG.debug("onClick() invoked");
        CommonDialogPresenter commonDialog = null;
        // The selected tab picks which selection to delete: 0 tunes, 1 playlist, anything else
        // pre-order.
        if (tabFragment.getCurrentSelectedTab2() == 0) {
            LOG.debug("Current Tab selected : Tunes");
            if (tunesAdapter.checkLoadMore().size() <= 0) return;
            commonDialog = new CommonDialogPresenter(hostContext, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    showProgress();
                    PageState data = new PageState();
                    // No feature is set, so the presenter sends wishlist type "1" and onSuccess
                    // takes the tunes branch.
                    data.setLabel(joinWithCommas(tunesAdapter.checkLoadMore()));
                    getPresenter().loadData(data);
                }
            }, getHost(), null);
        } else if (tabFragment.getCurrentSelectedTab2() == 1) {
            LOG.debug("Current Tab selected : Playlist");
            if (playlistAdapter.getSelectedIds().size() <= 0) return;
            commonDialog = new CommonDialogPresenter(hostContext, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    showProgress();
                    PageState data = new PageState();
                    // PLAYLIST makes the presenter send wishlist type "2" and makes onSuccess
                    // update the grid.
                    data.setFeature(AppScreen.PLAYLIST);
                    data.setLabel(joinWithCommas(playlistAdapter.getSelectedIds()));
                    getPresenter().loadData(data);
                }
            }, getHost(), null);
        } else {
            LOG.debug("Current Tab selected : PreBooking");
            if (preorderAdapter.checkLoadMore().size() <= 0) return;
            commonDialog = new CommonDialogPresenter(hostContext, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    showProgress();
                    PageState data = new PageState();
                    data.setLabel(joinWithCommas(preorderAdapter.checkLoadMore()));
                    // No count is set; the selection is non-empty here, so setItems in onSuccess
                    // removes the selected rows.
                    data.setFeature(AppScreen.PRE_BOOKING);
                    getPresenter().refreshData(data);
                }
            }, getHost(), null);
        }
        ((CommonDialogView) commonDialog.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        // commonDialog is set by now, since each branch either returns when nothing is selected or
        // builds the dialog.
        commonDialog.showDialog4(getString(R.string.wishlist_delete_alert), "", getString(R.string.confirm), true);
    }

    private String joinWithCommas(List<String> ids) {
        // Each id gets a trailing comma, so "12" and "34" give "12,34,".
        String idList = "";
        for (String item : ids) {
            idList += ("" + item + ",");
        }
        // The length check keeps charArray from being read for an empty list, which returns "".
        if (idList.length() > 0) {
            char[] charArray = idList.toCharArray();
            return idList.replace(' ', charArray[charArray.length - 1]);
        }
        return idList;
    }

    @Override
    public void setData2(Object... data) {
        // A PLAYLIST notice shows the playlist tab's no-data layout; anything else goes to the
        // parent.
        if (data[0] == AppScreen.PLAYLIST) {
            playlistTab.setNoDataLayoutVisible(true);
        } else {
            notifyParent2(data);
        }
    }

    @Override
    public void onSuccess(final Object result) {
        // Casts the presenter's result back to the PageState it was sent with.
        onSuccess((PageState) result);
    }

    public void onSuccess(final PageState state) {
        LOG.debug("onSuccess() invoked : " + state.getFeature());
        ((MainActivity) hostContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The removal is done, so the delete icon gets its normal look back before the
                // list changes.
                onRelease();
                getViewContract().getProgressBar().dismiss();
                if (state.getFeature() == AppScreen.PLAYLIST) {
                    playlistAdapter.deleteItems(playlistAdapter.getSelectedIds());
                    // A count of zero means the last playlist was removed, so the empty layout and
                    // message show and the delete icon hides.
                    if (playlistAdapter.getItemCount() == 0) {
                        playlistTab.setNoDataLayoutVisible(true);
                        playlistTab.showNoDataMessage(getString(R.string.wishlist_no_data_alert));
                        getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.GONE);
                    }
                } else if (state.getFeature() == AppScreen.PRE_BOOKING) {
                    // count holds the row from onDelete; when rows are checked, setItems removes
                    // those instead.
                    preorderAdapter.setItems(state.getCount());
                    if (preorderAdapter.getItems().size() == 0) {
                        // An empty pre-order list shows its empty state; the delete icon is left
                        // as it is.
                        preorderTab.showEmptyState(true, getString(R.string.wishlist_no_data_alert));
                    }
                } else {
                    // Drops the checked rows and clears the selection the request was built from.
                    tunesAdapter.deleteItems(tunesAdapter.getSelectedPositions());
                    if (tunesAdapter.getItems().size() == 0) {
                        getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image).setVisibility(View.GONE);
                        tunesTab.showEmptyState(true, getString(R.string.wishlist_no_data_alert));
                    }
                }
            }
        });
    }

    protected void addTabFragment6(String title, BaseFragment fragment) {
        LOG.debug("addTabFragment() invoked");
        // Tab order is the order of these calls, which the index checks rely on.
        tabFragment.addFragment(fragment, title);
    }

    @Override
    public void onMoreClick(ToneItem2 tone) {
        ContentPage infoBean = new ContentPage();
        infoBean.setSelectedItem(tone);
        infoBean.setFeature(AppScreen.PLAYLIST);
        replaceFragment(Screen.PLAYER, infoBean);
    }

    @Override
    public void onDelete(ToneItem2 selectedItem, final int position) {
        final ToneItem2 tone = selectedItem;
        final CommonDialogPresenter commonDialog = new CommonDialogPresenter(hostContext, new DialogActionListener() {
            @Override
            public void onConfirm() {
                showProgress();
                PageState data = new PageState();
                // The row position travels in count, so onSuccess can remove this row when nothing
                // is checked.
                data.setCount(position);
                data.setLabel(tone.getToneId());
                data.setFeature(AppScreen.PRE_BOOKING);
                // Routes to cancelPreBooking, with this tone's id as the request's tone.
                getPresenter().refreshData(data);
            }
        }, getHost(), null);
        ((CommonDialogView) commonDialog.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        commonDialog.showDialog4(getString(R.string.wishlist_delete_alert), "", getString(R.string.confirm), true);
    }

    @Override
    public void onFailure(final Object result) {
        onFailure((PageState) result);
    }

    public void onFailure(final PageState state) {
        LOG.debug("onFailure() invoked");
        ((MainActivity) hostContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                // Shows the description the presenter copied from the server result's title.
                getViewContract().showMessage(state.getDescription(), -2);
            }
        });

    }

    @Override
    public void onBuy2(ToneItem2 selectedItem) {
        ToneItem2 tone = selectedItem;
        // Tones named by the SALATI setting open their own screen instead of the purchase dialog.
        if (isSalatiTone(tone)) {
            replaceFragment(Screen.SALATI, null);
        } else {
            SongDetail songDetail = new SongDetail();
            songDetail.setImageUrl(tone.getToneId());
            songDetail.setAlbum(tone.getAlbum());
            songDetail.setTitle(tone.getTitle());
            songDetail.setArtist(tone.getArtist());
            songDetail.setRating(tone.getPrice());
            // The presenter builds the dialog; here only its window animation is set.
            CommonDialogView dialog = (CommonDialogView) new SetTonePresenter(hostContext, null, getHost(), songDetail).getDialog();
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        }
    }

    @Override
    public void onRelease() {
        LOG.debug("removeHighlightDeleteButton() invoked");
        ImageView deleteButton = getViewContract().getFragmentView().findViewById(R.id.wishlist_delete_image);
        // Restores the normal delete icon, both when the selection empties and after a completed
        // removal.
        deleteButton.setBackground(hostContext.getResources().getDrawable(R.drawable.mytunes_library_delete));
    }

    @Override
    public void onMoreOptions3(ToneItem2 selectedItem, List<ToneItem2> items) {
        ToneItem2 tone = selectedItem;
        if (isSalatiTone(tone)) {
            replaceFragment(Screen.SALATI, null);
        } else {
            ContentPage infoBean = new ContentPage();
            infoBean.setSelectedItem(tone);
            // The whole list goes to the player screen along with the chosen tone.
            infoBean.setItems(items);
            replaceFragment(Screen.PLAYER, infoBean);
        }
    }

    @Override
    public void onBuyClick(ToneItem2 selectedItem) {
        ToneItem2 selectedItme = selectedItem;

        SongDetail songDetail = new SongDetail();
        songDetail.setAlbum(selectedItme.getAlbum());
        songDetail.setImageUrl(selectedItme.getToneId());
        songDetail.setArtist(selectedItme.getArtist());
        songDetail.setRating(selectedItme.getPrice());
        songDetail.setTitle(selectedItme.getTitle());
        // Unlike onBuy2, there is no SALATI check here; the playlist presenter gets the details.
        CommonDialogView dialog = (CommonDialogView) new SetPlaylistPresenter(hostContext, null, getHost(), songDetail).getDialog();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
    }
}
