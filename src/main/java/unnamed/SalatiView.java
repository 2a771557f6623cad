/*
 * View for the Salati screen, built on the fragment_salati_subscribe body layout. init finds the
 * loader, sets up the player controls and fills in the header. The owning fragment then sets the
 * header texts and embeds a SongOptionsFragment in the song_options container. As data and player
 * events arrive, it calls showPriceDetails, showResult, showPlayState and setProgressVisible.
 * setData does nothing and getData returns null, so all state arrives through those direct calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SalatiView extends CommonCoordinatorLayoutView<ToneItemEvent> {

    private static final Logger2 log = Logger2.forClass(SalatiView.class);
    private SongOptionsFragment songOptions;
    private WishlistHost appContext;
    private ProgressBar progressBar;

    public SalatiView(Context context, WishlistHost appComponent) {
        super(context);
        this.appContext = appComponent;
        log.debug("SalatiView() invoked");
    }

    @Override
    public void setData(ToneItemEvent dataItem) {

    }

    @Override
    public ToneItemEvent getData(ToneItemEvent dataItem) {
        return null;
    }

    /**
     * Marks the event as SALATI and gives it and the app component to a new SongOptionsFragment,
     * which is initialised with null data and made its own click handler. Its view is then added
     * to song_options; callback receives its contact-pick requests.
     */
    SongOptionsFragment setUpSongOptionsFragment(WishlistHost appComponent, ToneItemEvent data, PositionListener callback) {
        log.debug("setUpSongOptionsFragment() invoked");
        songOptions = new SongOptionsFragment();
        data.setFeature(AppScreen.SALATI);
        songOptions.setData(data);
        songOptions.setAppComponent(appComponent);
        songOptions.init(context, null);
        songOptions.getPageView().addHandler(songOptions);
        songOptions.setDialogCallback(callback);
        ((LinearLayout) getFragmentView().findViewById(R.id.song_options)).addView(songOptions.getPageView().getFragmentView());
        return songOptions;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_salati_subscribe;
    }

    @Override
    public void init(Context context, ToneItemEvent dataItem) {
        super.init(context, dataItem);
        // setProgressVisible uses this field, so init must have run before it is called.
        progressBar = (ProgressBar) getFragmentView().findViewById(R.id.progress_loader);

        initPlayerControls();
        getLayoutHeaderView().setText(R.string.salati_header);
        setHeaderImage(R.drawable.salati_header);


    }

    @Override
    public void addHandler(ClickHandler<ToneItemEvent> handler) {
        log.debug("addHandler() invoked");
        // All four buttons share one handler, which must be a View.OnClickListener and tell them
        // apart by id.
        getFragmentView().findViewById(R.id.salati_subscribe).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.salati_play).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.response_layout_ok_button).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(R.id.salati_pause).setOnClickListener((View.OnClickListener) handler);
    }

    void setHeaderText(String headerText, String details) {
        ((TextView) getFragmentView().findViewById(R.id.salati_header)).setText(headerText);
        ((TextView) getFragmentView().findViewById(R.id.salati_text)).setText(details);
    }

    void showPriceDetails(String url, String amount, boolean isPrepaid) {
        String priceText;
        // The button loader is hidden in both cases.
        getFragmentView().findViewById(R.id.progress_loader_button).setVisibility(Button.INVISIBLE);

        // Prepaid users see the button disabled with the already-subscribed text and an empty
        // price.
        if (isPrepaid) {
            getFragmentView().findViewById(R.id.salati_subscribe).setEnabled(false);
            ((Button) getFragmentView().findViewById(R.id.salati_subscribe)).setText(R.string.already_subscribed);
            ((TextView) getFragmentView().findViewById(R.id.salati_price)).setText("");

        } else {
            String validity = appContext.getSession().getUserSettings().hasValue("VALIDITY");

            // The amount is cut to a whole number, so "12.75" gives 12.
            int price = (int) Double.parseDouble(amount);
            // For example, a setting of "$price$/week" with amount "0.0" first gives "0/week". The
            // zero case then removes everything from the first "/" on, leaving "0". A nonzero
            // price keeps the full text. When the price is zero the text must contain "/".
            priceText = appContext.getSession().getUserSettings().hasValue("SALATI_PRICE").replace("$price$", String.valueOf(price));
            // a free offer drops everything from the "/" on
            priceText = price == 0 ? priceText.replace(priceText.substring(priceText.indexOf("/"), priceText.length()), "") : priceText;
            ((TextView) getFragmentView().findViewById(R.id.salati_price)).setText(highlightDigits(priceText));
            // Everyone who is not prepaid can subscribe.
            getFragmentView().findViewById(R.id.salati_subscribe).setEnabled(true);
        }
    }

    /**
     * true shows pause and false shows play; only one of the two is visible at a time.
     */
    public void showPlayState(boolean showControl) {
        if (showControl) {
            getFragmentView().findViewById(R.id.salati_play).setVisibility(View.GONE);
            getFragmentView().findViewById(R.id.salati_pause).setVisibility(View.VISIBLE);
        } else {
            getFragmentView().findViewById(R.id.salati_pause).setVisibility(View.GONE);
            getFragmentView().findViewById(R.id.salati_play).setVisibility(View.VISIBLE);
        }
    }

    /**
     * With show true, the main layout is hidden and the result panel appears, with its success or
     * failure part picked by result. With show false, the main layout comes back, and result and
     * message are ignored.
     */
    void showResult(boolean show, boolean result, String message) {
        if (show) {
            getFragmentView().findViewById(R.id.salati_layout).setVisibility(View.GONE);
            getFragmentView().findViewById(R.id.failure_result_layout).setVisibility(View.VISIBLE);
            if (result) {
                getFragmentView().findViewById(R.id.success_layout).setVisibility(View.VISIBLE);
                getFragmentView().findViewById(R.id.failure_layout).setVisibility(View.GONE);
                ((TextView) getFragmentView().findViewById(R.id.success_text)).setText(message);
            } else {
                getFragmentView().findViewById(R.id.success_layout).setVisibility(View.GONE);
                getFragmentView().findViewById(R.id.failure_layout).setVisibility(View.VISIBLE);
                ((TextView) getFragmentView().findViewById(R.id.failure_text)).setText(message);
            }
        } else {
            getFragmentView().findViewById(R.id.salati_layout).setVisibility(View.VISIBLE);
            getFragmentView().findViewById(R.id.failure_result_layout).setVisibility(View.GONE);
        }
    }

    /**
     * The digit font is applied one character at a time. For example, "Pay 12" gets spans only on
     * positions 4 and 5.
     */
    private SpannableString highlightDigits(String text) {

        Typeface latoMedium = ResourcesCompat.getFont(context, R.font.latomedium_digit);
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                span.setSpan(new FontTypefaceSpan(text, latoMedium), i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return span;
    }

    void setProgressVisible(boolean visible) {
        // GONE is used, so the loader takes up no space while hidden.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
