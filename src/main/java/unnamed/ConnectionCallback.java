/*
 * Receives the outcome of starting the application context, either success or failure.
 */
package unnamed;

public interface ConnectionCallback {

    void onApplicationContextInitSuccess();

    void onApplicationContextInitFailure();

}
