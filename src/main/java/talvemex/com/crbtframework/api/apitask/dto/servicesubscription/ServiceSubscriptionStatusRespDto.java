/*
 * Maps a subscription status reply from JSON into six String fields through Gson @SerializedName
 * keys and exposes them through SubscriptionStatus. Both expiry values stay raw text, since
 * nothing here parses them as dates. A key absent from the JSON leaves its field null.
 */
package talvemex.com.crbtframework.api.apitask.dto.servicesubscription;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.SubscriptionStatus;

public class ServiceSubscriptionStatusRespDto extends CRBTRespDto implements SubscriptionStatus {

	@SerializedName("activeCRBTStatus")
	private String activeCRBTStatus;
	@SerializedName("activeRRBTStatus")
	private String activeRRBTStatus;
	@SerializedName("crbtServiceExpiry")
	private String crbtServiceExpiry;
	@SerializedName("languageId")
	private String languageId;
	@SerializedName("packName")
	private String packName;
	@SerializedName("rrbtServiceExpiry")
	private String rrbtServiceExpiry;

	/**
	 * The method name getActiveCRBTStaus must match the interface method it overrides, while the
	 * field, the JSON key and the setter all use activeCRBTStatus.
	 */
	@Override
	public String getActiveCRBTStaus() {
		return activeCRBTStatus;
	}

	@Override
	public String getActiveRRBTStaus() {
		return activeRRBTStatus;
	}

	/**
	 * The getter uses the CRBT capitals while the setter is setCrbtServiceExpiry, yet both reach
	 * the same crbtServiceExpiry field.
	 */
	@Override
	public String getCRBTServiceExpiry() {
		return crbtServiceExpiry;
	}

	@Override
	public String getLanguageId() {
		return languageId;
	}

	@Override
	public String getPackName() {
		return packName;
	}

	@Override
	public String getRRBTServiceExpiry() {
		return rrbtServiceExpiry;
	}

	public void setActiveCRBTStatus(String activeCRBTStatus) {
		this.activeCRBTStatus = activeCRBTStatus;
	}

	public void setActiveRRBTStatus(String activeRRBTStatus) {
		this.activeRRBTStatus = activeRRBTStatus;
	}

	public void setCrbtServiceExpiry(String crbtServiceExpiry) {
		this.crbtServiceExpiry = crbtServiceExpiry;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setRrbtServiceExpiry(String rrbtServiceExpiry) {
		this.rrbtServiceExpiry = rrbtServiceExpiry;
	}

}
