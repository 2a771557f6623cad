/*
 * Contract for sending an UnsubscribeRequest and hearing the result through a callback.
 */
package unnamed;

public interface CrbtUnsubscribeService {

    void resetPassword4(UnsubscribeRequest request, ResultCallback<LabeledValue> callback);
}
