/*
 * Declares asynchronous sending of a gift, reporting through a labeled-value callback.
 */
package unnamed;

public interface CrbtSendGiftApi {
    void sendGift2(SendGiftRequest request, ResultCallback<LabeledValue> callback);
}
