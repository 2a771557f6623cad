/*
 * Holds the fields of an activation request as plain strings, with a getter and setter for each.
 * They sit on top of the shared request fields inherited from CRBTReqDto and are exposed through
 * the SalatiActivationRequest interface. No setter checks or converts its input, so each value,
 * null included, is stored and returned unchanged.
 */
package talvemex.com.crbtframework.api.apitask.dto.salatiactivation;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SalatiActivationRequest;

public class SalatiActivationReqDto extends CRBTReqDto implements SalatiActivationRequest{

	private String activityId;
	private String channelId;
	private String language;
	private String paymentMode;
	private String priority, serviceId, aPartyMsidn;
	
	public String getActivityId() {
		return activityId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getLanguage() {
		return language;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public String getPriority() {
		return priority;
	}

	public String getServiceId() {
		return serviceId;
	}

	/**
	 * Returns the aPartyMsidn field, which is written only by setaPartyMsidn, so that setter and
	 * this getter must be used as a pair.
	 */
	public String getaPartyMsisdn() {
		return aPartyMsidn;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setaPartyMsidn(String aPartyMsidn) {
		this.aPartyMsidn = aPartyMsidn;
	}
	
}
