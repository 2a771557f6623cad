/*
 * List item view for one group member: init23 creates the holder, createView inflates the row and
 * stores its two text views in that holder, and setData5 writes the member's name and msisdn into
 * them. init23 must run before createView, since the holder is created there. The row's tag is
 * this view object, not the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmedex.rbt.R;

/**
 * View to handle group member item
 */
public class GroupMemberView<T extends ViewData> extends ListItemViewBase<CallerContact> {
    private static final Logger2 logger = Logger2.forClass(GroupMemberView.class);
    private GroupMemberHolder holder;

    @Override
    public View createView(int position, View view, ViewGroup parent) {
        logger.debug("getAdapterView() invoked");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; the view passed in is not reused.
        view = inflater.inflate(R.layout.adapter_view_group, null);
        holder.groupMemberName = (TextView) view.findViewById(R.id.group_member_name);
        holder.groupMemberMsisdn = (TextView) view.findViewById(R.id.group_member_msisdn);
        view.setTag(this);
        return view;
    }

    @Override
    public void setData5(int position, CallerContact member) {
        logger.debug("setData() invoked");
        holder.groupMemberName.setText(member.getName());
        holder.groupMemberMsisdn.setText(member.getMsisdn());
    }

    @Override
    public void init23(Context context, CallerContact data) {
        super.init23(context, data);
        logger.debug("init() invoked");
        holder = new GroupMemberHolder();
    }

    @Override
    public void setClickListener(ClickHandler clickHandler) {
        // Rows take no click handler; the given handler is not kept.
        logger.debug("addHandler() invoked");
    }

    class GroupMemberHolder {
        private TextView groupMemberName;
        private TextView groupMemberMsisdn;
    }
}
