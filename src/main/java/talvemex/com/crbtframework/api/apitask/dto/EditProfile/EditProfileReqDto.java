/*
 * Carries a profile-edit request: an identifier, a service type, and the new email, name, category
 * id or preview image URL. The EditProfileRequest getters expose these values and plain setters
 * fill them. Nothing is checked, so any mix of fields may be set, and unset ones stay null.
 */
package talvemex.com.crbtframework.api.apitask.dto.EditProfile;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.EditProfileRequest;

public class EditProfileReqDto extends CRBTReqDto implements EditProfileRequest {

    /**
     * These identifier values name one kind of edit each, and each matches a service type constant
     * below by name. Nothing in this class ties an identifier to its service type, so callers must
     * set both consistently.
     */
    public static final String IDENTIFIER_UPDATE_PROFILE_PIC = "UpdateProfilePic";
    public static final String IDENTIFIER_UPDATE_USER_NAME = "UpdateUserName";
    public static final String IDENTIFIER_UPDATE_EMAIL = "UpdateEmail";
    public static final String IDENTIFIER_UPDATE_CATAGORIES = "UpdateCategories";

    public static final String SERV_TYPE_UPDATE_PROFILE_PIC = "UPDATE_PROFILE_PIC";
    public static final String SERV_TYPE_UPDATE_USER_NAME = "UPDATE_USER_NAME";
    public static final String SERV_TYPE_UPDATE_EMAIL = "UPDATE_EMAIL";
    public static final String SERV_TYPE_UPDATE_CATAGORIES = "UPDATE_CATAGORIES";

    private String identifier;
    private String email;
    private String name;
    private String categoryId;
    private String previewImageUrl;
    /**
     * setSevType writes this field and getServType reads it back, although the two names differ.
     */
    private String sevType;

    public void setSevType(String sevType) {
        this.sevType = sevType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getEmail() {
        return email;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPreviewImageURL() {
        return previewImageUrl;
    }

    public String getServType() {
        return sevType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }
}
