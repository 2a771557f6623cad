/*
 * Sends a ResourceModel request and hands the answer to the given ResponseHandler.
 */
package unnamed;

public interface CrbtRequestHandler<T extends ResourceModel> {

    void execute(ResourceModel request, ResponseHandler handler);

}
