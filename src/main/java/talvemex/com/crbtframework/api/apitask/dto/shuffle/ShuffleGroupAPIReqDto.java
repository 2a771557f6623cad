/*
 * Holds a shuffle-group request beside the inherited CRBTReqDto fields: activity, channel, mode,
 * priority and service ids, aPartyMsisdn and a toneIdList. All are plain strings, stored and
 * returned unchanged.
 */
package talvemex.com.crbtframework.api.apitask.dto.shuffle;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ShuffleRequest;

public class ShuffleGroupAPIReqDto extends CRBTReqDto implements ShuffleRequest{

	private String activityId;
	private String channelId;
	private String mode;
	/**
	 * toneIdList is a single String, not a collection, and this class neither splits it into ids
	 * nor checks its format.
	 */
	private String priority, serviceId, toneIdList, aPartyMsisdn;
	
	public String getActivityId() {
		return activityId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getMode() {
		return mode;
	}

	public String getPriority() {
		return priority;
	}

	public String getServiceId() {
		return serviceId;
	}
	
	public String getToneIdList() {
		return toneIdList;
	}

	public String getaPartyMsisdn() {
		return aPartyMsisdn;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	public void setToneIdList(String toneIdList) {
		this.toneIdList = toneIdList;
	}
	
	public void setaPartyMsisdn(String aPartyMsisdn) {
		this.aPartyMsisdn = aPartyMsisdn;
	}
	
}
