/*
 * Fetches the subscriber's transaction history and turns it into SubscriptionRecord rows. getData
 * copies the date range from the request record into a TransactionReqDto and passes this model to
 * the product service as its ResultCallback. The service answers through onRequestSucceeded or
 * onRequestFailed, which cast the result and forward to onSuccess or onFailure. onSuccess wraps
 * every row as a child of one parent record before calling the owner's callback.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.transaction.TransactionReqDto;

public class TransactionModel extends BaseModel<SubscriptionRecord> implements ResultCallback {

    private static final Logger logger = Logger.getLogger(TransactionModel.class);
    private int pageNumber = 0;
    private Context context;

    public TransactionModel(WishlistHost host, Callback<SubscriptionRecord> callback, Context c) {
        super(host, callback);
        logger.info("TransactionModel() invoked");
        context = c;
    }

    @Override
    public void init(Context context, SubscriptionRecord initialData) {
        logger.info("init() invoked");
    }

    @Override
    public void getData(SubscriptionRecord viewData) {
        logger.info("getData() invoked");
        logger.info("Feature: " + viewData.getFeature());

        TransactionReqDto reqDto = new TransactionReqDto();
        // The range arrives in borrowed fields: toneId holds the start date and name holds the end
        // date, both dd-MM-yyyy, as TransactionsFragment.loadTransactions fills them.
        reqDto.setFromDate(viewData.getToneId());
        reqDto.setToDate(viewData.getName());
        getHost().getPlayerHandler().getProductService().getTransactions2(reqDto, this);
    }

    @Override
    public void setData(SubscriptionRecord viewData) {

    }

    @Override
    public void onRequestSucceeded(Object result) {
        // The result must be a LabeledValue; the element type of its list is not checked by this
        // cast and only matters once the loop reads it.
        onSuccess((LabeledValue<List<? extends TransactionDetails>>) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue<List<? extends TransactionDetails>>) result);
    }

    public void onSuccess(LabeledValue<List<? extends TransactionDetails>> result) {
        logger.info("onSuccess() invoked");
        List<SubscriptionRecord> transactionsList = new ArrayList<>();
        List<? extends TransactionDetails> transactionDetails = result.getValue();
        for (TransactionDetails detail : transactionDetails) {
            SubscriptionRecord item = new SubscriptionRecord();
            item.setAmount(detail.getAmount());
            item.setChannel(detail.getChannel());
            item.setSubscriptionDate(detail.getCreateDate());
            item.setNextBillingDate(detail.getExpiryDate());
            item.setEnglishToneName(detail.getToneName());
            item.setCallCharge(String.valueOf(detail.getTransactionId()));
            // A tone type of N/A, in any letter case, is dropped: N/A with Purchase gives
            // Purchase, while Song with Purchase gives Song Purchase.
            String value = detail.getToneType().equalsIgnoreCase("N/A") ? detail.getTransactionType() : detail.getToneType() + " " + detail.getTransactionType();
            item.setTransactionType(value);
            transactionsList.add(item);
        }
        SubscriptionRecord item = new SubscriptionRecord();
        // An empty reply still produces a parent with an empty children list, and the callback is
        // still called.
        item.setChildren(transactionsList);
        logger.debug("Total transaction details: " + item.getChildren().size());
        getCallback().onSuccess(item);
    }

    public void onFailure(LabeledValue<List<? extends TransactionDetails>> result) {
        SubscriptionRecord item = new SubscriptionRecord();
        // The reply's title becomes the description that TransactionsFragment shows in a toast.
        item.setDescription(result.getTitle());
        getCallback().onFailure(item);
    }
}
