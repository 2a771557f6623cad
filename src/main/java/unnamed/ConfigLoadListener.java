/*
 * Callback for loading a ClientConfig. Success passes the config, and failure passes nothing.
 */
package unnamed;

public interface ConfigLoadListener {

    void onConfigLoaded(ClientConfig result);

    void onConfigFailed();
}
