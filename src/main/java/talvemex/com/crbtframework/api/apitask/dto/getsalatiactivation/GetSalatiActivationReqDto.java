/*
 * Carries the inputs of a Salati activation request: activity id, channel id, language and service
 * id, all strings. Each has a plain getter and setter on top of CRBTReqDto, and the class is typed
 * for callers as GetSalatiActivationRequest. Nothing is validated or defaulted, so unset fields
 * read back as null.
 */
package talvemex.com.crbtframework.api.apitask.dto.getsalatiactivation;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.GetSalatiActivationRequest;

public class GetSalatiActivationReqDto extends CRBTReqDto implements GetSalatiActivationRequest {
	private String activityId;
	private String channelId;
	private String language;
	private String serviceId;

	public String getActivityId() {
		return activityId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getLanguage() {
		return language;
	}

	public String getServiceId() {
		return serviceId;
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

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
}
