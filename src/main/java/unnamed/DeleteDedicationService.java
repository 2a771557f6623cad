/*
 * Asynchronous delete-dedication request whose outcome is delivered to the given callback.
 */
package unnamed;

/**
 * !@see DeleteDedicationHandler
 */
public interface DeleteDedicationService {
    void getDeleteDedication2(ResourceModel requestData,
                             final ResultCallback<LabeledValue> callback);
}
