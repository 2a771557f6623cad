/*
 * Replaces Android's built-in default typefaces with one font loaded from the app assets, by
 * writing Typeface's static fields through reflection. applyFonts is the entry point and picks one
 * of two routines. The API 21+ routine also replaces the system font-family map; the legacy
 * routine sets only the static fields. Every Typeface is created from the same asset path, so each
 * style and family ends up as that one font. These are process-wide statics, so the change reaches
 * anything that reads the defaults afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

class FontsOverride {

    /**
     * Builds each style as a separate Typeface from the same asset. It then overwrites the static
     * default, style and family fields, and finally the sSystemFontMap used to resolve family
     * names such as sans-serif.
     */
    private static void applyFontsApi21(Context context, String fontName) throws NoSuchFieldException, IllegalAccessException {
        Log.d("FontsOverride", "Font Family Name: " + fontName);

        Map<String, Typeface> newMap = new HashMap<>();

        final Typeface bold = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface italic = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface boldItalic = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface regular = Typeface.createFromAsset(context.getAssets(),fontName);

        final Typeface SANS_SERIF_regular = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface serif_regular = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface MONOSPACE_REGULAR = Typeface.createFromAsset(context.getAssets(),fontName);

        // getDeclaredField throws NoSuchFieldException if the running platform's Typeface lacks
        // this field. The exception propagates to applyFonts, and any fields already set stay
        // replaced.
        Field DEFAULT = Typeface.class.getDeclaredField("DEFAULT");
        DEFAULT.setAccessible(true);
        DEFAULT.set(null, regular);

        Field DEFAULT_BOLD = Typeface.class.getDeclaredField("DEFAULT_BOLD");
        DEFAULT_BOLD.setAccessible(true);
        DEFAULT_BOLD.set(null, bold);

        Field sDefaults = Typeface.class.getDeclaredField("sDefaults");
        sDefaults.setAccessible(true);
        // The array order follows the Typeface style constants NORMAL 0, BOLD 1, ITALIC 2 and
        // BOLD_ITALIC 3, so a lookup by style index picks the matching entry.
        sDefaults.set(null, new Typeface[]{regular, bold, italic, boldItalic});

        Field SANS_SERIF = Typeface.class.getDeclaredField("SANS_SERIF");
        SANS_SERIF.setAccessible(true);
        SANS_SERIF.set(null, SANS_SERIF_regular);

        Field SERIF = Typeface.class.getDeclaredField("SERIF");
        SERIF.setAccessible(true);
        SERIF.set(null, serif_regular);

        Field MONOSPACE = Typeface.class.getDeclaredField("MONOSPACE");
        MONOSPACE.setAccessible(true);
        MONOSPACE.set(null, MONOSPACE_REGULAR);

        // sans serif family
        newMap.put("sans-serif", bold);
        // Each put on an existing key replaces the previous value, so only the last put per family
        // remains in the map; every value here comes from the same asset.
        newMap.put("sans-serif", boldItalic);
        newMap.put("sans-serif", italic);
        newMap.put("sans-serif", regular);

        // sans serif light
        newMap.put("sans-serif-light", regular);
        newMap.put("sans-serif-light", italic);

        // sans serif thin
        newMap.put("sans-serif-thin", SANS_SERIF_regular);
        newMap.put("sans-serif-thin", SANS_SERIF_regular);

        // sans serif condensed
        newMap.put("sans-serif-condensed", regular);
        newMap.put("sans-serif-condensed", italic);
        newMap.put("sans-serif-condensed", bold);
        newMap.put("sans-serif-condensed", boldItalic);

        // sans serif medium
        newMap.put("sans-serif-medium", regular);
        newMap.put("sans-serif-medium", italic);

        // sans serif black
        newMap.put("sans-serif-black", italic);

        // The map built above replaces the whole system family map, so any family name not put
        // into it is no longer present there.
        Field systemFonts = Typeface.class.getDeclaredField("sSystemFontMap");
        systemFonts.setAccessible(true);
        systemFonts.set(null, newMap);
    }

    /**
     * Picks the routine by API level. Any Throwable thrown by either routine is caught here, so
     * callers get no failure signal, and a partial override may remain.
     */
    static final void applyFonts(Language language, Context context) {
        Log.d("FontsOverride", "FontsOverrideApplication() invoked : ");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                applyFontsApi21(context, "fontfamilies/NeoTech.ttf");
            } else {
                applyFontsLegacy(context, "fontfamilies/NeoTech.ttf");
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Pre-Lollipop path: the same static field replacements as the API 21 routine, without
     * touching the system font map.
     */
    private static final void applyFontsLegacy(Context context, String fontName) throws NoSuchFieldException, IllegalAccessException {
        Log.d("FontsOverride", "Font Family Name: " + fontName);
        final Typeface bold = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface italic = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface boldItalic = Typeface.createFromAsset(context.getAssets(),fontName);
        final Typeface regular = Typeface.createFromAsset(context.getAssets(),fontName);

        Field DEFAULT = Typeface.class.getDeclaredField("DEFAULT");
        DEFAULT.setAccessible(true);
        DEFAULT.set(null, regular);

        Field DEFAULT_BOLD = Typeface.class.getDeclaredField("DEFAULT_BOLD");
        DEFAULT_BOLD.setAccessible(true);
        DEFAULT_BOLD.set(null, bold);

        Field sDefaults = Typeface.class.getDeclaredField("sDefaults");
        sDefaults.setAccessible(true);
        sDefaults.set(null, new Typeface[]{regular, bold, italic, boldItalic});


        final Typeface SANS_SERIF_regular = Typeface.createFromAsset(context.getAssets(),fontName);
        Field SANS_SERIF = Typeface.class.getDeclaredField("SANS_SERIF");
        SANS_SERIF.setAccessible(true);
        SANS_SERIF.set(null, SANS_SERIF_regular);

        final Typeface serif_regular = Typeface.createFromAsset(context.getAssets(),fontName);
        Field SERIF = Typeface.class.getDeclaredField("SERIF");
        SERIF.setAccessible(true);
        SERIF.set(null, serif_regular);

        final Typeface MONOSPACE_REGULAR = Typeface.createFromAsset(context.getAssets(),fontName);
        Field MONOSPACE = Typeface.class.getDeclaredField("MONOSPACE");
        MONOSPACE.setAccessible(true);
        MONOSPACE.set(null, MONOSPACE_REGULAR);
    }
}
