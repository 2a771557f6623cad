/*
 * Shared by the send, resend and check OTP calls; carries msisdn, OTP and section token.
 */
package unnamed;

public interface OtpRequest extends ResourceModel {
    String getMsisdn();
    String getOTP();
    String getSectionToken();
}
