/*
 * Lets a PointF property be animated by one float: each fraction is turned into the point that far
 * along a path and set on the wrapped property.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

class PathProperty<T> extends Property {

    private final float[] pointCoords = new float[2];
    private final PointF point = new PointF();
    private final Property<T, PointF> property;
    private final PathMeasure pathMeasure;
    private final float pathLength;
    private float fraction;

    PathProperty(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.property = property;
        pathMeasure = new PathMeasure(path, false);
        pathLength = pathMeasure.getLength();
    }

    public Float getFraction(T target) {
        return fraction;
    }

    public void setFraction(T target, Float fraction) {
        this.fraction = fraction;
        // The distance is fraction times total length, so on a 200-unit path 0.25 gives the point
        // 50 units in; passing null skips the tangent.
        pathMeasure.getPosTan(pathLength * fraction, pointCoords, null);
        point.x = pointCoords[0];
        point.y = pointCoords[1];
        // Every call passes this same PointF object, so a property that keeps it sees it change.
        property.set(target, point);
    }

    @Override
    public Object get(Object target) {
        return getFraction((T) target);
    }

    @Override
    public void set(Object target, Object value) {
        setFraction((T) target, (Float) value);
    }

}
