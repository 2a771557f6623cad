/*
 * Renders one drawer row: createView inflates the given layout and points a holder at its label
 * and icon, and bindData writes an AccountItem's title and icon into them. The holder is created
 * in init39, so init39 must run before either method.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class AccountListAdapterView extends ListItemViewBase<AccountItem> {

    private static final Logger logger = Logger.getLogger(AccountListAdapterView.class);
    private ViewHolder viewHolder;
    private int layoutRes;
    private WishlistHost navigator;

    public AccountListAdapterView(int layoutId, WishlistHost navigator) {
        logger.info("AccountListAdapterView() invoked");
        this.layoutRes = layoutId;
        this.navigator = navigator;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        logger.info("getAdapterView() invoked");
        // convertView is not reused; every call inflates a fresh row, repoints the single holder
        // at it and tags the row with this object.
        View v = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutRes, null);
        viewHolder.labelView = (TextView) v.findViewById(R.id.navigation_textview);
        viewHolder.iconView = (ImageView) v.findViewById(R.id.navigation_images);
        viewHolder.labelView.setTag(position);
        viewHolder.iconView.setTag(position);
        v.setTag(this);
        return v;
    }

    @Override
    public void bindData(int position, AccountItem item) {

        logger.info("setData() invoked : " + item.getTitle());
        viewHolder.labelView.setText(item.getTitle());
        viewHolder.iconView.setImageResource(item.getIconRes());
    }

    @Override
    public void init39(Context context, AccountItem accountItem) {
        super.init39(context, accountItem);
        logger.info("init() invoked");
        viewHolder = new ViewHolder();
    }

    @Override
    public void setClickListener(ClickHandler clickHandler) {

    }

    class ViewHolder {

        private TextView labelView;
        private ImageView iconView;
    }
}
