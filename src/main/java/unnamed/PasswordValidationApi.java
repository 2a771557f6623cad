/*
 * Declares asynchronous password validation reporting its outcome through a callback.
 */
package unnamed;

public interface PasswordValidationApi{

    void validatePassword(final PasswordValidationRequest request,
            final ResultCallback<LabeledValue> callback);

}
