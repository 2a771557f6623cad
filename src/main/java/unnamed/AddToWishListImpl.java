package unnamed;

public class AddToWishListImpl extends CrbtServiceBase implements ResponseHandler,AddToWishListOperation{

    private static final Logger2 log = Logger2.forClass(AddToWishListImpl.class);

    private ResultCallback<LabeledValue> callback;

    public AddToWishListImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTAddWishListImpl() invoked");
    }

    @Override
    public void addToWishList(final AddWishlistRequest password,  final ResultCallback<LabeledValue> callback) {
        log.debug("addToBlacklist() invoked");
        this.callback = callback;
        getService().getServiceFactory().getWishListService().addToWishList(password, this);
    }



    @Override
    public void onFailure(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onFailure(response);
    }

    @Override
    public void onSuccess(LabeledValue response, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: "+response.getCount());
        if (response.getCount() == 200) {
            LabeledValueImpl responseObject = (LabeledValueImpl) response;
            callback.onSuccess(responseObject);
        }
        else {
            callback.onFailure(response);
        }
    }

}
