/*
 * Fetches the user's tones through the service's list-tones API and delivers them as one flat
 * list. getMyTones2 stores the callback and starts the request with this instance as handler. On a
 * 200 reply with a non-empty listing, collectTones merges each entry's tone list into one list
 * without repeats; any other reply reaches onRequestFailed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MyTonesImpl extends CrbtServiceBase implements ResponseHandler, MyTonesApi {
    private static final Logger2 logger = Logger2.forClass(MyTonesImpl.class);

    private ResultCallback<LabeledValue<List<? extends ToneDetails>>> callback;
    public MyTonesImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTMyTonesImpl() invoked");
    }

    /**
     * Unlike group handling, every entry contributes its tones regardless of service name. The
     * LinkedHashSet keeps the first occurrence of equal tones in encounter order, so entries [A,
     * B] and [B, C] yield [A, B, C].
     */
    private List<ToneDetails> collectTones(final List<ListTonesData> toneInfoData){
        Set<ToneDetails> toneDetails = new LinkedHashSet<>();
        for (ListTonesData listTonesData : toneInfoData) {
            toneDetails.addAll(listTonesData.getToneInfos());
        }
        return new ArrayList<>(toneDetails);
    }

    @Override
    public void getMyTones2(final ListTonesRequest request,
                           final ResultCallback<LabeledValue<List<? extends ToneDetails>>> callback) {
        logger.debug("getMyTones() invoked");
        this.callback = callback;

        getService().getApis().getListTonesApi().execute(request, this);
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
            LabeledValueImpl<List<? extends ToneDetails>> response1 = (LabeledValueImpl<List<? extends ToneDetails>>) response;
            if(data != null && data.getListTonesData() != null){
                if(data.getListTonesData().size() > 0){
                    response1.setValue(collectTones((List<ListTonesData>) data.getListTonesData()));
                    callback.onRequestSucceeded(response1);
                    return;
                }
            }
            response1.setTitle(response1.getTitle());
            // Count 201 separates an empty 200 reply from other failures, which keep their
            // original count.
            response1.setCount(201);
        }
        callback.onRequestFailed(response);
    }

}
