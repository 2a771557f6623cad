/*
 * Carries the inputs of a password validation call as mutable fields on top of the shared data
 * inherited from CRBTReqDto. Callers fill it through the setters, and code working against
 * PasswordValidationRequest reads it back through the getters.
 */
package talvemex.com.crbtframework.api.apitask.dto.passwordvalidation;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.PasswordValidationRequest;

public class PasswordValidationReqDto extends CRBTReqDto implements PasswordValidationRequest {
    private CharSequence clientTaxnId;
    private CharSequence language;
    /**
     * Kept as a String while the other fields are CharSequence, so its setter accepts no other
     * CharSequence type; like every field here it stays null until set.
     */
    private String notificationTrackingId;
    private CharSequence password;
    private CharSequence securityCounter;
    private CharSequence type;

    public CharSequence getClientTaxnId() {
        return this.clientTaxnId;
    }

    @Override
    public CharSequence getLanguage() {
        return this.language;
    }

    @Override
    public String getNotificationTrackingId() {
        return this.notificationTrackingId;
    }

    @Override
    public CharSequence getPassword() {
        return this.password;
    }

    @Override
    public CharSequence getSecurityCounter() {
        return this.securityCounter;
    }

    public CharSequence getType() {
        return this.type;
    }

    public void setClientTaxnId(CharSequence clientTaxnId) {
        this.clientTaxnId = clientTaxnId;
    }

    public void setLanguage(CharSequence language) {
        this.language = language;
    }

    public void setNotificationTrackingId(String notificationTrackingId) {
        this.notificationTrackingId = notificationTrackingId;
    }

    public void setPassword(CharSequence password) {
        this.password = password;
    }

    public void setSecurityCounter(CharSequence securityCounter) {
        this.securityCounter = securityCounter;
    }

    public void setType(CharSequence type) {
        this.type = type;
    }
}
