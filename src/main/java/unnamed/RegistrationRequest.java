/*
 * Carries user name, email, encrypted password, favorite category IDs string and security token
 * for registration.
 */
package unnamed;

public interface RegistrationRequest extends ResourceModel {

    String getEmail();

    String getEncryptedPassword();

    String getFavCategoryIDs();

    String getSecurityToken();

    String getUserName();
}
