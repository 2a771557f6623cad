/*
 * Fetches tone listings through the service's list-tones API and reshapes them into a
 * ToneListProvider holding caller groups, merged tracks and track names. getGroups2 stores the
 * callback and starts the request with this instance as handler; handleResponseWithData builds the
 * provider only for a 200 reply with a non-empty list and otherwise fails. buildGroupsInfo splits
 * entries by service name: group-setting entries become CallerGroup objects, and all others feed
 * one shared, order-preserving tone set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GetGroupsImpl extends CrbtServiceBase implements ResponseHandler, GetGroupsApi {

    private static final Logger2 logger = Logger2.forClass(GetGroupsImpl.class);

    private ResultCallback<LabeledValue<? extends ToneListProvider>> callback;

    public GetGroupsImpl(ClientConfig config){
        super(config);
        logger.debug("CRBTGetGroupsImpl() invoked");
    }

    /**
     * Each entry lands in exactly one branch because the two conditions are complements. Example:
     * a GroupCallerSetting entry plus two other entries with tones [A, B] and [B, C] gives one
     * CallerGroup and tracks [A, B, C], with B kept once when the two B objects are equal.
     */
    private ToneListProvider buildGroupsInfo(final List<ListTonesData> toneInfoData){
        ToneListHolder toneListProvider = new ToneListHolder();

        // LinkedHashSet drops repeated tones by ToneDetails equality while keeping first-seen
        // order, so the tracks list and the tag array line up.
        Set<ToneDetails> toneDetails = new LinkedHashSet<>();
        List<CallerGroup> callerGroups = new ArrayList<>();
        for (ListTonesData listTonesData : toneInfoData) {
            if(listTonesData.getServiceName().equalsIgnoreCase("GroupCallerSetting")){
                CallerGroup callerGroup = new CallerGroup();
                callerGroup.setId(String.valueOf((listTonesData.getGroupId())));
                callerGroup.setName(listTonesData.getGroupName());
                callerGroup.setExtras((List) listTonesData.getToneInfos());
                callerGroup.setItemsFromCsv(listTonesData.getMsisdnB());
                callerGroups.add(callerGroup);
            }if(!listTonesData.getServiceName().equalsIgnoreCase("GroupCallerSetting")){
                toneDetails.addAll(listTonesData.getToneInfos());
            }
        }
        // sized once all tones have been collected
        String[] tagStrings = new String[toneDetails.size()];
        int i = 0;
        // Fills tags in the set's iteration order, so tagStrings[i] is the name of the i-th track
        // set below.
        for(ToneDetails details : toneDetails){
            tagStrings[i] = details.getToneName();
            i ++;
        }
        toneListProvider.setTracks(new ArrayList<>(toneDetails));
        toneListProvider.setToneList(callerGroups);
        toneListProvider.setTags(tagStrings);
        return toneListProvider;
    }

    @Override
    public void getGroups2(final ListTonesRequest request,
                           final ResultCallback<LabeledValue<? extends ToneListProvider>> callback) {
        logger.debug("getGroups() invoked");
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
            LabeledValueImpl<ToneListProvider> response1 = (LabeledValueImpl<ToneListProvider>) response;
            if(data != null && data.getListTonesData() != null){
                if(data.getListTonesData().size() > 0){
                    ToneListProvider toneInfoProvider = buildGroupsInfo((List) data.getListTonesData());
                    response1.setValue(toneInfoProvider);
                    callback.onRequestSucceeded(response1);
                    return;
                }
            }
            // A 200 reply with null or empty data is downgraded to count 201 with title "No Data
            // Available" and then reported as a failure; non-200 replies reach the failure call
            // unchanged.
            response1.setCount(201);
            response1.setTitle("No Data Available");
        }
        callback.onRequestFailed(response);
    }

}
