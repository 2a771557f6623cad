/*
 * Carries the parameters of a get-playlist request in five string fields, each with a plain getter
 * and setter, on top of whatever CRBTReqDto holds. Each setter stores its argument unchanged and
 * nothing is checked, so null or empty values pass straight through to whoever reads the getters.
 */
package talvemex.com.crbtframework.api.apitask.dto.getplaylist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.GetPlaylistRequest;

public class GetPlaylistReqDto extends CRBTReqDto implements GetPlaylistRequest {
	private String clientSessionId;
	private String contentTypeId;
	/**
	 * Kept as a String rather than a boolean, so any yes/no meaning is read by the caller and not
	 * here.
	 */
	private String isAll;
	private String toneCode;
	private String type;

	public String getClientSessionId() {
		return clientSessionId;
	}

	public String getContentTypeId() {
		return contentTypeId;
	}

	public String getIsAll() {
		return isAll;
	}

	public String getToneCode() {
		return toneCode;
	}

	public String getType() {
		return type;
	}

	public void setClientSessionId(String clientSessionId) {
		this.clientSessionId = clientSessionId;
	}

	public void setContentTypeId(String contentTypeId) {
		this.contentTypeId = contentTypeId;
	}

	public void setIsAll(String isAll) {
		this.isAll = isAll;
	}

	public void setToneCode(String toneCode) {
		this.toneCode = toneCode;
	}

	public void setType(String type) {
		this.type = type;
	}
}
