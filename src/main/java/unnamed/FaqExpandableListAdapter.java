/*
 * Feeds a list of FaqData to an ExpandableListView. Each entry is one group that shows its
 * question and has exactly one child that shows its answer. The group and its child read the same
 * list element by group position, so the list is the only data state. Rows alternate dark grey and
 * white by group parity, and a child always takes its group's colour. The list is kept by
 * reference, so changes the owner makes to it appear after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.ArrayList;

public class FaqExpandableListAdapter extends BaseExpandableListAdapter {
    private static final Logger log = Logger.getLogger(FaqExpandableListAdapter.class);
    private Context context;
    /**
     * Kept by reference and never changed here; the owner fills it.
     */
    private ArrayList<FaqData> faqList;

    public FaqExpandableListAdapter(Context context, ArrayList<FaqData> faqList) {
        log.info("FAQExpandableListAdapter() invoked");
        this.context = context;
        this.faqList = faqList;
    }

    /**
     * childPosition is only logged. The whole FaqData of the group is returned, because its answer
     * is the single child.
     */
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        log.info("childPosititon :" + childPosititon);
        return this.faqList.get(groupPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosititon) {
        // Always 0 in practice, because getChildrenCount reports one child per group.
        return childPosititon;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        log.info("getChildView() invoked");
        FaqData faqData = (FaqData) getChild(groupPosition, childPosition);
        String answers = faqData.getFaqAnswer();
        // A recycled row is reused as it is; inflation happens only when the list has no row to
        // reuse.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_faq_child_adapter, null);
        }
        // Parity of the group, not of the child, picks the colour, so the answer matches its
        // question. For example groups 0 and 2 are dark grey and group 1 is white.
        if (groupPosition % 2 == 0) {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dark_grey));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
        }
        TextView txtListChild = (TextView) convertView.findViewById(R.id.faq_child_textview);
        txtListChild.setText(answers);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one child, the answer, under every question.
        return 1;

    }

    @Override
    public Object getGroup(int groupPosition) {
        log.info("getGroup() invoked");
        return this.faqList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        log.info("getGroupCount() invoked");
        // An empty list shows nothing, and no other method is called with a position.
        return this.faqList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        log.info("getGroupId() invoked");
        // The position is used as the id; hasStableIds returns false, so the list does not rely on
        // ids across data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        log.info("getGroupView() invoked");
        FaqData faqData = (FaqData) getGroup(groupPosition);
        String questions = faqData.getFaqQuestion();
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.fragment_faq_group_adapter, null);
        }
        if (groupPosition % 2 == 0) {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dark_grey));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.faq_group_textview);
        ImageView arrowIndicator = (ImageView) convertView.findViewById(R.id.group_arrow_indicator);

        // Both arrows are set in both branches because a recycled row keeps the visibility it had
        // before. Expanded shows the open arrow, and collapsed shows the close arrow.
        if (isExpanded) {
            ((ImageView) convertView.findViewById(R.id.group_arrow_indicator_close)).setVisibility(View.GONE);
            ((ImageView) convertView.findViewById(R.id.group_arrow_indicator_open)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) convertView.findViewById(R.id.group_arrow_indicator_close)).setVisibility(View.VISIBLE);
            ((ImageView) convertView.findViewById(R.id.group_arrow_indicator_open)).setVisibility(View.GONE);
        }


        lblListHeader.setText(questions);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        log.info("hasStableIds() invoked");
        // Ids are positions, so they shift when the list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        log.info("isChildSelectable() invoked");
        // Returning true lets the list deliver clicks on answer rows.
        return true;
    }
}
