/*
 * Carries OTP, password, security counter and security token for a password reset.
 */
package unnamed;

public interface ResetPasswordRequest extends ResourceModel {
    String getOtp();

    String getPassword();

    String getSecurityCounter();

    String getSecurityToken();

}
