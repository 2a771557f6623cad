/*
 * An empty Serializable base, so that subclasses can pass through Java object serialization.
 */
package unnamed;

import java.io.Serializable;

public abstract class DeserializedModel implements Serializable {
}
