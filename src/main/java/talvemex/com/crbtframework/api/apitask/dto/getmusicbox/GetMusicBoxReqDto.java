/*
 * Holds music box query parameters (language, paging, tone code and type) on top of CRBTReqDto,
 * exposed through MusicBoxRequest.
 */
package talvemex.com.crbtframework.api.apitask.dto.getmusicbox;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.MusicBoxRequest;

public class GetMusicBoxReqDto extends CRBTReqDto implements MusicBoxRequest {

	private String language;
	/**
	 * Page number and page size are strings, so nothing here parses them or rejects values such as
	 * -1, 0 or non-numeric text; they are stored and returned exactly as given.
	 */
	private String pageNo;
	private String perPageCount;
	private String toneCode;
	private String type;

	public String getLanguage() {
		return language;
	}

	public String getPageNo() {
		return pageNo;
	}

	public String getPerPageCount() {
		return perPageCount;
	}

	public String getToneCode() {
		return toneCode;
	}

	public String getType() {
		return type;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPerPageCount(String perPageCount) {
		this.perPageCount = perPageCount;
	}

	public void setToneCode(String toneCode) {
		this.toneCode = toneCode;
	}

	public void setType(String type) {
		this.type = type;
	}

}
