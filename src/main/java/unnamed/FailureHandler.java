package unnamed;

import java.util.List;

/**
 * An interface for handling known HTTP failure codes of a RetrofitApiTask.
 */
public interface FailureHandler {

    /**
     * A response whose code is in this list goes to handleFailure instead of the callback.
     */
    List<Integer> getKnownFailureCodes();

    void handleFailure(ApiRequest request, int code);
}
