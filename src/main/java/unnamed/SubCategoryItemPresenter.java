/*
 * A playlist tab that remembers a separate full song list. It opens the player with that list
 * whether a row is tapped or its more-options action is used. SubCategoriesTabPresenter gives each
 * page the whole list through setItems, while the adapter holds only that page's rows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class SubCategoryItemPresenter extends PlayListFragmentImpl {

    private static final Logger2 log = Logger2.forClass(SubCategoryItemPresenter.class);

    private List<? extends ToneInfoDto> items;

    /**
     * Set before the tab is shown; both handlers pass this list to the player.
     */
    public void setItems(List<? extends ToneInfoDto> items) {
        this.items = items;
    }

    @Override
    public void onMoreOptions3(ToneItem2 toneInfoDto, List<ToneItem2> songs) {
        log.debug(" onMoreOptions() invoked");
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        toneItemEvent.setSelectedItem(toneInfoDto);
        toneItemEvent.setItems(items);
        replaceFragment(Screen.PLAYER, toneItemEvent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while itemClickEnabled is false.
        if (itemClickEnabled) {
            ToneItemEvent item = new ToneItemEvent();
            item.setItems(this.items);
            item.setTotalCount(position);
            // The selected item comes from the adapter's page rows at the tapped position, while
            // the event carries the full list.
            item.setSelectedItem((ToneInfoDto) ((DataListAdapter) getAdapter()).getDataList().get(position));
            replaceFragment(Screen.PLAYER, item);
        }
    }

}
