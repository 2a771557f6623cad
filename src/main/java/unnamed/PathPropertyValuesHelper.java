/*
 * Picks one PathPropertyValuesProvider when the class loads, PathPropertyValuesFactory on API 21
 * and up and LegacyPathPropertyValuesFactory below, and sends every request to it.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.util.Property;

class PathPropertyValuesHelper {

    /**
     * Chosen once, since the SDK level is fixed for the life of the process.
     */
    private static final PathPropertyValuesProvider provider =
            Build.VERSION.SDK_INT >= 21
                    ? new PathPropertyValuesFactory()
                    : new LegacyPathPropertyValuesFactory();

    static PropertyValuesHolder createPropertyValuesHolder(Property<?, PointF> property, Path path) {
        return provider.createPropertyValuesHolder(property, path);
    }
}
