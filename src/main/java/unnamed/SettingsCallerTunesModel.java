/*
 * Loads the user's caller groups from the profile service and reports them to the controller as a
 * ScheduledCallRule whose profile holds the groups. getData sends the user's MSISDN and a fixed
 * mode, with this model as the result callback. onSuccess converts each group and its members into
 * view beans. onFailure forwards the error title as the rule's description. The init overload and
 * onDataLoaded do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;

/**
 * Caller Tunes Settings Model
 */
public class SettingsCallerTunesModel extends BaseModel implements ResultCallback {

    private static final Logger2 LOG = Logger2.forClass(SettingsCallerTunesModel.class);

    /**
     * Sent unchanged as the request's rbt mode on every group request.
     */
    final private String rbtMode = "2";

    public SettingsCallerTunesModel(WishlistHost userSession, Callback handler) {

        super(userSession, handler);

        LOG.debug("SettingsCallerTunesModel() invoked");
    }

    @Override
    public void init(Context context, ViewData data) {

        // Any ViewData that is not a ScheduledCallRule throws ClassCastException at this cast, as
        // in setData and getData.
        init(context, (ScheduledCallRule) data);
    }

    public void init(Context context, ScheduledCallRule data) {


    }

    @Override
    public void setData(ViewData data) {

        onDataLoaded((ScheduledCallRule) data);
    }

    // converts the response groups into view beans
    private List<CallerGroup> parseResponse(List<? extends CallerGroupInfo> list) {

        LOG.debug("parseResponse() invoked");

        List<CallerGroup> groupList = new ArrayList<>();

        for (CallerGroupInfo group : list) {

            CallerGroup callerGroupObject = new CallerGroup();

            callerGroupObject.setName(group.getName());

            callerGroupObject.setId(group.getId());

            List<CallerContact> contactList = new ArrayList<>();

            for (GroupItem contact : group.getItems()) {

                // Each member id is read as "msisdn|name", so "123|Home" gives msisdn "123" and
                // name "Home". An id without a "|", or one like "123|" whose trailing empty part
                // split drops, throws ArrayIndexOutOfBoundsException at parts[1].
                String[] parts = contact.getId().split("\\|");

                CallerContact callerContactObject = new CallerContact();

                callerContactObject.setName(parts[1]);

                callerContactObject.setMsisdn(parts[0]);


                contactList.add(callerContactObject);
            }

            callerGroupObject.setMembers(contactList);

            groupList.add(callerGroupObject);
        }

        return groupList;
    }

    /**
     * Initial loading of data.
     */
    public void onDataLoaded(ScheduledCallRule data) {

    }

    @Override
    public void getData(ViewData data) {

        getData((ScheduledCallRule) data);
    }

    public void getData(ScheduledCallRule callerTunesObject) {

        LOG.debug("getData() invoked");

        ListTonesReqDto listGroupsReqDto = new ListTonesReqDto();

        listGroupsReqDto.setRbtMode(rbtMode);

        listGroupsReqDto.setMsisdn(getUserSession().getSession().getUserSettings().getMsisdn());

        // The reply arrives later through onSuccess or onFailure on this model.
        getUserSession().getApiFactory().getProfileService().getGroups2(listGroupsReqDto, this);
    }

    @Override
    public void onSuccess(Object result) {

        // The raw cast sends the result to the typed overload below.
        onSuccess((LabeledValue) result);
    }

    public void onSuccess(LabeledValue<? extends ToneListProvider> result) {

        LOG.debug("onSuccess() invoked");

        // A wrapper group whose groups list holds every parsed group. It becomes the profile of a
        // new rule, not of the rule passed to getData.
        CallerGroup callerGroupObject = new CallerGroup();

        callerGroupObject.setGroups(parseResponse(result.getValue().getToneList()));

        // prepare view bean.
        ScheduledCallRule data = new ScheduledCallRule();

        data.setProfile(callerGroupObject);

        // send to controller.
        getCallback().onSuccess(data);
    }

    @Override
    public void onFailure(Object error) {

        onFailure((LabeledValue) error);
    }

    public void onFailure(LabeledValue<? extends ToneListProvider> error) {

        LOG.debug("onFailure() invoked");

        ScheduledCallRule data = new ScheduledCallRule();

        // Only the error's title is carried to the controller.
        data.setDescription(error.getTitle());

        // send to controller.
        getCallback().onFailure(data);
    }
}
