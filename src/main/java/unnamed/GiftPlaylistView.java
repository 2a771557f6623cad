package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

/**
 * <h1>GiftPlaylistView Class.<h1>
 * <p>Class to display Playlist gift dialog.</p>
 */
public class GiftPlaylistView extends CommonDialogView {

    /**
     * Logger for debug statements
     */
    private static final Logger LOGGER = Logger.getLogger(GiftPlaylistView.class);


    private WishlistHost presenter;

    private View contentView;

    private String phoneNumber;

    /**
     * Constructor used for setting Context Values.
     *
     * @param context Context object
     * @param host    presenter host
     */
    public GiftPlaylistView(Context context, WishlistHost host) {
        super(context);
        // The host is kept so that setData can read the playlist price from the session settings.
        this.presenter=host;
        LOGGER.info("SendGiftToneView() invoked");
    }

    /**
     * Gets the view layout id to be inflated.
     *
     * @return Layout id of the view XML
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_gift_playlist;
    }

    /**
     * Initialize data object in view.
     *
     * @param data song data object
     * @return Views Data object
     */
    @Override
    public ViewData toModel(ViewData data) {
        return fromModel((SongInfo) data);
    }

    /**
     * Initialize values in view.
     *
     * @param context  context from parent
     * @param data song data object
     */
    @Override
    public void init(Context context, ViewData data) {
        init(context, (SongInfo) data);
    }

    /**
     * Initialize values in view.
     *
     * @param context context from parent
     * @param data    song data object
     */
    public void init(Context context, SongInfo data) {

        super.init(context, data);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The current window attributes are copied first so that only the size changes. The dialog
        // then fills the screen in both directions.
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // The window views are looked up after super.init. The cast requires the layout element to
        // be a TextInputLayout.
        TextInputLayout inputLayout = (TextInputLayout) getWindow().findViewById(R.id.send_gift_playlist_text_input_layout);
        inputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
    }

    /**
     * Setting up click handlers between model and view.
     *
     * @param clickHandler click handler to set on the dialog's buttons
     */
    @Override
    public void setListeners(CommonDialogContract clickHandler) {

        // Each button forwards to the same handler, which must implement View.OnClickListener or
        // the cast throws.
        getWindow().findViewById(R.id.gift_playlist_confirm).setOnClickListener((View.OnClickListener) clickHandler);
        getWindow().findViewById(R.id.gift_playlist_close).setOnClickListener((View.OnClickListener) clickHandler);
        getWindow().findViewById(R.id.gift_playlist_price).setOnClickListener((View.OnClickListener) clickHandler);
        getWindow().findViewById(R.id.gift_playlist_user).setOnClickListener((View.OnClickListener) clickHandler);

    }

    /**
     * Setting up data from model layer to the view layer.
     *
     * @param songInfo model data object
     */
    @Override
    public void setData(ViewData songInfo) {
        setData((SongInfo) songInfo);
    }

    /**
     * Setting up data from model layer to the view layer.
     *
     * @param songInfo model data object
     */
    public void setData(SongInfo songInfo) {

        LOGGER.info("setData() invoked");

        // The price text comes from the PLAYLIST_PRICE user setting, not from songInfo.
        String priceText = presenter.getSession().getUserSettings().hasValue("PLAYLIST_PRICE");
        ((TextView)getWindow().findViewById(R.id.gift_playlist_title1)).setText(songInfo.getAlbum());
        ((TextView)getWindow().findViewById(R.id.gift_playlist_price)).setText(priceText);
        ImageLoader.getInstance().loadPlaceholderImage((ImageView)getWindow().findViewById(R.id.gift_playlist_image),songInfo.getArtist());

    }

    /**
     * Shows the given number, without the local prefix, in the number field.
     *
     * @param phoneNumber phone number
     * @param defaultCode not used
     */
    public void setPhoneNumber(String phoneNumber, String defaultCode) {

        // The field keeps the number exactly as given; only the displayed text has the prefix
        // removed.
        this.phoneNumber = phoneNumber;
        String number = phoneNumber;
        // Only numbers of four or more characters are checked, so substring(0, 4) cannot go out of
        // range. A prefix is removed only if it lies within the first four characters. With a
        // prefix "00", "00123" is shown as "123". A null number throws here.
        if (phoneNumber.length() > 3) {
            String prefix = phoneNumber.substring(0, 4);
            if (prefix.contains(context.getResources().getString(R.string.prefix_code))) {
                // replaceFirst reads the prefix string as a regular expression and removes only
                // its first match.
                number = phoneNumber.replaceFirst(context.getResources().getString(R.string.prefix_code), "");
            }
        }

        EditText sendGiftPhoneEditText = (EditText) getWindow().findViewById(R.id.send_gift_playlist_number);
        sendGiftPhoneEditText.requestFocus();
        // The text is cleared first so the number replaces any earlier input instead of being
        // added to it.
        sendGiftPhoneEditText.setText("");
        sendGiftPhoneEditText.append(number);
    }

    /**
     * Setting up data from view layer to model layer
     *
     * @param data model data object
     * @return model data object
     */
    public SongInfo fromModel(SongInfo data) {
        // The typed number is carried in the imageUrl field. The models read getImageUrl() as the
        // recipient number.
        SongInfo contactData = new SongInfo();
        contactData.setImageUrl(((EditText) getWindow().findViewById(R.id.send_gift_playlist_number)).getText().toString());
        return contactData;
    }
}
