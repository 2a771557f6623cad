/*
 * Holds a set-tone request: the service id plus the tone's id and name as strings, alongside the
 * inherited CRBTReqDto fields.
 */
package talvemex.com.crbtframework.api.apitask.dto.settone;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SetToneRequest;

public class SetToneReqDto extends CRBTReqDto implements SetToneRequest {

	private String serviceId;
	/**
	 * toneId is a String here, unlike the long toneId in the subscription and special caller
	 * requests.
	 */
	private String toneId, toneName;
	
	public String getServiceId() {
		return serviceId;
	}
	public String getToneId() {
		return toneId;
	}
	public String getToneName() {
		return toneName;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}
	public void setToneName(String toneName) {
		this.toneName = toneName;
	}
	
}
