/*
 * Request bean for changing a subscriber's notification language, with four String fields filled
 * through setters. Three getters keep a lower-case letter after "get" (getaPartyMsisdn,
 * getchannelId and getlanguage), so callers must use these exact spellings.
 */
package talvemex.com.crbtframework.api.apitask.dto.updateNotificationLanguage;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.UpdateNotificationLanguageRequest;

public class UpdateNotificationLanguageReqDto extends CRBTReqDto implements UpdateNotificationLanguageRequest {

    private String aPartyMsisdn;
    private String channelId;
    private String clientTaxnId;
    private String language;

    /**
     * The value is stored as a String but returned as a CharSequence, so callers see only the
     * CharSequence type.
     */
    public CharSequence getClientTaxnId() {
        return clientTaxnId;
    }

    public String getaPartyMsisdn() {
        return aPartyMsisdn;
    }

    public String getchannelId() {
        return channelId;
    }

    public String getlanguage() {
        return language;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientTaxnId(String clientTaxnId) {
        this.clientTaxnId = clientTaxnId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setaPartyMsisdn(String aPartyMsisdn) {
        this.aPartyMsisdn = aPartyMsisdn;
    }

}
