/*
 * Receives buy, more and card taps from grid items built by the adapter.
 */
package unnamed;

public interface PlaylistItemListener {

    void onBuyClick(ToneItem2 item2);

    void onItemClick(GenericGridAdapter.ItemViewHolder itemViewHolder, ToneListResult result, String position);

    void onMoreClick(ToneItem2 item2);

}
