/*
 * Request for ChangePasswordAPI: identifier, old and new password, and security counter, all
 * strings.
 */
package unnamed;

public interface ChangePasswordRequest extends ResourceModel {

    String getIdentifier();

    String getnewPassword();

    String getSecurityCounter();

    String getoldPassword();
}
