/*
 * Requests banners and hands them to the caller's callback as a list value. getBanners stores the
 * callback, then runs the API that getBannerApi returns for the cache flag, with this object as
 * the handler. Both handler methods read the stored callback, so getBanners must come first. A
 * non-200 reply is passed to onRequestFailed as it is.
 */
package unnamed;

import java.util.List;

public class BannerImpl extends CrbtServiceBase implements ResponseHandler,BannerOperation{

    private static final Logger2 log = Logger2.forClass(BannerImpl.class);

    private ResultCallback<LabeledValue<List<?extends Object>>> callback;

    public BannerImpl(ClientConfig service) {
        super(service);
        log.debug("CRBTBannerImpl() invoked");
    }

    @Override
    public void getBanners(final ResourceModel resource, final ResultCallback<LabeledValue<List<?extends Object>>> callback, final boolean isCacheEnabled) {
        log.debug("getBanners() invoked");
        this.callback = callback;
        getService().getApis().getBannerApi(isCacheEnabled).execute(resource, this);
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
        // A 200 reply succeeds only when data holds at least one banner. With three banners, the
        // list becomes the value and onRequestSucceeded fires. With null data or an empty list,
        // the title and count 201 are written into the same object and onRequestFailed fires.
        if (response.getCount() == 200) {
            LabeledValueImpl responseObject = (LabeledValueImpl) response;
            @SuppressWarnings("unchecked")
            LabeledValue<List<?extends Object>> bannerResponse = responseObject;
            if(data!=null && data.getBanners()!=null && data.getBanners().size()>0){
                responseObject.setValue(data.getBanners());
                callback.onRequestSucceeded(bannerResponse);
            }
            else{
                responseObject.setTitle("No Data Available");
                responseObject.setCount(201);
                callback.onRequestFailed(bannerResponse);
            }
        }
        else {
            @SuppressWarnings("unchecked")
            LabeledValue<List<?extends Object>> bannerResponse = response;
            callback.onRequestFailed(bannerResponse);
        }
    }

}
