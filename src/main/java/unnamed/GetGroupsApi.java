/*
 * Declares an asynchronous fetch of tone groups, answered with a ToneListProvider.
 */
package unnamed;

public interface GetGroupsApi{
    void getGroups2(final ListTonesRequest request,
                   final ResultCallback<LabeledValue<? extends ToneListProvider>> callback);
}
