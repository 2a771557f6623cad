/*
 * Draws one transaction row as two text lines, the decoded tone name above the decoded transaction
 * type. init creates the ViewHolder, createView inflates the row layout and stores its two text
 * views in that holder, and setData fills them. The calls must come in that order, or the holder
 * or its views are still null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class TransactionsAdapterView extends ListItemViewBase<SubscriptionRecord> {

    private static final Logger logger = Logger.getLogger(TransactionsAdapterView.class);
    private ViewHolder holder;

    public TransactionsAdapterView() {
        super();
        logger.info("TransactionsAdapterView() invoked");
    }

    @Override
    public View createView(int position, View row, ViewGroup viewGroup) {

        logger.info("getAdapterView() invoked");
        // A fresh row is inflated on every call, and the holder is overwritten to point at the
        // newest row's views.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.transactions_drawer, null);
        holder.titleView = (TextView) v.findViewById(R.id.navigation_textview1);
        holder.subtitleView = (TextView) v.findViewById(R.id.navigation_textview2);
        holder.titleView.setTag(position);
        holder.subtitleView.setTag(position);
        // Tagging the row with this object lets code that holds only the View get back to its item
        // view.
        v.setTag(this);

        return v;
    }

    @Override
    public void init(Context context, SubscriptionRecord data) {
        super.init(context, data);
        logger.info("init() invoked");
        holder = new ViewHolder();
    }

    @Override
    public void setClickListener(ClickHandler clickListener) {
    }

    @Override
    public void setData(int position, SubscriptionRecord transactions) {
        logger.info("setData() invoked");
        try {
            holder.titleView.setText(URLDecoder.decode(transactions.getEnglishToneName(), "utf-8"));
            holder.subtitleView.setText(URLDecoder.decode(transactions.getTransactionType(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            holder.titleView.setText("");
            holder.subtitleView.setText("");
        }
    }

    class ViewHolder {
        private TextView titleView;
        private TextView subtitleView;

    }
}
