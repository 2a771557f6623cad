/*
 * Stores the chosen UI language in the default SharedPreferences and applies it as the process
 * default Locale and as a resource configuration, then reapplies the font override. The stored
 * code is the empty string for English and "ar" for every other Language value. setLanguage saves
 * and then applies; applySavedLanguage only reads and applies. Both return the Context to use from
 * then on, because on API 17+ the locale is set only in a new configuration context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleManager {

    public static Context applySavedLanguage(Context context) {
        String savedLanguage = getSavedLanguage(context);
        return applyLocale(context, savedLanguage);
    }
    public static Context setLanguage(Context context, Language language) {
        String languageCode = codeFromLanguage(language);
        saveLanguage(context, languageCode);
        return applyLocale(context, languageCode);
    }

    private static Language languageFromCode(String languageCode) {
        // Any non-empty code, not only "ar", maps back to ARABIC.
        return "".equals(languageCode) ? Language.ENGLISH : Language.ARABIC;
    }

    private static String codeFromLanguage(Language language) {
        return language == Language.ENGLISH ? "" : "ar";
    }

    @SuppressLint("ApplySharedPref")
    private static void saveLanguage(Context context, String languageCode) {
        // commit writes synchronously, so the value is stored before applyLocale runs.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("language_key", languageCode)
                .commit();
    }

    private static Context applyLocale(Context context, String language) {
        // An empty code creates the root locale; for example, ENGLISH gives new Locale(""), whose
        // resources fall back to the unqualified folders.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }

        FontsOverride.applyFonts(languageFromCode(language), context);

        return context;
    }

    public static String getSavedLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("language_key", "");
    }
}
