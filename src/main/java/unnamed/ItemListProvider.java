package unnamed;

import java.util.List;

/**
 * Something that can provide a simple list of items
 */
public interface ItemListProvider {

    /**
     * The list of items
     */
    List<ItemInfo> getItems();

}
