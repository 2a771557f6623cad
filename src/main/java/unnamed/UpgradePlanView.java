/*
 * Builds the VIP upgrade screen: a 200dp app bar with a header image, a full-width upgrade button
 * added to the collapsing toolbar, and a price line. setData fills the price line from a settings
 * template and styles its digits with a separate font. showSubscribedState disables the button and
 * clears the price when the pack is already VIP. Button clicks go to the handler given to
 * addHandler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class UpgradePlanView extends CommonCoordinatorLayoutView<ServiceInfo> {

    private static final Logger logger = Logger.getLogger(UpgradePlanView.class);
    private Button upgradeButton;
    private WishlistHost session;

    public UpgradePlanView(WishlistHost session, Context c) {
        super(c);
        this.session = session;
    }

    /**
     * Each digit gets its own one-character span, so in 'Pay 30 now' only indexes 4 and 5 use the
     * digit font.
     */
    private SpannableString styleDigits(String str) {
        Typeface font = ResourcesCompat.getFont(context, R.font.latomedium_digit);
        SpannableString styledString = new SpannableString(str);
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after a digit take on its
                // span, while text inserted before it does not.
                styledString.setSpan(
                        new FontTypefaceSpan(str, font),
                        i, // start
                        i + 1, // end
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                );
            }
        }
        return styledString;
    }

    @Override
    public ServiceInfo getData(ServiceInfo serviceInfo) {
        logger.debug("getData() invoked");
        return null;
    }

    @Override
    protected void clearFields() {
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_upgrade_plan;
    }

    @Override
    public void init(Context context, ServiceInfo initialData) {
        super.init(context, initialData);

        setupToolbar();
        setHeaderImage(R.drawable.upgrade_header);
        getLayoutHeaderView().setText(R.string.upgrade_header);

        View appbar = getFragmentView().findViewById(R.id.app_bar_layout);
        // Fixes the app bar at 200dp, overriding the height given in the layout.
        appbar.getLayoutParams().height = dpToPixels(200);
    }

    @Override
    public void addHandler(CommonFragmentContract handler) {
        logger.debug("addHandler() invoked");
        // upgradeButton is created in setHeaderLayoutView, so that method must have run first, and
        // the handler must implement View.OnClickListener.
        upgradeButton.setOnClickListener((View.OnClickListener) handler);
    }

    @Override
    public void setData(ServiceInfo servicePriceInfo) {

        // hasValue yields the VIP_PRICE template text, which must contain the $price$ placeholder
        // for a price to appear.
        String locale = session.getSession().getUserSettings().hasValue("VIP_PRICE");
        // The footer must be numeric text. It is parsed as a double and truncated, so 30.75
        // becomes 30, and every $price$ in the template is replaced.
        String replacedString = locale.replace("$price$", String.valueOf((int) Double.parseDouble(servicePriceInfo.getFooter())));

        TextView priceTextView = (TextView) getFragmentView().findViewById(R.id.upgrade_tone_price);
        priceTextView.setText(styleDigits(replacedString));
    }

    void showSubscribedState(String locale) {
        // Any other pack name, or null, leaves the button enabled and the price text as it is.
        if (locale != null && locale.equalsIgnoreCase("CRBT_VIP")) {
            upgradeButton.setEnabled(false);
            upgradeButton.setText(context.getString(R.string.already_subscribed));
            TextView priceTextView = (TextView) getFragmentView().findViewById(R.id.upgrade_tone_price);
            priceTextView.setText("");
        }
    }

    @Override
    protected ViewGroup setHeaderLayoutView() {
        logger.info("setHeaderLayoutView() invoked");
        ViewGroup view = super.setHeaderLayoutView();

        // The 60dp size is only a starting value: the height is reset to 50dp and the width to
        // match parent just below.
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(dpToPixels(60), dpToPixels(60));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Bottom gravity and 21dp side margins pin the button to the foot of the collapsing
        // toolbar with a small inset on each side.
        layoutParams.setMargins(DisplayUtils.dpToPx(21), 0, DisplayUtils.dpToPx(21), 0);

        upgradeButton = new Button(context);
        upgradeButton.setTag("upgrade_button_tag");
        upgradeButton.setLayoutParams(layoutParams);
        upgradeButton.getLayoutParams().height = DisplayUtils.dpToPx(50);
        upgradeButton.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        upgradeButton.setBackgroundColor(context.getResources().getColor(R.color.color_dark_green));

        upgradeButton.setText(R.string.upgrade_text);
        upgradeButton.setTextColor(context.getResources().getColor(R.color.color_white));

        Typeface font = ResourcesCompat.getFont(context, R.font.latomedium);
        upgradeButton.setTypeface(font);

        ((CollapsingToolbarLayout) getFragmentView().findViewById(R.id.collapsing_toolbar)).addView(upgradeButton);

        ((CollapsingToolbarLayout.LayoutParams) getFragmentView().findViewById(R.id.common_coordinator_header_image).getLayoutParams()).bottomMargin = dpToPixels(25);
        // The header image was given a 25dp bottom margin so the button does not cover it; the
        // base class's header layout is returned as it is.
        return view;
    }


}
