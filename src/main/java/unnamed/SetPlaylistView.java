/*
 * Renders the set-tone dialog for a SongDetail: album, title, a price line with a digit font, the
 * description and the artwork. Its three buttons are wired to the presenter. showConfirmed swaps
 * the confirm button and the price for the OK button once a request completes. Each setData call
 * redraws every field from the SongDetail it is given.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SetPlaylistView extends CommonDialogView {

    private static final Logger LOGGER = Logger.getLogger(SetPlaylistView.class);
    /**
     * Supplies the VALIDITY setting used to format the price.
     */
    private WishlistHost session;

    public SetPlaylistView(Context activity, WishlistHost session) {
        super(activity);
        this.session = session;
        LOGGER.info("SetPlaylistView() invoked");
    }

    /**
     * Styles one character with the digit font, at the first occurrence of the number's digits;
     * text without them is returned unstyled. For "Pack 7" and 7, the span covers index 5 only.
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
        return R.layout.fragment_set_tone;
    }

    @Override
    public ViewData readData(ViewData data) {
        return readToneData((SongDetail)data);
    }

    @Override
    public void initWithData(Context context, ViewData viewData) {
        initView(context, (SongDetail) viewData);
    }

    public void initView(Context context,
                         SongDetail data) {
        super.initWithData(context, data);
    }

    @Override
    public void bindListeners(final CommonDialogContract contract) {
        getWindow().findViewById(R.id.buy_tune_confirm).setOnClickListener((View.OnClickListener) contract);
        getWindow().findViewById(R.id.buy_tune_ok).setOnClickListener((View.OnClickListener) contract);
        getWindow().findViewById(R.id.buy_tune_set_tone_close).setOnClickListener((View.OnClickListener) contract);
    }

    public void showData(SongDetail data) {
        LOGGER.info("setData() invoked");
        ((TextView) getWindow().findViewById(R.id.buy_tune_set_tone_title1)).setText(data.getAlbum());
        ((TextView) getWindow().findViewById(R.id.buy_tune_set_tone_title2)).setText(data.getTitle());
        // The price comes from remarks and rating, which SetToneModel fills with the pack name and
        // the parsed amount of the first tone price.
        String fromDate = session.getSession().getUserSettings().hasValue("VALIDITY");
        PackPriceFormatter priceFormatter = new PackPriceFormatter(fromDate);
        String price = priceFormatter.getPrice(data.getRemarks(), data.getRating());
        ((TextView) getWindow().findViewById(R.id.buy_tune_set_tone_price)).setText(applyDigitFont(price, (int) data.getRating()));
        ((TextView) getWindow().findViewById(R.id.buy_tune_set_tone_desc)).setText(data.getDescription());
        ImageLoader.getInstance().loadPlaceholderImage((ImageView) getWindow().findViewById(R.id.buy_tune_set_tone_image), data.getArtist());
    }

    public SongDetail readToneData(SongDetail data) {
        return null;
    }

    void showConfirmed(){
        // Leaves only the OK button, which, like the close button, makes the presenter close the
        // dialog.
        getWindow().findViewById(R.id.buy_tune_ok).setVisibility(View.VISIBLE);
        getWindow().findViewById(R.id.buy_tune_confirm).setVisibility(View.GONE);
        getWindow().findViewById(R.id.buy_tune_set_tone_price).setVisibility(View.GONE);
    }

    @Override
    public void setData(ViewData data) {
        showData((SongDetail) data);
    }
}
