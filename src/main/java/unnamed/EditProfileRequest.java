package unnamed;

/**
 * Model object for the {@link EditProfileAPI} API, which is provided as a means
 * for editing the user profile of an end user.
 *
 */
public interface EditProfileRequest extends ResourceModel {
}
