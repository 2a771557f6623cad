/*
 * Declares an asynchronous submission of a registration request with a result callback.
 */
package unnamed;

public interface ToneRequestApi {
    void submitRequest(final RegistrationRequest request,
                       final ResultCallback<LabeledValue> callback);

}
