/*
 * Contract for sending a SetTimeRequest and receiving the result through a callback.
 */
package unnamed;

public interface CrbtSubscriberValidationService {

    void setTime2(SetTimeRequest request, ResultCallback<LabeledValue> callback);
}
