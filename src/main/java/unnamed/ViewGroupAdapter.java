/*
 * Adapter for a caller group's member rows: each row is a GroupMemberView, and getItems exposes
 * the base class's items list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ViewGroupAdapter<T extends ViewData> extends ListAdapterBase<CallerContact> {

    private static final Logger2 log = Logger2.forClass(ViewGroupAdapter.class);

    public ViewGroupAdapter(Context context) {

        super(context);
        log.info("ViewGroupAdapter() invoked");
    }

    @Override
    public ListItemView createItemView() {

        return new GroupMemberView<>();
    }

    /**
     * Returns the items field itself, so changes made through it change the adapter's list.
     */
    @Override
    public List<CallerContact> getItems() {

        return items;
    }
}
