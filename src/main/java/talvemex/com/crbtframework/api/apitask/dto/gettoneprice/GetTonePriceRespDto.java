/*
 * Holds one tone price result: amount, B-party MSISDN, pack name, status codes, status description
 * and tone id, all strings on CRBTRespDto. Gson binds each field through a SerializedName key
 * equal to its field name. The getters for amount, pack name and the two status fields are marked
 * as overrides of TonePrice or the base class.
 */
package talvemex.com.crbtframework.api.apitask.dto.gettoneprice;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.TonePrice;

public class GetTonePriceRespDto extends CRBTRespDto implements TonePrice {
	/**
	 * The annotation pins the JSON key, so a field can be renamed without changing the key as long
	 * as the annotation stays.
	 */
	@SerializedName("amount") 
	private String amount;
	@SerializedName("bPartyMsisdn") 
	private String bPartyMsisdn;
	@SerializedName("packName") 
	private String packName;
	@SerializedName("statusCodes") 
	private String statusCodes;
	@SerializedName("statusDesc") 
	private String statusDesc;
	@SerializedName("toneId") 
	private String toneId;

	@Override
	public String getAmount() {
		return amount;
	}

	@Override
	public String getPackName() {
		return packName;
	}

	@Override
	public String getStatusCodes() {
		return statusCodes;
	}

	@Override
	public String getStatusDesc() {
		return statusDesc;
	}

	public String getToneId() {
		return toneId;
	}

	/**
	 * Spelled getbPartyMsisdn with a lower-case b, matching setbPartyMsisdn.
	 */
	public String getbPartyMsisdn() {
		return bPartyMsisdn;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setStatusCodes(String statusCodes) {
		this.statusCodes = statusCodes;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public void setToneId(String toneId) {
		this.toneId = toneId;
	}

	public void setbPartyMsisdn(String bPartyMsisdn) {
		this.bPartyMsisdn = bPartyMsisdn;
	}
}
