package unnamed;

/**
 * It will be used by child classes in encapsulation and polymorphism.
 * @param <T> request.
 * @param <R> response.
 */
public abstract class BaseApi<T extends ResourceModel, R extends Object> {

    /**
     * Subclasses override this. The default sends nothing and never calls the handler.
     */
    public void execute(T endPointRequest, ResponseHandler handler) {
        //Do Nothing
    }
}
