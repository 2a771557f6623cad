/*
 * Declares an asynchronous group update reporting its outcome through a callback.
 */
package unnamed;

public interface UpdateGroupApi {
    void updateGroup2(final GroupRequest group,
                     final ResultCallback<LabeledValue> callback);


}
