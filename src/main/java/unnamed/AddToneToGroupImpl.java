/*
 * Sends a tone-to-group settings request through the client config's API and reports the reply to
 * the caller's callback. addToneToGroup stores the callback and passes this object as the handler.
 * The handler methods then read that field, so they rely on addToneToGroup having run first.
 */
package unnamed;

public class AddToneToGroupImpl extends CrbtServiceBase implements ResponseHandler,AddToneToGroupOperation{

    private static final Logger2 log = Logger2.forClass(AddToneToGroupImpl.class);

    private ResultCallback<LabeledValue> callback;

    public AddToneToGroupImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTAddToneToGroupSettingsImpl() invoked");
    }

    @Override
    public void addToneToGroup(final AddToneToGroupSettingsRequest password,  final ResultCallback<LabeledValue> callback) {
        log.debug("authenticate() invoked");
        this.callback = callback;
        getService().getApis().getAddToneToGroupSettingsApi().execute(password, this);
    }

    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);

    }

    @Override
    public void handleResponseWithData(LabeledValue response, ApiResponse data) {
        log.debug("onSuccess() invoked");
        // Only count 200 succeeds. Any other count, such as 201, is sent to onRequestFailed with
        // the response unchanged. A 200 reply must be a LabeledValueImpl, or the cast throws.
        if (response.getCount() == 200) {
            LabeledValueImpl responseObject = (LabeledValueImpl) response;
            callback.onRequestSucceeded(responseObject);
        }
        else {
            callback.onRequestFailed(response);
        }
    }


}
