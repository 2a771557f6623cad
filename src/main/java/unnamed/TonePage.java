/*
 * Holds one page of tones with a title, an identifier and a sort order; pages compare by ascending
 * order.
 */
package unnamed;

import java.util.List;

public class TonePage implements Comparable {
    private int order;
    private String title;
    private String identifier;
    private List<? extends ToneItem2> items;


    public int compareOrder(TonePage another) {
        // Example: order 2 against order 5 gives -1, so a sort puts it first.
        if (order > another.order)
            return 1;
        else if (order < another.order)
            return -1;
        else
            return 0;
    }

    public List<? extends ToneItem2> getItems() {
        return items;
    }

    public void setItems(List<? extends ToneItem2> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public int compareTo(Object o) {
        // A non-TonePage argument throws ClassCastException.
        return compareOrder((TonePage) o);
    }
}
