package unnamed;

/**
 * Define the method signature for sending otp
 *
 */
public interface SendOtpApi {

    /**
     * To sendOtp, a new API request of {@link OtpRequest} is passed as an argument
     *
     * @param otpRequest
     * @param callback {@link ResultCallback}
     */
    void sendOtp(final OtpRequest otpRequest,
                 final ResultCallback<LabeledValue> callback);


}
