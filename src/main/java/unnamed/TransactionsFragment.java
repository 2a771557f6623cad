/*
 * Lists the last 30 days of transactions and opens the detail screen for a tapped row. init
 * attaches a TransactionsView and a TransactionModel that reports back to this fragment, then
 * loadTransactions raises the progress bar and sends the date range to the presenter. The answer
 * arrives at onSuccess or onFailure. Each posts to the UI thread, dismisses the progress bar, and
 * then either fills the list or shows a toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.talmedex.rbt.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TransactionsFragment extends ToolbarFragment<SubscriptionRecord> implements AdapterView.OnItemClickListener, Callback<SubscriptionRecord> {

    private static final Logger logger = Logger.getLogger(TransactionsFragment.class);

    private List<SubscriptionRecord> transactions = new ArrayList<>();

    public TransactionsFragment() {
        super();
        logger.debug("AccountFragment invoked");
    }

    @Override
    public void init(Context context, SubscriptionRecord initialData) {
        super.init(context, initialData);
        setPageState(PageState.TRANSACTIONS);
        logger.debug("init() invoked");

        addContent(new TransactionsView(context));
        // The model takes this fragment as its callback; the view and the model must both exist
        // before loadTransactions uses getView and getPresenter.
        addModel(new TransactionModel(getHost(), this, context));

        loadTransactions();

    }

    @Override
    public void onSuccess(final SubscriptionRecord SubscriptionRecord) {
        logger.info("onSuccess() invoked");
        MainActivity home = (MainActivity) activity;
        // View updates are posted through the hosting MainActivity so they run on the UI thread
        // whichever thread delivered the callback.
        home.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                getView().setData(SubscriptionRecord);
            }
        });
    }

    @Override
    public void onFailure(SubscriptionRecord item) {
        logger.error("onFailure() invoked");

        MainActivity home = (MainActivity) activity;
        home.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                // The description holds the failure title set by TransactionModel.onFailure.
                ToastHelper.showToast(getView(), item.getDescription(), Toast.LENGTH_SHORT);

            }
        });
    }

    public void loadTransactions() {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String endDate = dateFormat.format(calendar.getTime());
        // Subtracting 30 days rolls back across month and year ends, so the window always covers
        // 30 calendar days ending today.
        calendar.add(Calendar.DATE, -30);
        String startDate = dateFormat.format(calendar.getTime());

        SubscriptionRecord item = new SubscriptionRecord();
        // The end date goes in name and the start date in toneId; TransactionModel reads them back
        // as toDate and fromDate.
        item.setName(endDate);
        item.setToneId(startDate);


        logger.info("toDate :" + endDate);
        logger.info("fromDate :" + startDate);
        getView().getProgressBar().setProgress(1);
        getPresenter().loadData(item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        logger.info("onItemClicked: Position: " + position);
        // The tapped item is one of the child records that TransactionsView.setData gave the
        // adapter, and it is passed on to the details screen.
        SubscriptionRecord SubscriptionRecord = (SubscriptionRecord) adapterView.getItemAtPosition(position);

        navigateTo(Screen.TRANSACTIONS_DETAILS, SubscriptionRecord);

    }

}
