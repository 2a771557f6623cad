/*
 * Holds a blacklist query's activity, channel, service, mode and aPartyMsisdn on top of
 * CRBTReqDto, exposed through BlacklistRequest; every field is a string stored without checks.
 */
package talvemex.com.crbtframework.api.apitask.dto.getblacklist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.BlacklistRequest;

public class GetBlacklistReqDto extends CRBTReqDto implements BlacklistRequest{
	
	private String activityId;
	private String channelId;
	private String rbtMode;
	private String serviceId;
	private String aPartyMsisdn;
	
	public String getActivityId() {
		return activityId;
	}
	public String getChannelId() {
		return channelId;
	}
	public String getRbtMode() {
		return rbtMode;
	}
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * The lowercase a after get follows the field name aPartyMsisdn. JavaBeans-style tools derive
	 * property names from accessor names, so renaming this accessor can change how the property is
	 * found.
	 */
	public String getaPartyMsisdn() {
		return aPartyMsisdn;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public void setRbtMode(String rbtMode) {
		this.rbtMode = rbtMode;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public void setaPartyMsisdn(String aPartyMsisdn) {
		this.aPartyMsisdn = aPartyMsisdn;
	}
	
	

}
