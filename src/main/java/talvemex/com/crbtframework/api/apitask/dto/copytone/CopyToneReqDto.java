/*
 * Holds a copy-tone request: the B-party number, pack name, priority, tone id, tone name and tone
 * path. Values go in through setters and come out through getters, except that bPartyMsisdn is
 * read back through BPartyMsisn rather than a get-prefixed method.
 */
package talvemex.com.crbtframework.api.apitask.dto.copytone;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.CopyToneRequest;

public class CopyToneReqDto extends CRBTReqDto implements CopyToneRequest {
	private String bPartyMsisdn;
	private String packName;
	private String priority;
	/**
	 * A primitive long, so an unset tone id reads as 0 rather than null.
	 */
	private long toneId;
	private String toneName;
	private String tonePath;

	public String BPartyMsisn() {
		return this.bPartyMsisdn;
	}

	public String getPackName() {
		return this.packName;
	}

	public String getPriority() {
		return this.priority;
	}

	public long getToneId() {
		return this.toneId;
	}

	public String getToneName() {
		return this.toneName;
	}

	public String getTonePath() {
		return this.tonePath;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setToneId(long toneId) {
		this.toneId = toneId;
	}

	public void setToneName(String toneName) {
		this.toneName = toneName;
	}

	public void setTonePath(String tonePath) {
		this.tonePath = tonePath;
	}

	public void setbPartyMsisdn(String bPartyMsisdn) {
		this.bPartyMsisdn = bPartyMsisdn;
	}
}
