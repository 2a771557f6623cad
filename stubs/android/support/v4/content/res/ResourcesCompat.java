// Stand-in for the Android Support Library's ResourcesCompat (android.support.v4.content.res), written for this project.
package android.support.v4.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {

    /** The font resource, or the default typeface when it can't be loaded. */
    public static Typeface getFont(Context context, int id) {
        try {
            Typeface font = context.getResources().getFont(id);
            return font != null ? font : Typeface.DEFAULT;
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
