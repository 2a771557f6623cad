/*
 * A plain GroupItem; CallerGroup.setItemsFromCsv creates these and sets only their ids, one per
 * comma-separated value.
 */
package unnamed;

public class GroupItemDto implements GroupItem {

    private String id;
    private String name;

    @Override
    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }


}
