/*
 * Holds a tone referral request as four strings on top of the inherited CRBTReqDto data: the
 * tone's id and name, aPartyMsisdn and msisdnList. Each value is filled through a setter and read
 * back unchanged.
 */
package talvemex.com.crbtframework.api.apitask.dto.refertune;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ReferToneRequest;

public class ReferTuneReqDto extends CRBTReqDto implements ReferToneRequest {
    private String aPartyMsisdn;
    /**
     * A single string, not a collection; any splitting into separate numbers happens outside this
     * class.
     */
    private String msisdnList;
    private String toneId;
    private String toneName;

    public String getMsisdnList() {
        return this.msisdnList;
    }

    public String getToneId() {
        return this.toneId;
    }

    public String getToneName() {
        return this.toneName;
    }

    public String getaPartyMsisdn() {
        return this.aPartyMsisdn;
    }

    public void setMsisdnList(String msisdnList) {
        this.msisdnList = msisdnList;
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
