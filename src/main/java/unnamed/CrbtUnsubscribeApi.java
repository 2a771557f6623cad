/*
 * Declares an asynchronous password reset that reports through a labeled-value callback.
 */
package unnamed;

public interface CrbtUnsubscribeApi {
    void resetPassword3(ResetPasswordRequest request, ResultCallback<LabeledValue> callback);
}
