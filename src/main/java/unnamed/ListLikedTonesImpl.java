/*
 * Lists liked tones through the service's liked-tones API and hands the list to the callback
 * stored by listLikedTones. This instance is the response handler, so the callback must be set
 * before any reply arrives. A 200 reply succeeds only if it carries a non-empty liked-tone list,
 * which becomes the reply's value.
 */
package unnamed;

import java.util.List;

public class ListLikedTonesImpl extends CrbtServiceBase implements ResponseHandler, ListLikedTonesApi {
    private static final Logger2 logger = Logger2.forClass(ListLikedTonesImpl.class);

    private ResultCallback<LabeledValue<List<? extends LikedToneItem>>> callback;
    public ListLikedTonesImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTListingLikedTonesImpl() invoked");
    }

    @Override
    public void listLikedTones(final LikedTonesRequest tones,
                               final ResultCallback<LabeledValue<List<? extends LikedToneItem>>> callback) {
        logger.debug("listingLikedTones() invoked");
        this.callback = callback;
        getService().getApis().getListingLikedTonesApi().execute(tones,this);
    }

    @Override
    public void handleResponse(final LabeledValue response) {
        logger.debug("onFailure() invoked");
        callback.onRequestFailed(response);
    }

    @Override
    public void handleResponseWithData(final LabeledValue response, final ApiResponse data) {
        logger.debug("onSuccess() invoked");
        logger.debug("Status Code: " + response.getCount());
        if (response.getCount() == 200) {
            LabeledValueImpl<List<? extends LikedToneItem>> response1 = (LabeledValueImpl<List<? extends LikedToneItem>>) response;
            if(data != null && data.getLikedToneList() != null){
                if(data.getLikedToneList().size() > 0){
                    response1.setValue(data.getLikedToneList());
                    callback.onRequestSucceeded(response1);
                    return;
                }
            }
            // A 200 reply without a list, or with an empty one, is rewritten to title "No Data
            // Available" and count 201, then falls through to the failure call; non-200 replies
            // reach that call unchanged.
            response1.setTitle("No Data Available");
            response1.setCount(201);

        }
        callback.onRequestFailed(response);
    }
}
