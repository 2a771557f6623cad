package unnamed;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** Shows a part of a text (the price's digits) in the given font. */
public class FontTypefaceSpan extends TypefaceSpan {

    public FontTypefaceSpan(String text, Typeface typeface) {
        super(typeface);
    }
}
