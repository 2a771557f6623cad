/*
 * Fetches the subscriber's caller groups and turns them into CallerGroup objects for the
 * controller. getData sends a tone list request for the session msisdn with this model as the
 * result callback. onRequestSucceeded parses each group and its members, and onRequestFailed
 * passes the response title on as the description.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;

public class CallerGroupModel extends BaseModel implements ResultCallback {

    private static final Logger2 log = Logger2.forClass(CallerGroupModel.class);
    /**
     * Fixed mode value sent with every group request.
     */
    private final String rbtMode = "2";

    public CallerGroupModel(WishlistHost host, Callback callback) {
        super(host, callback);
        log.debug("CallerGroupMainModel() invoked");
    }

    @Override
    public void init(Context context, ViewData parameters) {
        init(context, (CallerGroup) parameters);
    }

    public void init(Context context, CallerGroup parameters) {

    }

    @Override
    public void submit(ViewData data) {
        setData((CallerGroup) data);
    }

    @Override
    public void request(ViewData data) {
        getData((CallerGroup) data);
    }

    public void setData(CallerGroup data) {

    }

    /**
     * The parameter is ignored; each call fetches all groups for the session msisdn.
     */
    public void getData(CallerGroup parameter) {

        log.debug("getData() invoked");
        ListTonesReqDto request = new ListTonesReqDto();
        request.setRbtMode(rbtMode);
        request.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        getHost().getPlayerHandler().getProfileService().getGroups2(request, this);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }

    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    public void onSuccess(LabeledValue<? extends ToneListProvider> response) {

        log.debug("onSuccess() invoked");
        CallerGroup result = new CallerGroup();
        result.setGroups(parseResponse(response.getValue().getToneList()));
        getCallback().onSuccess(result);
    }

    /**
     * Builds one CallerGroup per entry, with its name, id and members, in response order.
     */
    private List<CallerGroup> parseResponse(List<? extends CallerGroupInfo> toneList) {

        log.debug("parseResponse() invoked");
        List<CallerGroup> groups = new ArrayList<>();
        for (CallerGroupInfo toneGroup : toneList) {
            CallerGroup callerGroup = new CallerGroup();
            callerGroup.setGroupName(toneGroup.getName());
            callerGroup.setGroupId(toneGroup.getId());
            List<CallerContact> members = new ArrayList<>();
            for (GroupItem toneGroupMember : toneGroup.getItems()) {
                // member info is "msisdn|name"
                String[] split = toneGroupMember.getId().split("\\|");
                // The pattern is escaped because a bare | means alternation in a regex. An id of
                // "12345|Work" gives msisdn 12345 and name Work, and the item's own name becomes
                // the display name. An id without a | leaves a one-element array, so split[1]
                // throws.
                CallerContact contact = new CallerContact();
                contact.setMsisdn(split[0]);
                contact.setName(split[1]);
                contact.setDisplayName(toneGroupMember.getName());
                members.add(contact);
            }
            callerGroup.setMembers(members);
            groups.add(callerGroup);
        }
        return groups;
    }

    /**
     * A failure result carries only the description and no groups.
     */
    public void onFailure(LabeledValue<? extends ToneListProvider> response) {

        log.debug("onFailure() invoked");
        CallerGroup result = new CallerGroup();
        result.setDescription(response.getTitle());
        getCallback().onFailure(result);
    }
}
