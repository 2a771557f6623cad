/*
 * Carries the identifiers for a salati status request, including a channel id, as strings on top
 * of CRBTReqDto's shared data. Setters fill the values and getters read them back.
 */
package talvemex.com.crbtframework.api.apitask.dto.salatiStatus;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SalatiStatusRequest;

public class SalatiStatusReqDto extends CRBTReqDto implements SalatiStatusRequest {
    private String aPartyMsidn;
    private String activityId;
    private String channelId;
    private String serviceId;

    public String getActivityId() {
        return this.activityId;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    /**
     * Reads the aPartyMsidn field. The getter says Msisdn and the setter says Msidn, so the two
     * accessor names differ for the same value.
     */
    public String getaPartyMsisdn() {
        return this.aPartyMsidn;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setaPartyMsidn(String aPartyMsidn) {
        this.aPartyMsidn = aPartyMsidn;
    }
}
