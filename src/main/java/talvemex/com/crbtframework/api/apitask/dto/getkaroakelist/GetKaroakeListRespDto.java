/*
 * Receives one karaoke tone's id, name, path and status, bound from JSON through Gson annotations
 * and read through the KaraokeToneInfo interface.
 */
package talvemex.com.crbtframework.api.apitask.dto.getkaroakelist;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.KaraokeToneInfo;

public class GetKaroakeListRespDto extends  CRBTRespDto implements KaraokeToneInfo {
	
	@SerializedName("toneId")
	private String toneId;

	@SerializedName("toneName")
	private String toneName;
	
	@SerializedName("tonePath")
	private String tonePath;
	
	/**
	 * The payload key is status, while the field and getter use toneStatus, so a JSON key named
	 * toneStatus would not fill this field.
	 */
	@SerializedName("status")
	private String toneStatus;

	@Override
	public String getToneId() {
		return toneId;
	}

	@Override
	public String getToneName() {
		return toneName;
	}

	@Override
	public String getTonePath() {
		return tonePath;
	}

	@Override
	public String getToneStatus() {
		return toneStatus;
	}

	public void setToneId(String toneId) {
		this.toneId = toneId;
	}

	public void setToneName(String toneName) {
		this.toneName = toneName;
	}

	public void setTonePath(String tonePath) {
		this.tonePath = tonePath;
	}

	public void setToneStatus(String toneStatus) {
		this.toneStatus = toneStatus;
	}
	
	
	
	

	

}
