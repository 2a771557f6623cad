/*
 * Contract for checking an MSISDN request and reporting the outcome through a callback.
 */
package unnamed;

public interface CrbtSubscriberSettingsService {

    void authenticate3(MsisdnRequest request, ResultCallback<LabeledValue> callback);
}
