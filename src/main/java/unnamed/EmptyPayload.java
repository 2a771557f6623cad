/*
 * Serializable type with no state; KeyValue keeps one as its payload.
 */
package unnamed;

import java.io.Serializable;

public class EmptyPayload implements Serializable {
}
