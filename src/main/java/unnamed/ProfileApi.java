/*
 * Declares an asynchronous profile fetch, answered with profile details on success.
 */
package unnamed;

public interface ProfileApi {
    void getProfile(final GetProfileRequest request,
                    final ResultCallback<LabeledValue<ProfileDetails>> callback);
}
