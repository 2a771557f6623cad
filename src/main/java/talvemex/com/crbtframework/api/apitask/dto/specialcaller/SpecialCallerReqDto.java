/*
 * Holds a special caller request made of the number msisdnB, a pack name and a long toneId, beside
 * the inherited CRBTReqDto fields, exposed as a BaseRequest. An unset toneId reads as 0.
 */
package talvemex.com.crbtframework.api.apitask.dto.specialcaller;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.BaseRequest;

public class SpecialCallerReqDto extends CRBTReqDto implements BaseRequest {

	private String msisdnB;
	private String packName;
	private long toneId;
	
	public String getMsisdnB() {
		return msisdnB;
	}
	public String getPackName() {
		return packName;
	}
	public long getToneId() {
		return toneId;
	}
	
	public void setMsisdnB(String msisdnB) {
		this.msisdnB = msisdnB;
	}
	public void setPackName(String packName) {
		this.packName = packName;
	}
	public void setToneId(long toneId) {
		this.toneId = toneId;
	}
	
}
