/*
 * Turns the controller's blacklist requests into service calls and reports every outcome back as a
 * ServiceRequest. getData stores the incoming request in pendingRequest and switches on its
 * feature. The fetch uses this model as its result callback, while add and remove use anonymous
 * callbacks. Each result is rebuilt with the matching feature tag and passed to getCallback(), so
 * the controller can tell which operation finished. Add and remove successes take their contact or
 * list position from pendingRequest rather than from the service response.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.blacklistaddremove.BlacklistReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getblacklist.GetBlacklistReqDto;

public class BlacklistModel extends BaseModel implements ResultCallback {

    private static final Logger2 log = Logger2.forClass(BlacklistModel.class);
    /**
     * Fixed values sent with every fetch; only channelId is also sent on add and remove.
     */
    private final String activityId = "4";
    private final String rbtMode = "101";
    private final String channelId = "1";
    private final String serviceId = "1";
    /**
     * The last request passed to getData; the add and remove success handlers read it when the
     * service answers.
     */
    private ServiceRequest pendingRequest;

    public BlacklistModel(WishlistHost host, Callback callback) {
        super(host, callback);
        log.debug("BlacklistModel() invoked");
    }

    @Override
    public void init(Context context, ViewData parameters) {
        init(context, (ServiceRequest) parameters);
    }

    public void init(Context context, ServiceRequest parameters) {
        log.debug("init() invoked");
    }

    /**
     * submit only reaches the logging setData; all service work goes through request and getData.
     */
    @Override
    public void submit(ViewData data) {
        setData((ServiceRequest) data);
    }

    @Override
    public void request(ViewData data) {
        getData((ServiceRequest) data);
    }

    public void setData(ServiceRequest data) {
        log.debug("setData() invoked");
    }

    public void getData(ServiceRequest data) {

        log.debug("getData() invoked");
        pendingRequest = data;
        // A feature other than the three cases below makes no service call, so the callback is not
        // invoked for it.
        switch ((AppScreen) data.getFeature()) {
            case GET_BLACKLIST:
                GetBlacklistReqDto request = new GetBlacklistReqDto();
                request.setActivityId(activityId);
                request.setRbtMode(rbtMode);
                request.setChannelId(channelId);
                request.setServiceId(serviceId);
                // This model is the callback here, so the response arrives at onRequestSucceeded
                // or onRequestFailed below and is parsed as a blacklist.
                getHost().getPlayerHandler().getShuffleService().getBlacklist2(request, this);
                break;
            case ADD_BLACKLIST:
                BlacklistReqDto addBlacklistRequest = new BlacklistReqDto();
                addBlacklistRequest.setChannelId(channelId);
                // The JSON array built by the controller is passed through unchanged.
                addBlacklistRequest.setMemberDetailsList(data.getMemberJson());
                getHost().getPlayerHandler().getAddBlacklistOperation().addToBlacklist(addBlacklistRequest, new ResultCallback() {

                    @Override
                    public void onRequestFailed(Object result) {
                        onFailure((LabeledValue) result);
                    }

                    @Override
                    public void onRequestSucceeded(Object result) {
                        onSuccess((LabeledValue) result);
                    }

                    public void onFailure(LabeledValue response) {

                        ServiceRequest result = new ServiceRequest();
                        // The response title becomes the description the controller shows as the
                        // dialog title.
                        result.setDescription(response.getTitle());
                        result.setFeature(AppScreen.ADD_BLACKLIST);
                        getCallback().onFailure(result);
                    }

                    // The response carries no contact, so the added contact is taken from
                    // pendingRequest for the view to append.
                    public void onSuccess(LabeledValue response) {

                        ServiceRequest result = new ServiceRequest();
                        result.setContact(pendingRequest.getContact());
                        result.setFeature(AppScreen.ADD_BLACKLIST);
                        getCallback().onSuccess(result);
                    }
                });
                break;
            case REMOVE_BLACKLIST:
                BlacklistReqDto removeBlacklistRequest = new BlacklistReqDto();
                removeBlacklistRequest.setChannelId(channelId);
                removeBlacklistRequest.setMemberDetailsList(data.getMemberJson());
                getHost().getPlayerHandler().getPlaylistService().removeFromBlacklist2(removeBlacklistRequest, new ResultCallback() {

                    @Override
                    public void onRequestFailed(Object result) {
                        onFailure((LabeledValue) result);
                    }

                    @Override
                    public void onRequestSucceeded(Object result) {
                        onSuccess((LabeledValue) result);
                    }

                    public void onSuccess(LabeledValue response) {

                        ServiceRequest result = new ServiceRequest();
                        result.setFeature(AppScreen.REMOVE_BLACKLIST);
                        // Echoes the list position stored in the request so the controller removes
                        // the matching row.
                        result.setPosition(pendingRequest.getPosition());
                        getCallback().onSuccess(result);
                    }

                    public void onFailure(LabeledValue response) {

                        ServiceRequest result = new ServiceRequest();
                        result.setFeature(AppScreen.REMOVE_BLACKLIST);
                        result.setDescription(response.getTitle());
                        getCallback().onFailure(result);
                    }
                });
                break;
        }
    }

    /**
     * Reached only from the GET_BLACKLIST call; add and remove have their own callbacks.
     */
    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }

    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    public void onSuccess(LabeledValue<List<? extends BlacklistEntry>> response) {

        log.debug("onSuccess() invoked");
        ServiceRequest result = new ServiceRequest();
        result.setFeature(AppScreen.GET_BLACKLIST);
        result.setContacts(parseResponse(response));
        getCallback().onSuccess(result);
    }

    /**
     * Maps each entry's getbPartyMsisdn and getbPartyName into a CallerContact in response order;
     * an empty value yields an empty list, which the view shows as the empty message.
     */
    private List<CallerContact> parseResponse(LabeledValue<List<? extends BlacklistEntry>> response) {

        log.debug("parseResponse() invoked");
        log.debug("Response Size : " + response.getValue().size());
        List<CallerContact> result = new ArrayList<>();
        for (BlacklistEntry entry : response.getValue()) {
            CallerContact contact = new CallerContact();
            contact.setMsisdn(entry.getbPartyMsisdn());
            contact.setName(entry.getbPartyName());
            result.add(contact);
        }
        return result;
    }

    /**
     * Tags the failure as GET_BLACKLIST so the controller shows the empty message rather than a
     * dialog.
     */
    public void onFailure(LabeledValue<List<? extends BlacklistEntry>> response) {

        log.warn("onFailure() invoked");
        ServiceRequest result = new ServiceRequest();
        result.setFeature(AppScreen.GET_BLACKLIST);
        result.setDescription(response.getTitle());
        getCallback().onFailure(result);
    }

}
