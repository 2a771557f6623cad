package talvemex.com.crbtframework.api.apitask.dto.buymusicchannel;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.BuyMusicChannelRequest;

/**
 * All six fields are plain Strings that stay null until set, and nothing here checks their values.
 */
public class BuyMusicChannelReqDto  extends CRBTReqDto implements BuyMusicChannelRequest {
	
	private String	language	;
	private String	paymentMode	;
	private String	priority	;
	private String	serviceId	;
	private String	toneId		;
	private String	aPartyMsisdn	;
	
	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}
	/**
	 * @return the paymentMode
	 */
	public String getPaymentMode() {
		return paymentMode;
	}
	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}
	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * @return the toneId
	 */
	public String getToneId() {
		return toneId;
	}
	/**
	 * @return the aPartyMsisdn
	 */
	public String getaPartyMsisdn() {
		// Keep the lowercase a after get and set. Bean introspection reads getaPartyMsisdn as the
		// property aPartyMsisdn, while getAPartyMsisdn would give APartyMsisdn.
		return aPartyMsisdn;
	}
	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}
	/**
	 * @param paymentMode the paymentMode to set
	 */
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}
	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	/**
	 * @param toneId the toneId to set
	 */
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}
	/**
	 * @param aPartyMsisdn the aPartyMsisdn to set
	 */
	public void setaPartyMsisdn(String aPartyMsisdn) {
		this.aPartyMsisdn = aPartyMsisdn ;
	}
	

}
