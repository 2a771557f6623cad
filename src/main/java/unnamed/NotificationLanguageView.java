/*
 * Dialog view for choosing between the two notification languages. setData turns a ServiceInfo's
 * price text into a Language and highlights that tab. Tab clicks, forwarded by the presenter, call
 * showLanguage, which records the choice in the language field. buildRequest later reads that
 * field to produce a new request. attachController routes clicks on the two tabs and on the update
 * and close buttons to the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import com.talmedex.rbt.R;

public class NotificationLanguageView extends CommonDialogView {

    private static final Logger logger = Logger.getLogger(NotificationLanguageView.class);

    /**
     * Set only by showLanguage and read by buildRequest, so setData or a tab click must happen
     * first; otherwise getLanguageNumber is called on null.
     */
    private Language language;

    public NotificationLanguageView(Context context) {
        super(context);
        logger.debug(" NotificationLanguageView() invoked");

    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_notification_language;
    }

    @Override
    public ViewData getRequestData(ViewData item) {
        // The item passed in has no effect, because buildRequest replaces its parameter with a new
        // object.
        return buildRequest((ServiceInfo) item);
    }

    @Override
    public void init(Context context, ViewData item) {
        initView(context, (ServiceInfo) item);
    }

    public void initView(Context context, ServiceInfo item) {
        super.init(context, item);
    }

    @Override
    public void attachController(CommonDialogContract handler) {

        View langSetArabic = getWindow().findViewById(R.id.arabic_language);
        // The handler must also implement View.OnClickListener, or each of these casts throws
        // ClassCastException.
        langSetArabic.setOnClickListener((View.OnClickListener) handler);

        View langSetEnglish = getWindow().findViewById(R.id.english_language);
        langSetEnglish.setOnClickListener((View.OnClickListener) handler);

        View languageUpdate = getWindow().findViewById(R.id.language_update);
        languageUpdate.setOnClickListener((View.OnClickListener) handler);

        View closeButton = getWindow().findViewById(R.id.language__close);
        closeButton.setOnClickListener((View.OnClickListener) handler);
    }

    void showLanguage(Language l) {
        language = l;
        // The chosen tab gets the right-tab background and white text, and the other tab gets the
        // left-tab background and grey text. Every value other than ENGLISH takes the Arabic
        // branch.
        if (l.equals(Language.ENGLISH)) {
            Button englishBtn = (Button) getWindow().findViewById(R.id.english_language);
            englishBtn.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg_nav_drawer_lang_right_tab));
            englishBtn.setTextColor(Color.WHITE);
            Button arabicBtn = (Button) getWindow().findViewById(R.id.arabic_language);
            arabicBtn.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg_nav_drawer_lang_left_tab));
            arabicBtn.setTextColor(ContextCompat.getColor(context, R.color.color_list_grey));
        } else {
            Button arabicBtn = (Button) getWindow().findViewById(R.id.arabic_language);
            arabicBtn.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg_nav_drawer_lang_right_tab));
            arabicBtn.setTextColor(Color.WHITE);
            Button englishBtn = (Button) getWindow().findViewById(R.id.english_language);
            englishBtn.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg_nav_drawer_lang_left_tab));
            englishBtn.setTextColor(ContextCompat.getColor(context, R.color.color_list_grey));
        }
    }

    public void selectLanguage(ServiceInfo status) {
        // The match is case-insensitive, so "english" also selects ENGLISH. Any other text maps to
        // ARABIC, and a null price throws.
        Language language = status.getPrice().equalsIgnoreCase("English") ? Language.ENGLISH : Language.ARABIC;
        showLanguage(language);
    }

    public ServiceInfo buildRequest(ServiceInfo request) {
        // The caller's object is never modified; only the returned ServiceInfo carries the
        // language number in its price field.
        request = new ServiceInfo();
        request.setPrice(language.getLanguageNumber());
        return request;
    }

    @Override
    public void setData(ViewData item) {
        selectLanguage((ServiceInfo) item);
    }
}
