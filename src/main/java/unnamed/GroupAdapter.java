/*
 * List adapter for caller groups that also handles row taps, turning a tapped position into its
 * CallerGroup and passing it to the registered GroupClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class GroupAdapter<T extends ViewData> extends ListAdapterBase<CallerGroup> implements AdapterView.OnItemClickListener {

    private static final Logger log = Logger.getLogger(GroupAdapter.class);

    private GroupClickListener clickListener;

    public GroupAdapter(Context context) {
        super(context);
        log.info("GroupAdapter() invoked");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        log.info("onItemClick() invoked");
        // setClickListener must be called before the first tap; position indexes straight into
        // items.
        clickListener.onGroupClick(items.get(position));
    }

    @Override
    public ListItemView createItemView() {
        // Each row is drawn by a GroupListAdapter item view.
        return new GroupListAdapter<>();
    }

    @Override
    public List<CallerGroup> getItems() {
        return items;
    }

    public void setClickListener(GroupClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
