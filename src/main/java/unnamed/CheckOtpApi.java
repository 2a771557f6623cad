package unnamed;

/**
 * Define the method signature for checking otp
 *
 */
public interface CheckOtpApi {

    /**
     * To checkOtp, a new API request of {@link OtpRequest} is passed as an argument
     *
     * @param otpRequest
     * @param callback   {@link ResultCallback}
     */
    void checkOtp(final OtpRequest otpRequest,
                  final ResultCallback<LabeledValue> callback);


}
