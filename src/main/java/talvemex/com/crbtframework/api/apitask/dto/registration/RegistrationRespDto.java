/*
 * Holds one sectionToken string for a registration reply. It does not extend CRBTRespDto, so it
 * has none of that class's fields.
 */
package talvemex.com.crbtframework.api.apitask.dto.registration;

public class RegistrationRespDto {
    private String sectionToken;

    public String getSectionToken() {
        return this.sectionToken;
    }

    public void setSectionToken(String sectionToken) {
        this.sectionToken = sectionToken;
    }
}
