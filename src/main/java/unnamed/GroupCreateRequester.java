/*
 * Contract for sending a create-group request whose outcome arrives through the given callback.
 */
package unnamed;

public interface GroupCreateRequester {
  void createGroup2(CreateGroupRequest garreq, final ResultCallback<LabeledValue> callback);
}
