/*
 * Declares one asynchronous operation taking a pre-book request and a result callback.
 */
package unnamed;

public interface PreBookApi {

    void resetPassword2(final PreBookRequest request,
                   final ResultCallback<LabeledValue> callback);


}
