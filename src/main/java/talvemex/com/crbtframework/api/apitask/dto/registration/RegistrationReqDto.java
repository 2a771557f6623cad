/*
 * Gathers the fields of a user registration request for code that reads them through
 * RegistrationRequest, on top of CRBTReqDto's shared data. Values go in through setters and come
 * out through getters, which hand back the stored reference unchanged.
 */
package talvemex.com.crbtframework.api.apitask.dto.registration;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.RegistrationRequest;

public class RegistrationReqDto extends CRBTReqDto implements RegistrationRequest {
    private String categoryIDs;
    private String clientTaxnId;
    /**
     * These three fields are public, so they can also be read or written directly, bypassing the
     * setters. The getters then return whatever either route wrote last.
     */
    public String email;
    public String encryptedPassword;
    private String language;
    private String securityToken;
    public String userName;

    public String getClientTaxnId() {
        return this.clientTaxnId;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public String getEncryptedPassword() {
        return this.encryptedPassword;
    }

    // Favourite categories are kept in the categoryIDs field.
    @Override
    public String getFavCategoryIDs() {
        return this.categoryIDs;
    }

    public String getLanguage() {
        return this.language;
    }

    @Override
    public String getSecurityToken() {
        return this.securityToken;
    }

    @Override
    public String getUserName() {
        return this.userName;
    }

    public void setClientTaxnId(String clientTaxnId) {
        this.clientTaxnId = clientTaxnId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    /**
     * Named to match getFavCategoryIDs rather than the field it writes.
     */
    public void setFavCategoryIDs(String categoryIDs) {
        this.categoryIDs = categoryIDs;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
