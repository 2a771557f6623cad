/*
 * Lets subclasses build an Android Path between given start and end coordinates.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {

    public abstract Path createPath(float startX, float endX, float startY, float endY);
}
