/*
 * Declares an asynchronous user-details fetch taking an edit-profile request and callback.
 */
package unnamed;

public interface UserDetailsApi {
    void fetchUserDetails(final EditProfileRequest request,
                          final ResultCallback<LabeledValue> callback);
}
