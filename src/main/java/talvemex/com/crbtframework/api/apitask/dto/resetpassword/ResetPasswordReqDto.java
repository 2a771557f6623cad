/*
 * Holds the inputs of a password reset request for code that reads them through
 * ResetPasswordRequest, on top of CRBTReqDto's shared data. Values are set one by one and returned
 * unchanged.
 */
package talvemex.com.crbtframework.api.apitask.dto.resetpassword;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ResetPasswordRequest;

public class ResetPasswordReqDto extends CRBTReqDto implements ResetPasswordRequest {
    private String clientTxnId;
    private String otp;
    private String password;
    private String secToc;
    private String securityCounter;

    /**
     * Spelled clientTxnId here, while the password validation and registration request classes use
     * clientTaxnId.
     */
    public String getClientTxnId() {
        return this.clientTxnId;
    }

    @Override
    public String getOtp() {
        return this.otp;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public String getSecurityCounter() {
        return this.securityCounter;
    }

    // The security token is stored in the secToc field.
    @Override
    public String getSecurityToken() {
        return this.secToc;
    }

    public void setClientTxnId(String clientTxnId) {
        this.clientTxnId = clientTxnId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * This is the only way to fill the value that getSecurityToken returns; the setter keeps the
     * field's name rather than the interface getter's.
     */
    public void setSecToc(String secToc) {
        this.secToc = secToc;
    }

    public void setSecurityCounter(String securityCounter) {
        this.securityCounter = securityCounter;
    }
}
