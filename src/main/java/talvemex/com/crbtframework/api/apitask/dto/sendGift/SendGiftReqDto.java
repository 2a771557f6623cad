/*
 * Holds a gift request naming the receiving number msisdnB and the tone by id and name, on top of
 * the inherited CRBTReqDto fields. Each setter stores its argument unchanged, null included.
 */
package talvemex.com.crbtframework.api.apitask.dto.sendGift;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SendGiftRequest;

public class SendGiftReqDto extends CRBTReqDto implements SendGiftRequest {

	private String msisdnB;
	private String toneId;
	private String toneName;
	
	public String getMsisdnB() {
		return msisdnB;
	}
	public String getToneId() {
		return toneId;
	}
	public String getToneName() {
		return toneName;
	}
	public void setMsisdnB(String msisdnB) {
		this.msisdnB = msisdnB;
	}
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}
	public void setToneName(String toneName) {
		this.toneName = toneName;
	}
	
}
