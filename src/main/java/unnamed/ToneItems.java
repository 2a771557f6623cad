/*
 * Entity that wraps a list of any ToneItem2 subtype; the wildcard lets readers get elements but
 * not add them.
 */
package unnamed;

import java.util.List;

public class ToneItems extends BaseEntity {
    private List<? extends ToneItem2> items;

   public List<? extends ToneItem2> getItems() {
        return items;
    }

    public void setItems(List<? extends ToneItem2> items) {
        this.items = items;
    }


}
