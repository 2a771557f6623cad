package unnamed;

public interface ApiResultHandler<T extends ViewData, R extends ViewData> extends ApiRequest<T, R> {
    
    String getEndpoint();
    
    String getAccessToken();
    
    void refresh();
    
    void onResult(String type, String result);
}
