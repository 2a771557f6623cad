/*
 * Holds the inputs of a pre-book request as plain strings, on top of the shared request data
 * inherited from CRBTReqDto. Each value is set one by one through a setter and read back unchanged
 * through its getter. No getter carries @Override, so the compiler does not tie them to
 * PreBookRequest.
 */
package talvemex.com.crbtframework.api.apitask.dto.prebook;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.PreBookRequest;

public class PreBookReqDto extends CRBTReqDto implements PreBookRequest {
    private String aPartyMsisdn;
    private String language;
    private String packName;
    private String priority;
    private String serviceId;
    private String toneId;
    private String toneName;

    public String getLanguage() {
        return this.language;
    }

    public String getPackName() {
        return this.packName;
    }

    /**
     * Priority is held as an unparsed string; no number or range check happens here.
     */
    public String getPriority() {
        return this.priority;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getToneId() {
        return this.toneId;
    }

    public String getToneName() {
        return this.toneName;
    }

    /**
     * The lower-case a after get and set follows the field name aPartyMsisdn, and both accessors
     * use that same form.
     */
    public String getaPartyMsisdn() {
        return this.aPartyMsisdn;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setaPartyMsisdn(String aPartyMsisdn) {
        this.aPartyMsisdn = aPartyMsisdn;
    }
}
