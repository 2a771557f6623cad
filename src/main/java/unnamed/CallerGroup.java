package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallerGroup implements CallerGroupInfo {

    private String id;
    private String name;
    private List<GroupItemDto> items;
    private List<ToneInfo> extras;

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

    public void setExtras(final List<ToneInfo> extras) {
        this.extras = extras;
    }

    @Override
    public List<? extends GroupItem> getItems() {
        return items;
    }

}
