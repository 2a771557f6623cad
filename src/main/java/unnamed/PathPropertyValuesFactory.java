/*
 * Builds a PropertyValuesHolder that animates a PointF property through the points of a Path.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class PathPropertyValuesFactory implements PathPropertyValuesProvider
{
    @Override
    public PropertyValuesHolder createPropertyValuesHolder(Property<?, PointF> property,
            Path path)
    {
        // A null converter means the path points are set directly as PointF values.
        return PropertyValuesHolder.ofObject(property, null, path);
    }
}
