/*
 * List row for a caller group that shows only its name. init creates the ViewHolder, createView
 * inflates the row layout and binds the holder's TextView, and setData writes the group name into
 * it. setClickListener only logs and registers nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class GroupListAdapter<T extends ViewData> extends ListItemViewBase<CallerGroup> {

    private static final Logger2 log = Logger2.forClass(GroupListAdapter.class);
    /**
     * Created in init, so createView and setData need init to have run. Each instance keeps one
     * holder, which createView rebinds to the row it just inflated.
     */
    private ViewHolder holder;

    @Override
    public View createView(int p, View v, ViewGroup parent) {

        log.debug("getAdapterView() invoked");
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        v = li.inflate(R.layout.adapter_group_list, null);
        holder.groupName = (TextView) v.findViewById(R.id.group_name);
        // Tags the row with this item view, not with the holder.
        v.setTag(this);
        return v;
    }

    @Override
    public void setData(int position, CallerGroup viewData) {

        log.debug("setData() invoked");
        holder.groupName.setText(viewData.getGroupName());
    }

    @Override
    public void init(Context context, CallerGroup data) {

        super.init(context, data);

        log.debug("init() invoked");

        holder = new ViewHolder();
    }

    @Override
    public void setClickListener(ClickHandler clickHandler) {

        log.debug("addHandler() invoked");
    }

    class ViewHolder
    {
        private TextView groupName;

    }
}
