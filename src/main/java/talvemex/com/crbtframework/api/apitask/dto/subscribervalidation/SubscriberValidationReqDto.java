/*
 * Mutable request holder for subscriber validation, adding a client transaction id, a language and
 * a type to whatever CRBTReqDto already carries, and offered to other code as an MsisdnRequest.
 */
package talvemex.com.crbtframework.api.apitask.dto.subscribervalidation;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.MsisdnRequest;

public class SubscriberValidationReqDto extends CRBTReqDto implements MsisdnRequest {
    /**
     * Kept as CharSequence, so a String or a mutable builder can be stored; the getter returns
     * that same reference, so later edits to a builder show through.
     */
    private CharSequence clientTaxnId;
    private CharSequence language;
    private CharSequence type;

    public CharSequence getClientTaxnId() {
        return this.clientTaxnId;
    }

    public CharSequence getLanguage() {
        return this.language;
    }

    public CharSequence getType() {
        return this.type;
    }

    public void setClientTaxnId(CharSequence clientTaxnId) {
        this.clientTaxnId = clientTaxnId;
    }

    public void setLanguage(CharSequence language) {
        this.language = language;
    }

    public void setType(CharSequence type) {
        this.type = type;
    }
}
