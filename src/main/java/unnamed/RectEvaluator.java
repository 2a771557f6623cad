/*
 * Animates a Rect by interpolating each of its four edges separately, plugged into Android
 * animation through TypeEvaluator. evaluate casts both ends to Rect, so other types throw
 * ClassCastException.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectEvaluator implements TypeEvaluator {
    private Rect reusableRect;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Rect) startValue,
                (Rect) endValue);
    }

    public Rect interpolate(float fraction, Rect startRect, Rect endRect) {
        // Each edge is computed as start + (int)((end - start) * fraction), truncated toward zero.
        // For example, left going from 100 to 0 at fraction 0.333 gives 100 + (int)(-33.3) = 67.
        // Fractions outside 0 to 1 extrapolate past the ends.
        int left = startRect.left
                + (int)((endRect.left - startRect.left) * fraction);
        int top = startRect.top
                + (int)((endRect.top - startRect.top) * fraction);
        int right = startRect.right
                + (int)((endRect.right - startRect.right) * fraction);
        int bottom = startRect.bottom
                + (int)((endRect.bottom - startRect.bottom) * fraction);

        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        }
        reusableRect.set(left, top, right, bottom);
        return reusableRect;
    }
}
