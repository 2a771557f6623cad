/*
 * Sends each GetWishListRequest with its ResponseHandler to the CrbtRequestHandler supplied at
 * construction; WishlistItemDto names the type of the wishlist entries expected back.
 */
package unnamed;

public class GetWishListAPI<T extends ResourceModel>
        extends BaseApi<GetWishListRequest, WishlistItemDto> {

    private static final Logger2 log = Logger2.forClass(
            GetWishListAPI.class);

    private CrbtRequestHandler delegate;

    public GetWishListAPI(CrbtRequestHandler<T> delegate) {
        log.debug("GetWishListAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(GetWishListRequest endPointRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest, handler);
    }

}
