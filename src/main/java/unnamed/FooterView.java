/*
 * Builds the bottom navigation bar of five tabs and tints the tab that matches the current
 * fragment. init inflates the layout and looks up every tab's layout, icon and label before
 * delegating to the base init. addHandler then sends taps on all five tab layouts to one handler,
 * which must also be a View.OnClickListener. setFooterIconSelection first resets every tab to the
 * deselected colour and then marks at most one tab as selected.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class FooterView<T extends ViewData> extends CommonFragmentView<T> {
    /**
     * Logger shared by all footer instances.
     */
    private static final Logger2 LOG = Logger2.forClass(FooterView.class);
    private View rootView;
    private LinearLayout homeLayout;
    private LinearLayout dealsLayout;
    private LinearLayout searchLayout;
    private LinearLayout diyLayout;
    private LinearLayout salatiLayout;

    private ImageView homeImage;
    private ImageView dealsImage;
    private ImageView searchImage;
    private ImageView diyICON;
    private ImageView salatiImage;

    private TextView homeText;
    private TextView dealsText;
    private TextView searchText;
    private TextView diyText;
    private TextView salatiText;

    public FooterView(Context context) {
        super(context);
        LOG.debug("FooterView() invoked");
    }

    /**
     * Gives a label and its icon the same colour. The icon is tinted through a colour filter, so
     * its drawable needs no selected variant.
     */
    private void setTabColors(TextView textView, ImageView icon, int color) {
        LOG.debug(", TextView: " + textView + ", ImageView + " + icon);
        textView.setTextColor(color);
        icon.setColorFilter(color);
    }

    /**
     * Applies the deselected colour to all five tabs. Reads context, which comes from the base
     * view.
     */
    private void deselectAll() {
        LOG.debug("deSelectAllFooter() invoked");
        int color = ContextCompat.getColor(context, R.color.footer_deselected_color);

        setTabColors(homeText, homeImage, color);
        setTabColors(dealsText, dealsImage, color);
        setTabColors(searchText, searchImage, color);
        setTabColors(diyText, diyICON, color);
        setTabColors(salatiText, salatiImage, color);


    }

    @Override
    protected void onReset() {

    }

    /**
     * Inflates with a null parent, so layout params from the XML root are not applied until the
     * view is attached. The view lookups run before super.init, so the fields are already set for
     * anything that happens after.
     */
    @Override
    public void init(Context context, T data) {
        LOG.debug("init() invoked");

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.etisalat_footer_view, null);


        homeLayout = (LinearLayout) rootView.findViewById(R.id.layout_footer_home);
        dealsLayout = (LinearLayout) rootView.findViewById(R.id.layout_footer_deals);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.layout_footer_search);
        diyLayout = (LinearLayout) rootView.findViewById(R.id.layout_footer_diy);
        salatiLayout = (LinearLayout) rootView.findViewById(R.id.layout_footer_salati);

        homeImage = (ImageView) rootView.findViewById(R.id.footer_home_imageview);
        dealsImage = (ImageView) rootView.findViewById(R.id.footer_deals_imageview);
        searchImage = (ImageView) rootView.findViewById(R.id.footer_search_imageview);
        diyICON = (ImageView) rootView.findViewById(R.id.footer_diy_imageview);
        salatiImage = (ImageView) rootView.findViewById(R.id.footer_salati_imageview);

        homeText = (TextView) rootView.findViewById(R.id.footer_home_textview);
        dealsText = (TextView) rootView.findViewById(R.id.footer_deals_textview);
        searchText = (TextView) rootView.findViewById(R.id.footer_search_textview);
        diyText = (TextView) rootView.findViewById(R.id.footer_diy_textview);
        salatiText = (TextView) rootView.findViewById(R.id.footer_salati_textview);

        super.init(context, data);

    }

    @Override
    public void addHandler(CommonFragmentContract handler) {
        LOG.debug("addHandler() invoked");
        homeLayout.setOnClickListener((View.OnClickListener) handler);
        dealsLayout.setOnClickListener((View.OnClickListener) handler);
        searchLayout.setOnClickListener((View.OnClickListener) handler);
        diyLayout.setOnClickListener((View.OnClickListener) handler);
        salatiLayout.setOnClickListener((View.OnClickListener) handler);
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    /**
     * Always returns null. The footer holds no data.
     */
    @Override
    public T getData(T data) {
        return null;
    }

    @Override
    public void setData(T data) {

    }

    /**
     * Resets all tabs, then tints the tab whose fragment type matches. For example, a
     * SongCatcherFragment highlights the search tab. A fragment type that is not listed, or null,
     * leaves every tab deselected.
     */
    public void setFooterIconSelection(BaseFragment fragment) {
        LOG.debug("setFooterIconSelection() invoked");
        LOG.debug("Fragment: " + fragment);
        deselectAll();
        int color = ContextCompat.getColor(context, R.color.color_dark_green);
        TextView textView = null;
        ImageView icon = null;
        if (fragment instanceof HomeFragment) {
            textView = homeText;
            icon = homeImage;
        } else if (fragment instanceof SongCatcherFragment) {
            textView = searchText;
            icon = searchImage;
        } else if (fragment instanceof SalatiPlayerFragment) {
            textView = salatiText;
            icon = salatiImage;
        } else if (fragment instanceof DealsFragment) {
            textView = dealsText;
            icon = dealsImage;
        } else if (fragment instanceof DiyFragment) {
            textView = diyText;
            icon = diyICON;
        }

        // Only true when one of the branches above matched.
        if (textView != null && icon != null)
            setTabColors(textView, icon, color);
    }


}
