/*
 * Requests a pack upgrade with a pack name, a priority, a service id and an aPartyMsisdn, all
 * strings, on top of the shared CRBTReqDto fields. Each setter stores its value as given, and the
 * matching getter returns it without validation.
 */
package talvemex.com.crbtframework.api.apitask.dto.packUpgrade;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.PackUpgradeRequest;

public class PackUpgradeReqDto extends CRBTReqDto implements PackUpgradeRequest {

    private String aPartyMsisdn;
    private String packName;
    /**
     * Priority is a string, not a number, so any parsing or ordering by priority is left to the
     * reader of this request.
     */
    private String priority;
    private String serviceId;

    public String getPackName() {
        return this.packName;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getaPartyMsisdn() {
        return this.aPartyMsisdn;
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

    public void setaPartyMsisdn(String aPartyMsisdn) {
        this.aPartyMsisdn = aPartyMsisdn;
    }
}
