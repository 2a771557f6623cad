/*
 * Callbacks a tune list adapter raises for buy, delete and more-options taps on a row.
 */
package unnamed;

import java.util.List;

public interface ToneActionListener {

    void onBuy2(ToneItem2 selectedItem);
    void onDelete(ToneItem2 selectedItem, int position);
    void onMoreOptions3(ToneItem2 selectedItem, List<ToneItem2> itemList);

}
