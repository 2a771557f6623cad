/*
 * Deletes the group named by a position request and reports the outcome to the given callback.
 */
package unnamed;

public interface GroupDeleteApi {

    void deleteGroup2(PositionRequest position, ResultCallback<LabeledValue<? extends Object>> callback);
}
