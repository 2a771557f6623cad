/*
 * Read-only detail view of one caller group. init attaches a ViewGroupAdapter to the member list,
 * sets the header text and image, and enables nested scrolling on the list. setData shows the name
 * and appends the members, and setUpdatedData clears the list first. addHandler routes the delete
 * and update buttons to the presenter, which must be a View.OnClickListener.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class ViewGroupFragment extends CommonCoordinatorLayoutView<CallerGroup> {

    private static final Logger2 log = Logger2.forClass(ViewGroupFragment.class);
    private ListView detailsList;
    private ViewGroupAdapter adapter;

    public ViewGroupFragment(Context context) {

        super(context);
        log.debug("ViewGroupView() invoked");
    }

    /**
     * This screen has no input, so validation always returns null.
     */
    @Override
    public CallerGroup validateInput(CallerGroup getData) {

        return null;
    }

    @Override
    public void init(Context context, CallerGroup data) {

        super.init(context, data);

        detailsList = (ListView) getFragmentView().findViewById(R.id.group_details_list);
        adapter = new ViewGroupAdapter(context);
        detailsList.setAdapter(adapter);

        getLayoutHeaderView().setText(R.string.caller_group_header);
        setHeaderImage(R.drawable.mycallergroup_header);
        ViewCompat.setNestedScrollingEnabled(detailsList, true);
    }

    @Override
    public void addHandler(CommonFragmentContract<CallerGroup> data) {

        super.addHandler(data);

        View v = getFragmentView().findViewById(R.id.group_delete);
        v.setOnClickListener((View.OnClickListener) data);
        v = getFragmentView().findViewById(R.id.group_update);
        v.setOnClickListener((View.OnClickListener) data);
    }

    @Override
    protected int getBodyLayoutId() {

        return R.layout.fragment_view_group;
    }

    /**
     * Appends without clearing, so calling it twice lists members twice; setUpdatedData clears
     * first.
     */
    @Override
    public void setData(CallerGroup data) {

        TextView groupNameTextView = (TextView) getFragmentView().findViewById(R.id.group_name);
        groupNameTextView.setText(data.getGroupName());
        adapter.addItems(data.getMembers());
    }

    public void setUpdatedData(CallerGroup data) {

        TextView groupNameTextView = (TextView) getFragmentView().findViewById(R.id.group_name);
        groupNameTextView.setText(data.getGroupName());
        adapter.clearItems();
        adapter.addItems(data.getMembers());
    }
}
