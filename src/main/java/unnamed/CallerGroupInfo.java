/*
 * Id and name from IdentifiedNamed plus the group's items; CallerGroup implements it.
 */
package unnamed;

import java.util.List;

public interface CallerGroupInfo extends IdentifiedNamed {

    List<? extends GroupItem> getItems();

}
