/*
 * Contract for starting an add-tone-to-group request whose outcome arrives through the callback.
 */
package unnamed;

public interface AddToneToGroupOperation {

    public void addToneToGroup(final AddToneToGroupSettingsRequest password, final ResultCallback<LabeledValue> callback);
}
