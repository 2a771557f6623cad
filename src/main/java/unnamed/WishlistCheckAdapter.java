/*
 * Adds check-box selection to a paged tune list. Each checked row records its item's id and its
 * position, and a listener is told whenever the selection is non-empty or empty. The screen reads
 * the ids to build a delete request and the positions to drop rows once the server agrees.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import java.util.ArrayList;

public class WishlistCheckAdapter<T extends WishlistItem> extends TuneListAdapter<T> implements CompoundButton.OnCheckedChangeListener {

    private static final Logger2 LOG = Logger2.forClass(WishlistCheckAdapter.class);

    /**
     * Ids of the checked items, in check order, kept in step with selectedPositions.
     */
    private ArrayList<String> selectedNames;

    private ArrayList<Integer> selectedPositions;

    private ToneLikeManager itemSource;

    private ModelCallback selectionListener;

    public WishlistCheckAdapter(Context context, int pageSize, int layoutResId, ModelCallback listener, ToneLikeManager itemSource) {
        super(context, pageSize, layoutResId, itemSource);
        selectedNames = new ArrayList<>();
        this.itemSource = itemSource;
        this.selectedPositions = new ArrayList<>();
        selectionListener = listener;
    }

    @Override
    public ListItemView createItemView() {
        return new WishlistCheckViewHolder<>(itemLayoutId, itemSource);
    }

    public ArrayList<String> checkLoadMore() {
        return selectedNames;
    }

    public ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setSelectionListener(ModelCallback listener) {
        setActionListener((ToneActionListener) listener); // the wishlist screen handles its rows' buy, more and delete
    }

    /** Drops the items at the positions (the selected ones, deleted on the server) and forgets the selection. */
    public void deleteItems(ArrayList<Integer> positions) {
        // Passes a copy, so clearing selectedPositions right after does not empty the list handed
        // to removeItems.
        removeItems(new ArrayList<>(positions));
        selectedNames.clear();
        selectedPositions.clear();
    }

    /** A cancelled pre-order: the selected items, or else the one at the position. */
    public void setItems(int position) {
        if (selectedPositions.isEmpty()) {
            removeItem(position);
        } else {
            deleteItems(selectedPositions);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LOG.debug("onCheckedChanged() invoked");
        if (isChecked) {
            // The tag is the row position set by WishlistCheckViewHolder; a tag of 3 adds item 3's
            // id and the value 3.
            selectedNames.add(getItems().get((Integer) buttonView.getTag()).getToneId3());
            selectedPositions.add((Integer) buttonView.getTag());
        } else {
            selectedNames.remove(getItems().get((Integer) buttonView.getTag()).getToneId3());
            // The Integer cast selects remove(Object), so the value is dropped, not the element at
            // that index.
            selectedPositions.remove((Integer) buttonView.getTag());
        }

        // The listener given to the constructor; the wishlist screen uses these calls to switch
        // its delete icon between highlighted and normal.
        if (selectedNames.size() > 0) {
            selectionListener.onReady();
        } else {
            selectionListener.onRelease();
        }
    }
}
