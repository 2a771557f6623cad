/*
 * Contract for running a change-password request, with the outcome delivered to the callback.
 */
package unnamed;

public interface SimpleOperation {

    public void execute(final ChangePasswordRequest password, final ResultCallback<LabeledValue> callback);
}
