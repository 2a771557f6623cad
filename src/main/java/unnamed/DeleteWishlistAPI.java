/*
 * Hands each DeleteWishlistRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction, after logging; nothing is done with the request here.
 */
package unnamed;

public class DeleteWishlistAPI<T extends ResourceModel>
        extends BaseApi<DeleteWishlistRequest, Object> {

    private static final Logger2 log = Logger2.forClass(
            DeleteWishlistAPI.class);

    private CrbtRequestHandler delegate;

    public DeleteWishlistAPI(CrbtRequestHandler<T> delegate) {
        log.debug("DeleteWishlistAPIinvoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(DeleteWishlistRequest endPointRequest, final ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
