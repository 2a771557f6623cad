/*
 * Forwards each AddWishlistRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction, after a debug log.
 */
package unnamed;

public class AddWishlistAPI<T extends ResourceModel>
        extends BaseApi<AddWishlistRequest, Object> {

    private static final Logger2 log = Logger2.forClass(
            AddWishlistAPI.class);

    private CrbtRequestHandler delegate;

    public AddWishlistAPI(CrbtRequestHandler<T> delegate) {
        log.debug("AddWishlistAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(AddWishlistRequest endPointRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");
        // BaseApi.execute has an empty body, so this call changes nothing; the delegate below does
        // all the work.
        super.execute(endPointRequest, handler);
        delegate.execute(endPointRequest, handler);
    }
}
