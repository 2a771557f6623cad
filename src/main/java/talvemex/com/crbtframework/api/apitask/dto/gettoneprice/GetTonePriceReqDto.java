/*
 * Carries the inputs of a tone price request as eight strings on top of CRBTReqDto, typed for
 * callers as TonePriceRequest. The fields are the A-party MSISDN, a B-party MSISDN list, channel,
 * service and tone ids, a pack name, a DIY flag and a validation identifier. The accessor names
 * follow more than one spelling pattern, so check the exact method name before calling or
 * renaming.
 */
package talvemex.com.crbtframework.api.apitask.dto.gettoneprice;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.TonePriceRequest;

public class GetTonePriceReqDto extends CRBTReqDto implements TonePriceRequest {
	private String aPartyMsisdn;
	/**
	 * Kept as one string; this class never splits it into separate numbers.
	 */
	private String bPartyMsisdnList;
	private String channelId;
	private String isDIYTone;
	private String packName;
	private String serviceId;
	private String toneId;
	private String validationIdentifier;

	public String getAPartyMsisdn() {
		return aPartyMsisdn;
	}

	public String getBPartyMsisdnList() {
		return bPartyMsisdnList;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getPackName() {
		return packName;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getToneId() {
		return toneId;
	}

	public String getValidationIdentifier() {
		return validationIdentifier;
	}

	/**
	 * Despite the is prefix, this returns the stored String rather than a boolean, and it pairs
	 * with setDIYTone.
	 */
	public String isDIYTone() {
		return isDIYTone;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setDIYTone(String isDIYTone) {
		this.isDIYTone = isDIYTone;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setToneId(String toneId) {
		this.toneId = toneId;
	}

	public void setValidationIdentifier(String validationIdentifier) {
		this.validationIdentifier = validationIdentifier;
	}

	/**
	 * These setters keep the lower-case a and b of the field names, while the getters capitalise
	 * them as getAPartyMsisdn and getBPartyMsisdnList, so search for both spellings when renaming.
	 */
	public void setaPartyMsisdn(String aPartyMsisdn) {
		this.aPartyMsisdn = aPartyMsisdn;
	}

	public void setbPartyMsisdnList(String bPartyMsisdnList) {
		this.bPartyMsisdnList = bPartyMsisdnList;
	}
}
