/*
 * Renders the gift-tone dialog: a full-screen window with the song, a phone-number field that
 * keeps a mobile prefix at its start, and a price or result text. readGiftData validates the
 * number when confirm is clicked, and showConfirmed and showError switch the dialog into its price
 * or result state. initView must run before bindListeners, because the number field is looked up
 * in initView. The session supplies the user's own number and the VALIDITY and PLAYLIST_PRICE
 * settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SendGiftToneView extends CommonDialogView {

    private static final Logger LOGGER = Logger.getLogger(SendGiftToneView.class);
    /**
     * Source of the user's own msisdn and of the VALIDITY and PLAYLIST_PRICE settings.
     */
    private WishlistHost session;
    private String phoneNumber;
    /**
     * Set in initView. The listeners registered in bindListeners dereference it.
     */
    private EditText numberInput;

    public SendGiftToneView(Context activity, WishlistHost session) {
        super(activity);
        this.session = session;
        LOGGER.info("SendGiftToneView() invoked");
    }

    private void showKeyboard(EditText numberInput) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberInput, 0);
    }

    /**
     * Applies the digit font to one character, at the first place where the number's decimal form
     * appears. For text "Pay 5 weekly" and number 5, indexOf gives 4 and the span covers 4 to 5.
     * If the digits are absent, the text is returned unstyled.
     */
    private SpannableString applyDigitFont(String text, int number){
        int clickStart = text.indexOf(String.valueOf(number));
        Typeface type = ResourcesCompat.getFont(context, R.font.latomedium_digit);
        SpannableString finalString = new SpannableString(text);
        if(clickStart != -1) {
            finalString.setSpan(new FontTypefaceSpan(text, type), clickStart, clickStart+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return finalString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_gift_tone;
    }

    @Override
    public ViewData readData(ViewData data) {
        return readGiftData((SongInfo) data);
    }

    @Override
    public void initWithData(Context context, ViewData viewData) {
        initView(context, (SongInfo) viewData);
    }

    public void initView(Context context, SongInfo data) {
        super.initWithData(context, data);
        // Copies the current window attributes and changes only width and height, so the other
        // settings are kept while the dialog fills the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        numberInput = getWindow().findViewById(R.id.send_gift_number);

        TextInputLayout tneLayout = (TextInputLayout) getWindow().findViewById(R.id.send_gift_tone_text_input_layout);
        tneLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
    }

    @Override
    public void bindListeners(final CommonDialogContract contract) {
        getWindow().findViewById(R.id.gift_tune_confirm).setOnClickListener((View.OnClickListener) contract);
        getWindow().findViewById(R.id.gift_tune_close).setOnClickListener((View.OnClickListener) contract);
        getWindow().findViewById(R.id.gift_tune_user).setOnClickListener((View.OnClickListener) contract);
        getWindow().findViewById(R.id.gift_tune_ok).setOnClickListener((View.OnClickListener) contract);

        numberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, a field that does not start with the prefix is reset to just the
                // prefix, with the cursor after it, and then the soft keyboard is opened.
                if (hasFocus) {
                    if (!numberInput.getText().toString().startsWith(context.getString(R.string.MOBILE_NUMBER_PREFIX_CODE))) {
                        numberInput.setText(R.string.MOBILE_NUMBER_PREFIX_CODE);
                        Selection.setSelection(numberInput.getText(), numberInput.getText().length());
                    }
                    showKeyboard(numberInput);
                }
            }
        });

        // Keeps the mobile prefix at the start of the number field
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText here fires this watcher again, but the new text starts with the prefix,
                // so the second pass does nothing and the loop ends. Deleting into the prefix
                // therefore resets the whole field to the prefix alone.
                if (!s.toString().startsWith(context.getString(R.string.MOBILE_NUMBER_PREFIX_CODE))) {
                    numberInput.setText(R.string.MOBILE_NUMBER_PREFIX_CODE);
                    Selection.setSelection(numberInput.getText(), numberInput.getText().length());
                }
            }
        });
    }

    public void showGiftTone(SongInfo data){
        LOGGER.info("setData() invoked");
        ((TextView) getWindow().findViewById(R.id.gift_tune_title1)).setText(data.getAlbum());
        ((TextView) getWindow().findViewById(R.id.gift_tune_title2)).setText(data.getTitle());
        ImageLoader.getInstance().loadPlaceholderImage((ImageView) getWindow().findViewById(R.id.gift_tune_image), data.getArtist());
    }

    void showError(String message){
        getWindow().findViewById(R.id.gift_tune_ok).setVisibility(View.VISIBLE);
        getWindow().findViewById(R.id.gift_tune_desc).setVisibility(View.VISIBLE);
        ((TextView) getWindow().findViewById(R.id.gift_tune_desc)).setText(message);
        getWindow().findViewById(R.id.gift_tune_confirm).setVisibility(View.GONE);
        getWindow().findViewById(R.id.gift_tune_price).setVisibility(View.GONE);
        getWindow().findViewById(R.id.send_gift_relative_layout).setVisibility(View.GONE);
    }

    public void setNumber(String userNumber, String number) {
        // Stores the number before any prefix is stripped.
        this.phoneNumber = userNumber;
        // For numbers of four or more characters, looks for R.string.prefix_code within the first
        // four characters. replaceFirst then removes the first match of that string, read as a
        // regular expression.
        if(userNumber.length() > 3){
            String prefix_code = userNumber.substring(0, 4);
            if(prefix_code.contains(context.getResources().getString(R.string.prefix_code))){
                userNumber = userNumber.replaceFirst(context.getResources().getString(R.string.prefix_code), "");
            }
        }
        EditText sendGiftNumberET = getWindow().findViewById(R.id.send_gift_number);
        // Once bindListeners has run, focusing may insert the prefix, and clearing the field makes
        // the watcher restore it. append then adds the number after the prefix.
        sendGiftNumberET.requestFocus();
        sendGiftNumberET.setText("");
        sendGiftNumberET.append(userNumber);
    }

    void showConfirmed(SongInfo data){
        // The price line comes from PackPriceFormatter, fed the VALIDITY setting and the
        // response's releaseDate and rating.
        String fromDate = session.getSession().getUserSettings().hasValue("VALIDITY");
        PackPriceFormatter priceFormatter = new PackPriceFormatter(fromDate);
        String price = priceFormatter.getPrice(data.getReleaseDate(), data.getRating());
        // Locks and greys out the number field and the user button, so the priced number stays as
        // entered for the next confirm click.
        getWindow().findViewById(R.id.send_gift_number).setEnabled(false);
        getWindow().findViewById(R.id.gift_tune_user).setEnabled(false);
        getWindow().findViewById(R.id.send_gift_number).setBackgroundColor(context.getResources().getColor(R.color.color_dark_grey));
        getWindow().findViewById(R.id.send_gift_relative_layout).setBackground(context.getDrawable(R.drawable.edit_text_enabled_bg_disabled));
        ((Button)getWindow().findViewById(R.id.gift_tune_confirm)).setText(context.getResources().getString(R.string.confirm));
        // Playlists show the flat PLAYLIST_PRICE setting instead. The presenter copies the
        // original feature onto data, so this check can see PLAYLIST.
        if(data.getFeature() == AppScreen.PLAYLIST){
            String playlistPrice = session.getSession().getUserSettings().hasValue("PLAYLIST_PRICE");
            ((TextView) getWindow().findViewById(R.id.gift_tune_price)).setText(playlistPrice);
        } else
            ((TextView) getWindow().findViewById(R.id.gift_tune_price)).setText(applyDigitFont(price, (int) data.getRating()));
    }

    // Returns null when the entered number fails validation
    public SongInfo readGiftData(SongInfo data) {
        LOGGER.info("getData() invoked");

        // status stays true for every failure, and only the last branch sets it false, so false
        // means the number passed. errorId starts at EMPTY_MSG.
        boolean status = true;
        int errorId = R.string.EMPTY_MSG;
        RelativeLayout relativeLayout = findViewById(R.id.send_gift_relative_layout);
        TextInputLayout textInputLayout = getWindow().findViewById(R.id.send_gift_tone_text_input_layout);
        EditText number = findViewById(R.id.send_gift_number);
        String inputNumber = String.valueOf(((EditText) getWindow().findViewById(R.id.send_gift_number)).getText());
        // Removes every copy of the prefix and all spaces, plus signs and hyphens. Apart from the
        // prefix, "+1 234-56" becomes "123456" before the length checks.
        inputNumber = inputNumber.replace(context.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE), "").replace(" ", "").replace("+", "").replace("-", "");
        // Both bounds come from string resources, and a non-numeric resource makes parseInt throw
        // NumberFormatException.
        int maxNumLength = Integer.parseInt(context.getResources().getString(R.string.MOBILE_NUMBER_MAX_LENGTH));
        int minNumLength = Integer.parseInt(context.getResources().getString(R.string.MOBILE_NUMBER_MIN_LENGTH));

        if (inputNumber.trim().length() == 0) {
            errorId = R.string.EMPTY_MSG;
        } else if (inputNumber.length() < minNumLength) {
            errorId = R.string.MOBILE_NUMBER_MIN_LENGTH_MSG;
        } else if (inputNumber.length() > maxNumLength) {
            errorId = R.string.MOBILE_NUMBER_MAX_LENGTH_MSG;
        } else {
            // Rejects a number that appears anywhere inside the user's own msisdn, so a shorter
            // fragment of it fails too.
            if (session.getSession().getUserSettings().getMsisdn().contains(inputNumber)) {
                errorId = R.string.gift_same_number_alert;
            } else {
                status = false;
            }
        }

        if (!status) {
            showValidation(status, number, relativeLayout, null, textInputLayout);
            // A fresh SongInfo replaces the argument and carries only the cleaned number, in
            // imageUrl. The presenter fills in the song fields.
            data = new SongInfo();
            data.setImageUrl(inputNumber);
            return data;
        }

        showValidation(true, number, relativeLayout, context.getString(errorId), textInputLayout);
        return null;
    }

    @Override
    public void setData(ViewData data) {
        showGiftTone((SongInfo) data);
    }
}
