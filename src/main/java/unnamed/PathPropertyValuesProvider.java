/*
 * Creates a PropertyValuesHolder moving a PointF property along a Path; PathPropertyValuesFactory
 * implements it.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

interface PathPropertyValuesProvider
{
    PropertyValuesHolder createPropertyValuesHolder(Property<?, PointF> property, Path path);
}
