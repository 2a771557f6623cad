/*
 * An id and name pair; GroupItemDto implements it, and CallerGroupInfo lists these.
 */
package unnamed;

public interface GroupItem {

    String getId();

    String getName();
}
