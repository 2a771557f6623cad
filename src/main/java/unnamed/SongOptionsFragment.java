/*
 * Shows the gift, share, tell-a-friend and wishlist options for the selected tone and opens a
 * matching dialog for each. Each tap first logs an analytics event whose category depends on the
 * item's feature: Salati, playlist, or player for anything else. Salati items also log a screen
 * view. Contact picks come back through onResultReceived and are routed by request code to the
 * open gift, share or refer dialog. The model's success and failure callbacks are moved onto the
 * UI thread, to open the gift dialog or show an error toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class SongOptionsFragment extends BaseFragment<ContentPage> implements View.OnClickListener, Callback {

    private static final Logger2 LOG = Logger2.forClass(SongOptionsFragment.class);
    private ReferTunePresenter referDialog;
    private AddToWishlistDialogPresenter wishlistDialog;
    private SendGiftTonePresenter giftInputDialog;
    /**
     * Passed to the gift and refer dialogs so they can ask for a contact. Must be set through
     * setDialogCallback before those dialogs open.
     */
    private PositionListener dialogCallback;
    private GiftPlaylistDialog shareInputDialog;
    /**
     * Request code that routes a picked contact to the gift dialog. The value 5 below routes it to
     * the share dialog.
     */
    private final int giftRequestCode = 4;
    protected final int shareRequestCode = 5;

    /**
     * Tracks the given screen only when the current item belongs to the Salati feature
     *
     * @param screen The screen to track
     */
    private void trackSalatiEvent(AnalyticsScreen screen) {
        // Only Salati items log a screen view; other features log no screen here.
        if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.SALATI) {
            trackScreen(screen);
        }
    }

    /**
     * Copies the selected tone into a SongInfo using this field mapping: title from subtitle,
     * genre from tone id, artist from image URL, album from title. The receiving presenter reads
     * the fields under that mapping.
     */
    private void showGiftDialog() {
        SongInfo songInfo = new SongInfo();
        songInfo.setTitle(getItem().getSelectedItem().getSubtitle());
        songInfo.setGenre(getItem().getSelectedItem().getToneId());
        songInfo.setArtist(getItem().getSelectedItem().getImageUrl());
        songInfo.setAlbum(getItem().getSelectedItem().getTitle());
        songInfo.setFeature(getItem().getFeature());


        giftInputDialog = new SendGiftTonePresenter(activity, null, getHost(), songInfo);
        CommonDialogView dBaseView = (CommonDialogView) giftInputDialog.getDialog();
        // The animation style is set on the window before show, so the dialog opens with it.
        dBaseView.getWindow().getAttributes().windowAnimations
                = R.style.DialogTheme;

        giftInputDialog.setNavigator(dialogCallback);
        giftInputDialog.show();
    }

    /**
     * Routes a contact from the picker to the dialog that asked for it. Code 4 goes to the gift
     * dialog and code 5 to the share dialog. Any other code goes to the refer dialog, which gets
     * the code as well. The target dialog field must already have been created.
     */
    public void onResultReceived(int requestCode, String number, String name) {

        LOG.debug("onActivityResultCallback() invoked");
        LOG.debug("requestCode : " + requestCode);
        LOG.debug("Number : " + number);
        LOG.debug("Name : " + name);
        if (requestCode == giftRequestCode) {
            ((SendGiftToneView) giftInputDialog.getDialog()).setNumber(number, name);
        } else if (requestCode == shareRequestCode) {
            ((GiftPlaylistView) shareInputDialog.getDialog()).setPhoneNumber(number, name);
        } else {
            referDialog.setReferNumber(number, name, requestCode);

        }
    }

    public void setDialogCallback(PositionListener dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    protected boolean isHomeEnabled() {
        return false;
    }
    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public boolean isRetainable() {
        return false;
    }

    /**
     * Adds the options view first and then the model, which is created with this fragment as its
     * callback.
     */
    public void init(Context context, ContentPage contentPage) { //Initialize Page
        LOG.debug("init() invoked");
        super.init(context, contentPage);
        addChild(new SongOptionsView(context));
        addChild(new SongOptionsModel(getHost(),this));
    }

    public void hideWishlistOption() {
        ((SongOptionsView) getViewContract()).hideWishlist();
    }
    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Moves onto the UI thread, since the model may call back from another thread and dialogs and
     * progress bars must be touched on the main thread.
     */
    public void onSuccess(final ContentPage contentPage) {
        LOG.debug("onSuccess() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                showGiftDialog();
            }
        });
    }

    /**
     * Bridges the untyped callback; a result that is not a ContentPage throws ClassCastException.
     */
    @Override
    public void onSuccess(Object mIData) {
        onSuccess((ContentPage) mIData);
    }

    @Override
    public void onFailure(Object mIData) {
        onFailure((ContentPage) mIData);
    }

    /**
     * Shows the page description as a short toast and then dismisses the progress bar, both on the
     * UI thread.
     */
    public void onFailure(final ContentPage contentPage) {

        LOG.debug("onFailure() invoked");
        ((MainActivity) activity).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ToastHelper.showToast(getViewContract(), contentPage.getDescription(), Toast.LENGTH_SHORT);
                getViewContract().getProgressBar().dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {

        LOG.debug("onClick() invoked : ");

        // The view ids match the four option layouts that SongOptionsView wires to this listener.
        switch (view.getId()) {

            case R.id.song_option_gift_layout:

                // The event label has the form "artist, title, toneId". For example, an item with
                // artist A, title B and tone id 7 is logged as "A, B, 7".
                if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.SALATI) {
                    trackEvent(AnalyticsEvent.SALATI, AnalyticsEvent.SALATIGIFT_REQ, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.PLAYLIST) {
                    trackEvent(AnalyticsEvent.PLAYLIST, AnalyticsEvent.GIFT_PLAYLIST_REQ, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else{
                    trackEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.GIFT_REQUEST, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }
                // Runs after the gift event is logged. Unlike showGiftDialog's own inputs, this
                // only tracks a screen for Salati items.
                trackSalatiEvent(AnalyticsScreen.SALATI_GIFT);

                showGiftDialog();
                break;

            case R.id.song_option_share_layout:

                LOG.debug("Share Option Clicked");

                if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.SALATI) {
                    trackEvent(AnalyticsEvent.SALATI, AnalyticsEvent.SHARE, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.PLAYLIST) {
                    trackEvent(AnalyticsEvent.PLAYLIST, AnalyticsEvent.SHARE, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else{
                    trackEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.SHARE, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }
                trackSalatiEvent(AnalyticsScreen.SALATI_SHARE);


                // Share packs the tone into a MenuItem with its own mapping: title from artist,
                // footer from album, description from image URL, code from tone id, url from
                // title.
                MenuItem menuItem = new MenuItem();
                menuItem.setTitle(getItem().getSelectedItem().getArtist());
                menuItem.setFooter(getItem().getSelectedItem().getAlbum());
                menuItem.setDescription(getItem().getSelectedItem().getImageUrl());
                menuItem.setCode(getItem().getSelectedItem().getToneId());
                menuItem.setUrl(getItem().getSelectedItem().getTitle());
                menuItem.setFeature(getItem().getFeature());


                SharePresenter shareDialog = new SharePresenter(activity, getHost(), menuItem);

                CommonDialogView bBaseView = (CommonDialogView) shareDialog.getDialog();
                bBaseView.getWindow().getAttributes().windowAnimations
                        = R.style.DialogTheme;

                shareDialog.show();

                break;

            case R.id.song_option_tell_a_friend_layout:

                // Here the Salati screen is tracked before the event, the reverse of the order in
                // the other cases.
                trackSalatiEvent(AnalyticsScreen.SALATI_REFER);

                if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.SALATI) {
                    trackEvent(AnalyticsEvent.SALATI, AnalyticsEvent.TELL_A_FRIEND, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.PLAYLIST) {
                    trackEvent(AnalyticsEvent.PLAYLIST, AnalyticsEvent.TELL_A_FRIEND, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else{
                    trackEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.TELL_A_FRIEND, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }

                LOG.debug("Tell a Friend Option Clicked");
                // The refer dialog gets a CallerGroup2 with title from subtitle, code from tone
                // id, key from image URL and label from title.
                CallerGroup2 callerGroup = new CallerGroup2();
                callerGroup.setTitle(getItem().getSelectedItem().getSubtitle());
                callerGroup.setCode(getItem().getSelectedItem().getToneId());
                callerGroup.setKey(getItem().getSelectedItem().getImageUrl());
                callerGroup.setLabel(getItem().getSelectedItem().getTitle());
                // Kept in a field so onResultReceived can pass a picked contact back to it.
                referDialog = new ReferTunePresenter(activity, null, getHost(), callerGroup);
                referDialog.setContactPicker(dialogCallback);
                CommonDialogView Base = (CommonDialogView) referDialog.getDialog();
                Base.getWindow().getAttributes().windowAnimations
                        = R.style.DialogTheme;

                referDialog.show();
                break;

            case R.id.song_option_wishlist_layout:

                LOG.debug("Wishlist Option Clicked");
                if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.SALATI) {
                    trackEvent(AnalyticsEvent.SALATI, AnalyticsEvent.ADD_TO_WISHLIST, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else if (getItem().getFeature() != null && getItem().getFeature() == AppScreen.PLAYLIST) {
                    trackEvent(AnalyticsEvent.PLAYLIST, AnalyticsEvent.ADD_TO_WISHLIST, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }else{
                    trackEvent(AnalyticsEvent.PLAYER, AnalyticsEvent.ADD_TO_WISHLIST, getItem().getSelectedItem().getArtist() + ", " + getItem().getSelectedItem().getTitle() + ", " + getItem().getSelectedItem().getToneId());
                }
                trackSalatiEvent(AnalyticsScreen.SALATI_ADDTOWISHLIST);

                // The page state carries the selected item and its feature. The enabled flag is
                // set only for playlist items.
                PageState pageState = new PageState();
                pageState.setHandler(getItem().getSelectedItem());
                pageState.setFeature(getItem().getFeature());
                if(getItem().getFeature() == AppScreen.PLAYLIST){
                    pageState.setEnabled(true);
                }
                wishlistDialog = new AddToWishlistDialogPresenter(activity, null, getHost(), pageState);
                CommonDialogView wBaseView = (CommonDialogView) wishlistDialog.getDialog();
                wBaseView.getWindow().getAttributes().windowAnimations
                        = R.style.DialogTheme;

                break;
        }
    }
}
