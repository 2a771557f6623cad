/*
 * Renders one SubscriptionRecord as four text fields: tone name, transaction type, date and
 * channel. setData writes a record into the fields, URL-decoding the name and type and
 * reformatting the date. getData works the other way, building a fresh record from the text the
 * same four fields currently display rather than from its argument. init sets the shared history
 * header text and image, and addHandler attaches no listeners.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TransactionDetailsView extends CommonCoordinatorLayoutView<SubscriptionRecord> {

    private static final Logger logger = Logger.getLogger(TransactionDetailsView.class);

    public TransactionDetailsView(Context context) {
        super(context);
    }

    @Override
    public SubscriptionRecord getData(SubscriptionRecord subscriptionRecord) {
        logger.debug("getData() invoked");
        SubscriptionRecord subscriptionRecord1 = new SubscriptionRecord();
        // The values read back are display text, so the name and type are already decoded and the
        // date is in the short dd/MM/yy form, not the stored one.
        TextView textViewValue = (TextView) getFragmentView().findViewById(R.id.item_details_textview2);
        String toneName = String.valueOf(textViewValue.getText());
        TextView tonePrice = (TextView) getFragmentView().findViewById(R.id.transaction_details_textview2);
        String value = String.valueOf(tonePrice.getText());
        TextView dateTextView = (TextView) getFragmentView().findViewById(R.id.date_textview2);
        String date = String.valueOf(dateTextView.getText());
        TextView channelTextView = (TextView) getFragmentView().findViewById(R.id.channel_textview2);
        String channel = String.valueOf(channelTextView.getText());
        subscriptionRecord1.setSubscriptionDate(date);
        subscriptionRecord1.setEnglishToneName(toneName);
        subscriptionRecord1.setTransactionType(value);
        subscriptionRecord1.setChannel(channel);
        return subscriptionRecord1;
    }

    @Override
    protected void clearFields() {
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_transaction_details;
    }

    @Override
    public void init(Context context, SubscriptionRecord initialData) {
        super.init(context, initialData);
        // Uses the same history header string and image as TransactionsView, so the list and
        // detail screens share a header.
        getLayoutHeaderView().setText(R.string.history_header);
        setHeaderImage(R.drawable.history_header);
    }

    @Override
    public void addHandler(CommonFragmentContract<SubscriptionRecord> handler) {
        logger.debug("addHandler() invoked");

    }

    @Override
    public void setData(SubscriptionRecord transactionDetailsRecord) {
        try {

            // URLDecoder turns plus signs and percent escapes back into characters, so a stored
            // name containing %20 shows a space.
            TextView itemName = (TextView) getFragmentView().findViewById(R.id.item_details_textview2);
            itemName.setText(URLDecoder.decode(transactionDetailsRecord.getEnglishToneName(), "utf-8"));
            TextView itemPrice = (TextView) getFragmentView().findViewById(R.id.transaction_details_textview2);
            itemPrice.setText(URLDecoder.decode(transactionDetailsRecord.getTransactionType(), "utf-8"));

        } catch (UnsupportedEncodingException e) {
            TextView itemName = (TextView) getFragmentView().findViewById(R.id.item_details_textview2);
            itemName.setText("");
            TextView itemPrice = (TextView) getFragmentView().findViewById(R.id.transaction_details_textview2);
            itemPrice.setText("");
        }

        // A null or empty date leaves the date field with whatever text it already has.
        if (transactionDetailsRecord.getSubscriptionDate() != null && !transactionDetailsRecord.getSubscriptionDate().isEmpty()) {
            DateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US);
            DateFormat toFormat = new SimpleDateFormat("dd/MM/yy - HH:mm", Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as month 13 with a
            // ParseException instead of rolling them into the next year.
            fromFormat.setLenient(false);
            toFormat.setLenient(false);
            try {
                TextView date = (TextView) getFragmentView().findViewById(R.id.date_textview2);
                // Parses the stored form with its fraction of a second and prints
                // day/month/two-digit year, a dash, then hours and minutes, dropping the seconds.
                date.setText(toFormat.format(fromFormat.parse(transactionDetailsRecord.getSubscriptionDate())));
            } catch (Exception e) {
                logger.info("Exception occurred: " + e.fillInStackTrace());
                e.printStackTrace();
            }
        }

        TextView channel = (TextView) getFragmentView().findViewById(R.id.channel_textview2);
        channel.setText(transactionDetailsRecord.getChannel());

    }
}
