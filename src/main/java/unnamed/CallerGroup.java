package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A caller group (id, name, members, tones) as list-tones gives it and the group screens show and edit it. */
public class CallerGroup extends BaseEntity implements CallerGroupInfo {

    private String id;
    private String name;
    private List<GroupItemDto> items;
    private List<? extends ToneDetails> extras;
    private List<CallerGroup> groups;
    /**
     * These are separate references, so setting one list never changes the other.
     */
    private List<CallerContact> members, originalMembers;
    private CallerContact member;
    private String memberDetails;

    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Always replaces items with a new list, and null gives an empty list. Ids are not trimmed,
     * and split drops only trailing empties. For example, "a, b,,c," gives "a", " b", "" and "c".
     */
    public void setItemsFromCsv(final String csvItems) {
        items = new ArrayList<>();
        if (csvItems != null) {
            for (String itemId : csvItems.split(",")) {
                GroupItemDto item = new GroupItemDto();
                item.setId(itemId);
                items.add(item);
            }
        }
    }

    public void setExtras(final List<? extends ToneDetails> extras) {
        this.extras = extras;
    }

    /**
     * This is null until setItemsFromCsv runs. It returns the internal list itself.
     */
    @Override
    public List<? extends GroupItem> getItems() {
        return items;
    }

    /**
     * These group accessors alias id and name, so both naming styles read and write the same two
     * fields.
     */
    public String getGroupId() {
        return getId();
    }

    public void setGroupId(String groupId) {
        setId(groupId);
    }

    public String getGroupName() {
        return getName();
    }

    public void setGroupName(String groupName) {
        setName(groupName);
    }

    /** The groups (the caller groups screen's list). */
    public List<CallerGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<CallerGroup> groups) {
        this.groups = groups;
    }

    public List<CallerContact> getMembers() {
        return members;
    }

    public void setMembers(List<CallerContact> members) {
        this.members = members;
    }

    /** The members before an edit (the edit sends who was added and who was removed). */
    public List<CallerContact> getOriginalMembers() {
        return originalMembers;
    }

    public void setOriginalMembers(List<CallerContact> originalMembers) {
        this.originalMembers = originalMembers;
    }

    /** The member being added. */
    public CallerContact getMember() {
        return member;
    }

    public void setMember(CallerContact member) {
        this.member = member;
    }

    /** The members as the JSON array create-group sends. */
    public String getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(String memberDetails) {
        this.memberDetails = memberDetails;
    }
}
