/*
 * Request bean for uploading a karaoke tone. It holds the caller's MSISDN, channel, language,
 * priority, service id, tone file and tone name, plus a copy flag, all as Strings on top of
 * CRBTReqDto. Each setter stores the reference as given and each getter returns it, so nothing is
 * checked or converted in this class.
 */
package talvemex.com.crbtframework.api.apitask.dto.uploadkaraoke;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.UploadKaraokeRequest;

public class UploadKaraokeReqDto extends CRBTReqDto implements UploadKaraokeRequest {
    private String aPartyMsisdn;
    private String channelId;
    /**
     * Stored as text rather than a boolean, so no value is rejected here.
     */
    private String isCopy;
    private String language;
    private String priority;
    private String serviceId;
    /**
     * A String, so whatever form the tone file takes, it must already be text when it is set; this
     * class does no encoding.
     */
    private String toneFile;
    private String toneName;

    public String getChannelId() {
        return this.channelId;
    }

    public String getIsCopy() {
        return this.isCopy;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getToneFile() {
        return this.toneFile;
    }

    public String getToneName() {
        return this.toneName;
    }

    public String getaPartyMsisdn() {
        return this.aPartyMsisdn;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setIsCopy(String isCopy) {
        this.isCopy = isCopy;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setToneFile(String toneFile) {
        this.toneFile = toneFile;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setaPartyMsisdn(String aPartyMsisdn) {
        this.aPartyMsisdn = aPartyMsisdn;
    }
}
