/*
 * List adapter over tone items that builds each row with MyTunesAdapterView from a given layout
 * and handles clicks and checkbox changes for every row. Row controls carry their position as a
 * tag, which the handlers use to find the item and forward the action to the TuneActionListener
 * set through setListener. A checkbox change stores the item's availability and reports through
 * setLoading whether any item is still selected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

public class MyTunesAdapter<T extends ViewData&ToneStatusDto> extends ListAdapterBase<T> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final Logger logger = Logger.getLogger(MyTunesAdapter.class);

    private TuneActionListener listener;
    private int layoutId;

    public MyTunesAdapter(Context context, int layoutId) {
        super(context);
        MyTunesAdapter.logger.info("MyTunesAdapter() invoked");
        this.layoutId = layoutId;
    }

    @Override
    public ListItemView createItemView() {
        return new MyTunesAdapterView<>(this.layoutId);
    }

    public void setListener(TuneActionListener listener) {
        this.listener = listener;
    }

    @Override
    public List<T> getItems() {
        return this.items;
    }

    /**
     * Selection is the availability flag: each item whose isAvailable() is true is returned in
     * list order, and an empty result means nothing is checked.
     */
    public List<ToneStatusDto> getSelectedList() {
        MyTunesAdapter.logger.debug("getSelectedList() invoked");
        List<ToneStatusDto> selectedList = new ArrayList<>();
        for (ToneStatusDto s : getItems()) {
            if (s.isAvailable()) {
                selectedList.add(s);
            }
        }
        return selectedList;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The checkbox tag holds the row position, read back as text and parsed to an index, and
        // the item is cast to ToneDisplayItem to store the new state. Loading is reported true
        // when this box was checked or any item is still available, so unchecking one of three
        // checked items still reports true.
        MyTunesAdapter.logger.info(" onCheckedChanged() invoked");
        ((ToneDisplayItem) getItems().get(Integer.parseInt(compoundButton.getTag().toString()))).setAvailable(b);
        if (b || getSelectedList().size() > 0) {
            listener.setLoading(true);
        } else {
            listener.setLoading(false);
        }
    }

    @Override
    public void onClick(View v) {
        MyTunesAdapter.logger.info("onClick() invoked");
        // The tag must be an Integer position set by the row view. The clicked view's id picks the
        // action, and clicks on the status image or the checkbox do nothing.
        int index = (int) v.getTag();
        if (v.getId() == R.id.mytunes_settings_image) {
            listener.onSettings(items.get(index));
        } else if (v.getId() == R.id.mytunes_status_image) {
        } else if (v.getId() == R.id.list_moreoptions) {
            // The more-options callback gets a new list holding every item, so changes made to it
            // leave the adapter's own list untouched.
            List<ListEntry> moreOptionList = new ArrayList<>();
            moreOptionList.addAll((List<? extends ListEntry>) items);
            listener.onMoreOptions(items.get(index), moreOptionList);
        } else if (v.getId() == R.id.settings_adapter_checkbox) {
        } else if (v.getId() == R.id.delete_linear_layout) {
            listener.onDelete(items.get(index), index);
        }
    }
}
