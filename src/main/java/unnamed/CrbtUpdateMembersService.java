/*
 * Contract for sending an UpdateMembersToGroupRequest and receiving the result through a callback.
 */
package unnamed;

public interface CrbtUpdateMembersService {

    void updateMembersToGroup(UpdateMembersToGroupRequest request, ResultCallback<LabeledValue> callback);
}
