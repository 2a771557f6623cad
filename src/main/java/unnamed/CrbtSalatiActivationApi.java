/*
 * Declares asynchronous Salati activation that reports back through a labeled-value callback.
 */
package unnamed;

public interface CrbtSalatiActivationApi {
    void activateSalati(SalatiActivationRequest request, ResultCallback<LabeledValue> callback);
}
