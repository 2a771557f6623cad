package unnamed;

/**
 * Interface defining the behaviour of a component receiving an API response.
 *
 */
public interface ResponseHandler
{
    /**
     * Handles an API result.
     * @param result The result.
     */
    void handleResponse(LabeledValue result);

    /**
     * Handles an API result together with its response data.
     * @param result The result.
     * @param response The response data.
     */
    void handleResponseWithData(LabeledValue result, ApiResponse response);
}
