package unnamed;

/**
 * !@see DeleteToneHandler
 */
public interface DeleteToneService {
    /**
     * Asynchronous tone deletion whose outcome arrives through the callback.
     */
    void deleteTone2(DeleteToneRequest requestData,
                    ResultCallback<LabeledValue<? extends Object>> callback);
}
