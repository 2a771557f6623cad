/*
 * Holds the four string values of a password change request: identifier, security counter, new
 * password and old password. Plain setters fill the fields, and each field stays null until its
 * setter is called.
 */
package talvemex.com.crbtframework.api.apitask.dto.changepassword;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ChangePasswordRequest;

public class ChangePasswordReqDto extends CRBTReqDto implements ChangePasswordRequest {
	private String identifier;
	private String securityCounter;
	private String newPassword;
	private String oldPassword;

	/**
	 * The four getters implement ChangePasswordRequest and return the stored values unchanged,
	 * including null.
	 */
	@Override
	public String getIdentifier() {
		return this.identifier;
	}

	@Override
	public String getSecurityCounter() {
		return this.securityCounter;
	}

	@Override
	public String getnewPassword() {
		return this.newPassword;
	}

	@Override
	public String getoldPassword() {
		return this.oldPassword;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setSecurityCounter(String securityCounter) {
		this.securityCounter = securityCounter;
	}

	public void setnewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setoldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
}
