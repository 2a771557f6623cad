package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>FAQModel</h1> The <b>FAQModel</b> is implements the {@link ResultCallback}
 * and overrides the methods onSuccess and onFailure
 */
public class FaqModel extends BaseModel<FaqData> implements ResultCallback {

    /**
     * The member variable 'log' holds the instance of Logger as object
     */
    private static final Logger log = Logger.getLogger(FaqModel.class);

    /**
     * <h1>FAQModel(Callback callback)</h1> The <b>FAQModel</b> is used to create
     * new FAQModel object with the input parameter callback
     * 
     * @param callback
     */
    public FaqModel(Callback<FaqData> callback, WishlistHost host) {
        super(host, callback);
        log.info("FAQModel() invoked");
    }

    @Override
    public void init(Context context, FaqData faqData) {
        log.info("init() invoked");
    }

    /**
     * <h1>onFailure(LabeledValue value)</h1>
     * <p>
     * The method 'onFailure(LabeledValue value)' is used to get failure response
     * data from backend implemented api call.
     * </p>
     *
     * @param value
     *
     * @return This method returns nothing.
     */
    @Override
    public void onFailure(Object value) {
        // Only the title survives, as the description; FaqFragment shows it in a toast.
        log.info("onFailure() invoked");
        FaqData faqData = new FaqData();
        faqData.setDescription(((LabeledValue) value).getTitle());
        getCallback().onFailure(faqData);
    }

    /**
     * <h1>getData(FaqData faqData)</h1>
     * <p>
     * The method 'getData(FaqData faqData)' is used to make the API request
     * for fetching FAQ text.
     * </p>
     *
     * @param faqData
     *
     * @return This method returns nothing.
     */
    @Override
    public void getData(FaqData faqData) {
        log.info("getData() invoked");
        // No request body is sent; the result comes back to this model's onSuccess or onFailure.
        getHost().getPlayerHandler().getSessionService().getFAQs2(null, this);
    }

    /**
     * <h1>onSuccess(LabeledValue value)</h1>
     * <p>
     * The method 'onSuccess(LabeledValue value)' is used to get success response
     * data from backend implemented api call.
     * </p>
     *
     * @param value
     *
     * @return This method returns nothing.
     */
    @Override
    public void onSuccess(Object value) {
        log.info("onSuccess() invoked");
        FaqData faqData = new FaqData();
        // An unchecked cast: the value must be a LabeledValue holding a list of FaqItem. Any other
        // type fails with ClassCastException here or during iteration.
        List<? extends FaqItem> faqItems = ((LabeledValue<List<? extends FaqItem>>) value).getValue();
        faqData.setFaqList(toFaqList(faqItems));
        // The FAQ feature is required, because FaqView.setData ignores data carrying any other
        // feature.
        faqData.setFeature(AppScreen.FAQ);
        getCallback().onSuccess(faqData);
    }

    /**
     * <h1>setData(FaqData faqData)</h1>
     * <p>
     * The method 'setData(FaqData faqData)' only logs the call.
     * </p>
     * 
     * @return This method returns nohting.
     */
    @Override
    public void setData(FaqData faqData) {
        log.info("setData() invoked");
    }

    /**
     * Copies question and answer into new FaqData objects, keeping their order. An empty input
     * gives an empty list.
     */
    private List<FaqData> toFaqList(List<? extends FaqItem> faqItems) {
        List<FaqData> responseList = new ArrayList<>();
        for (FaqItem faqItem : faqItems) {
            FaqData faq = new FaqData();
            faq.setFaqAnswer(faqItem.getFaqAnswer());
            faq.setFaqQuestion(faqItem.getFaqQuestion());
            responseList.add(faq);
        }
        return responseList;
    }

}
