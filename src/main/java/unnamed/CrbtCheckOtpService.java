/*
 * Contract for submitting an EditProfileRequest and receiving the result through a callback.
 */
package unnamed;

public interface CrbtCheckOtpService {

    void uploadProfileImage2(EditProfileRequest request, ResultCallback<LabeledValue> callback);
}
