/*
 * Asynchronous FAQ fetch; the list or a failure arrives through the callback.
 */
package unnamed;

import java.util.List;

/**
 * !@see FaqHandler
 */
public interface FaqService {
    void getFAQs2(ResourceModel requestData,
                 ResultCallback<LabeledValue<List<? extends FaqItem>>> callback);
}
