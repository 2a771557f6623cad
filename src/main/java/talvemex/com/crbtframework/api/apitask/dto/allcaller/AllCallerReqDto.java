package talvemex.com.crbtframework.api.apitask.dto.allcaller;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.AllCallerRequest;

/**
 * Request data for the all-caller setting. packName, priority and toneId stay null until set.
 */
public class AllCallerReqDto extends CRBTReqDto implements AllCallerRequest {
	
	private	String	packName	;
	/**
	 * Priority is text, so a plain string comparison puts "10" before "9".
	 */
	private	String	priority	;
	private String	toneId	;
	/**
	 * @return the packName
	 */
	public String getPackName() {
		return packName;
	}
	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}
	/**
	 * @return the toneId
	 */
	public String getToneId() {
		return toneId;
	}
	/**
	 * @param packName the packName to set
	 */
	public void setPackName(String packName) {
		this.packName = packName;
	}
	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}
	/**
	 * @param toneId the toneId to set
	 */
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}
	

}
