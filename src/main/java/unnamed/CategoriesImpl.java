/*
 * Fetches categories and hands them to the caller's callback as a list value. getCategories stores
 * the callback and runs the client config's categories API with this object as the handler. Both
 * handler methods read the stored callback, so getCategories must be called first. A non-200 reply
 * is passed through unchanged.
 */
package unnamed;

import java.util.List;

public class CategoriesImpl extends CrbtServiceBase implements ResponseHandler,CategoriesOperation{

    private static final Logger2 log = Logger2.forClass(CategoriesImpl.class);

    private ResultCallback<LabeledValue<List<?extends Object>>> callback;

    public CategoriesImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTCategoriesImpl() invoked");
    }

   

    @Override
    public void getCategories(final ResourceModel resource, final ResultCallback<LabeledValue<List<?extends Object>>> callback) {
        log.debug("getCategories() invoked");
        this.callback = callback;
        getService().getApis().getCategoriesApi().execute(resource, this);
    }
    @Override
    public void handleResponse(LabeledValue response) {
        log.debug("onFailure() invoked");
        callback.onRequestFailed(response);

    }

    @Override
    public void handleResponseWithData(LabeledValue response, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: "+response.getCount());
        // A 200 reply succeeds only when data has at least one category. With null data or an
        // empty list, the same object gets the failure title and count 201 and goes to
        // onRequestFailed, so count 200 with zero categories ends as 201. A 200 reply must be a
        // LabeledValueImpl, or the cast throws.
        if (response.getCount() == 200) {
            LabeledValueImpl responseObject = (LabeledValueImpl) response;
            @SuppressWarnings("unchecked")
            LabeledValue<List<?extends Object>> categoryResponse = responseObject;
            if(data!=null && data.getCategories()!=null && data.getCategories().size()>0){
                responseObject.setValue(data.getCategories());
                callback.onRequestSucceeded(categoryResponse);
            }
            else{
                responseObject.setTitle("Failed to load Categories");
                responseObject.setCount(201);
                callback.onRequestFailed(categoryResponse);
            }
        }
        else {
            @SuppressWarnings("unchecked")
            LabeledValue<List<?extends Object>> categoryResponse = response;
            callback.onRequestFailed(categoryResponse);
        }
    }


}
