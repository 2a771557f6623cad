/*
 * Adds token access, a refresh action and a string result callback to an API request.
 */
package unnamed;

public interface ApiResultHandler<T extends ViewData, R extends ViewData> extends ApiRequest<T, R> {
    
    String getRefreshToken();
    
    String getAccessToken();
    
    void refresh();
    
    void onResult(String type, String result);
}
