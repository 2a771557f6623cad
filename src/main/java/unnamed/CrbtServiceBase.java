/*
 * Base for operation classes. It stores the ClientConfig given at construction and exposes it to
 * subclasses through getService.
 */
package unnamed;

public abstract class CrbtServiceBase {

    private ClientConfig service;

    public CrbtServiceBase(ClientConfig clientConfig) {
        this.service = clientConfig;
    }

    /**
     * @return the service
     */
    protected ClientConfig getService() {
        return service;
    }
}
