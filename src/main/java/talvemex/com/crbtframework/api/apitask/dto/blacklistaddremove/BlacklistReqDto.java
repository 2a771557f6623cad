/*
 * Holds a blacklist request, adding a channel id and member details to the shared CRBT request
 * fields. The member details are carried as one string, not a list, so any splitting is left to
 * whoever reads it.
 */
package talvemex.com.crbtframework.api.apitask.dto.blacklistaddremove;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.RemoveBlacklistRequest;

public class BlacklistReqDto extends CRBTReqDto implements RemoveBlacklistRequest {
	
	private	String	channelId	;
	private	String	memberDetailsList	;
	public String getChannelId() {
		return channelId;
	}
	public String getMemberDetailList() {
		return memberDetailsList;
	}
	public void setChannelId( String channelId ){
		this.channelId = channelId ;
	}
	public void setMemberDetailsList ( String memberDetailsList) {
		this.memberDetailsList = memberDetailsList ;
	}

}
