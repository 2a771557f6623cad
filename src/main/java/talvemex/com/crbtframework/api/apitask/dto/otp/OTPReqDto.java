/*
 * Holds the inputs of an OTP step on top of the shared CRBTReqDto fields: the code, a token, a
 * language, a type and two transaction id values. The OTP and the token are read through the
 * OtpRequest getters, and the remaining values through plain getters.
 */
package talvemex.com.crbtframework.api.apitask.dto.otp;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.OtpRequest;

public class OTPReqDto extends CRBTReqDto implements OtpRequest {

    /**
     * Several fields are CharSequence rather than String, so a caller may pass a mutable
     * StringBuilder whose later edits show up in the getter; call toString() where a fixed string
     * is needed.
     */
    private CharSequence clientTaxnId;
    private CharSequence clientTxnId;
    private CharSequence language;
    private String otp;
    /**
     * Written through setSectionTocken and read through getSectionToken, so callers must use the
     * setter name exactly as spelled.
     */
    private String secToken;
    private CharSequence type;

    public CharSequence getClientTaxnId() {
        return this.clientTaxnId;
    }

    public CharSequence getClientTxnId() {
        return this.clientTxnId;
    }

    public CharSequence getLanguage() {
        return this.language;
    }

    @Override
    public String getOTP() {
        return this.otp;
    }

    @Override
    public String getSectionToken() {
        return this.secToken;
    }

    public CharSequence getType() {
        return this.type;
    }

    public void setClientTaxnId(CharSequence clientTaxnId) {
        this.clientTaxnId = clientTaxnId;
    }

    public void setClientTxnId(CharSequence clientTxnId) {
        this.clientTxnId = clientTxnId;
    }

    public void setLanguage(CharSequence language) {
        this.language = language;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSectionTocken(String secToken) {
        this.secToken = secToken;
    }

    public void setType(CharSequence type) {
        this.type = type;
    }
}
