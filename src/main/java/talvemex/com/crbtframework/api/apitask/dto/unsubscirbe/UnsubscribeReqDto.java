/*
 * Request bean for unsubscribing that carries a language, an MSISDN and a pack name on top of
 * CRBTReqDto; the two MSISDN accessors override a supertype method, as their @Override marks show.
 */
package talvemex.com.crbtframework.api.apitask.dto.unsubscirbe;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.UnsubscribeRequest;

public class UnsubscribeReqDto extends CRBTReqDto implements UnsubscribeRequest {

    private String language;
    private String msisdn;
    private String packName;

    public String getLanguage() {
        return language;
    }

    @Override
    public String getMsisdn() {
        return msisdn;
    }

    public String getPackName() {
        return packName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
