/*
 * Holds the channel and service ids for a karaoke list request on top of CRBTReqDto, exposed
 * through KaraokeRequest; both are unchecked strings that stay null until set.
 */
package talvemex.com.crbtframework.api.apitask.dto.getkaroakelist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.KaraokeRequest;

public class GetKaroakeListReqDto extends CRBTReqDto implements KaraokeRequest{

	private String channelId;
	private String serviceId;
	public String getChannelId() {
		return channelId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	
}
