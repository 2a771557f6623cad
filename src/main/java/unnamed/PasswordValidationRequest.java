/*
 * Exposes language, password and security counter as CharSequence, plus a notification tracking
 * id.
 */
package unnamed;

public interface PasswordValidationRequest extends ResourceModel {
    CharSequence getLanguage();
    String getNotificationTrackingId();
    CharSequence getPassword();
    CharSequence getSecurityCounter();
}
