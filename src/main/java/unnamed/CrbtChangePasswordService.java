/*
 * Contract for sending a notification-language update and receiving the outcome through a
 * callback.
 */
package unnamed;

public interface CrbtChangePasswordService {

    void updateNotificationLanguage2(UpdateNotificationLanguageRequest request, ResultCallback<LabeledValue> callback);
}
