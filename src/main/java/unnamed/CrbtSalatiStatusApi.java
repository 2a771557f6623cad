/*
 * Declares an asynchronous Salati status lookup that returns a labeled list of status items.
 */
package unnamed;

import java.util.List;

public interface CrbtSalatiStatusApi {
    void getSalatiStatus2(SalatiStatusRequest request, ResultCallback<LabeledValue<List<? extends SalatiStatusItem>>> callback);
}
