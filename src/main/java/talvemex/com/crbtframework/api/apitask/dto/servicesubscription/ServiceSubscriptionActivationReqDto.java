/*
 * Holds the pack name and tone for a subscription activation on top of CRBTReqDto, exposed as a
 * SecurityTokenRequest. toneId is a long, so it reads 0 when unset, while packName and toneName
 * stay null.
 */
package talvemex.com.crbtframework.api.apitask.dto.servicesubscription;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SecurityTokenRequest;

public class ServiceSubscriptionActivationReqDto extends CRBTReqDto implements SecurityTokenRequest {

	private String packName;
	private long toneId;
	private String toneName;

	public String getPackName() {
		return packName;
	}

	public long getToneId() {
		return toneId;
	}

	public String getToneName() {
		return toneName;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setToneId(long toneId) {
		this.toneId = toneId;
	}

	public void setToneName(String toneName) {
		this.toneName = toneName;
	}

}
