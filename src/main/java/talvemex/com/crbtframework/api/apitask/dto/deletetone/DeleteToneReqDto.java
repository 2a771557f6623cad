/*
 * Holds a tone-deletion request's pack name, position and tone id on top of CRBTReqDto, exposed
 * through DeleteToneRequest; setters store values unchecked.
 */
package talvemex.com.crbtframework.api.apitask.dto.deletetone;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.DeleteToneRequest;

public class DeleteToneReqDto extends CRBTReqDto implements DeleteToneRequest{
	
	private String packName;
	/**
	 * This is a primitive, so it reads 0 until setPosition is called, and it can never be null.
	 */
	private int position;
	private String toneId;
	
	public String getPackName() {
		return packName;
	}
	@Override
	public int getPosition() {
		return position;
	}
	public String getToneId() {
		return toneId;
	}
	public void setPackName(String packName) {
		this.packName = packName;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public void setToneId(String toneId) {
		this.toneId = toneId;
	}
	

}
