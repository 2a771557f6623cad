/*
 * Shows the caller group list with a create-group button, or a no-data text when there are no
 * groups. setData replaces the adapter's contents on each call. addHandler sends button clicks to
 * the controller and row taps to the adapter, and getData always returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.talmedex.rbt.R;

public class CallerGroupView extends CommonCoordinatorLayoutView<CallerGroup> {

    private static final Logger2 log = Logger2.forClass(CallerGroupView.class);
    private ListView listView;
    private GroupAdapter adapter;

    public CallerGroupView(Context context) {
        super(context);
        log.debug("CallerGroupMainView() invoked");
    }

    @Override
    public void init(Context context, CallerGroup parameters) {

        super.init(context, parameters);
        log.debug("init() invoked");
        listView = (ListView) getFragmentView().findViewById(R.id.caller_group_listview);
        getLayoutHeaderView().setText(R.string.caller_group_header);
        setHeaderImage(R.drawable.mycallergroup_header);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_caller_group_main;
    }

    @Override
    public CallerGroup getData(CallerGroup data) {
        return null;
    }

    @Override
    public void setData(CallerGroup data) {
        log.debug("setData() invoked");
        // Clearing first makes each setData replace the list instead of adding to it.
        adapter.clearItems();
        // A null or empty group list hides the list and shows the no-data text.
        if (data.getGroups() != null && data.getGroups().size() > 0) {
            getFragmentView().findViewById(R.id.caller_group_listview).setVisibility(View.VISIBLE);
            adapter.addItems(data.getGroups());
            getFragmentView().findViewById(R.id.no_data_text).setVisibility(View.GONE);
        } else {
            getFragmentView().findViewById(R.id.no_data_text).setVisibility(View.VISIBLE);
            getFragmentView().findViewById(R.id.caller_group_listview).setVisibility(View.GONE);
        }
    }

    /**
     * Needs init to have set listView; the adapter must be in place before addHandler registers it
     * for item clicks.
     */
    void setGroupAdapter(GroupAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    @Override
    public void addHandler(CommonFragmentContract<CallerGroup> contract) {
        super.addHandler(contract);
        getFragmentView().findViewById(R.id.create_a_group).setOnClickListener((View.OnClickListener) contract);
        // The adapter handles row taps itself and forwards them to its GroupClickListener.
        listView.setOnItemClickListener(adapter);
    }
}
