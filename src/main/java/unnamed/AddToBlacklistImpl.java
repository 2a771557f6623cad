package unnamed;

public class AddToBlacklistImpl extends CrbtServiceBase implements ResponseHandler,AddToBlacklistOperation{

    private static final Logger2 log = Logger2.forClass(AddToBlacklistImpl.class);

    private ResultCallback<LabeledValue> callback;

    public AddToBlacklistImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTAddBlacklistImpl() invoked");
    }

    @Override
    public void addToBlacklist(final RemoveBlacklistRequest password,  final ResultCallback<LabeledValue> callback) {
        log.debug("addToBlacklist() invoked");
        this.callback = callback;
        getService().getServiceFactory().getAddToneToGroupOperation().addToneToGroup(password, this);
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
