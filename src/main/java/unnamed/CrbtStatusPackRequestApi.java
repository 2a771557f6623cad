/*
 * Declares an asynchronous status pack request that takes a subscriber validation request.
 */
package unnamed;

public interface CrbtStatusPackRequestApi {
    void sendStatusPackRequest(SubscriberValidationRequest request, ResultCallback<LabeledValue> callback);
}
