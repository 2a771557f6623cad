/*
 * Builds a holder that animates a float from 0 to 1 through PathProperty, which turns each value
 * into a point on the path.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class LegacyPathPropertyValuesFactory implements PathPropertyValuesProvider {

    @Override
    public PropertyValuesHolder createPropertyValuesHolder(Property<?, PointF> property, Path path) {
        return PropertyValuesHolder.ofFloat(new PathProperty(property, path), 0, 1);
    }

}
