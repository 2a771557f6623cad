/*
 * A serializable ContactInfo with no fields of its own.
 */
package unnamed;

import java.io.Serializable;

public class ContactDto implements ContactInfo, Serializable {
}
