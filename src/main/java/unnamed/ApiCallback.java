package unnamed;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the result of an API call: the parsed response or the failure cause
 */
public interface ApiCallback<T extends ViewData> {

    /**
     * Called for any HTTP response, error statuses included; responseData may be null.
     */
    void onSuccess(Call<T> call, Response<T> response, T responseData);

    void onFailure(Call<T> call, Throwable t);

}
