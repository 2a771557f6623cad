package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/**
 * Creates {@link ObjectAnimator} objects that animate a property along a path.
 */
interface PathAnimatorFactory {
    /**
     * Create and return a path animator for the given object and path.
     *
     * @param object The object to be animated.
     * @param property The property being animated.
     * @param path The {@link Path} used for animation.
     * @param <T> The class on which the Property is declared.
     * @return An object animator.
     */
    <T> ObjectAnimator createPathAnimator(T object, Property<T, PointF> property, Path path);
}
