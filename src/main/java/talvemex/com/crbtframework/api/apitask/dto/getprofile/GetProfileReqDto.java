/*
 * Carries the inputs of a get-profile request: a client transaction id, an identifier, a language
 * and an MSISDN, each with a getter and setter, on top of CRBTReqDto. Only the msisdn accessors
 * are marked as overrides, so GetProfileRequest or the base class declares them.
 */
package talvemex.com.crbtframework.api.apitask.dto.getprofile;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.GetProfileRequest;

public class GetProfileReqDto extends CRBTReqDto implements GetProfileRequest {
	/**
	 * Typed as CharSequence, not String, so a mutable sequence such as a StringBuilder can be
	 * stored; the getter returns that same reference.
	 */
	private CharSequence clientTaxnId;
	private String identifier;
	private String language;
	private String msisdn;

	public CharSequence getClientTaxnId() {
		return clientTaxnId;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getLanguage() {
		return language;
	}

	@Override
	public String getMsisdn() {
		return msisdn;
	}

	public void setClientTaxnId(CharSequence clientTaxnId) {
		this.clientTaxnId = clientTaxnId;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@Override
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
