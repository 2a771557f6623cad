package unnamed;

/**
 * Receives the HTTP failures that the whole app handles (401 unauthorised, 430 forced update)
 */
public interface KnownFailureListener {

    void onKnownFailure(int statusCode, TokenResponse response);
}
