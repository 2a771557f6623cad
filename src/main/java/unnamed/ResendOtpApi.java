/*
 * Declares an asynchronous OTP resend reporting its outcome through a callback.
 */
package unnamed;

public interface ResendOtpApi {
    void resendOtp(final OtpRequest resendOtpRequest,
                   final ResultCallback<LabeledValue> callback);
}
