/*
 * Holds one playlist entry returned by the service, built on CRBTRespDto and exposed through the
 * PlaylistEntry interface. It has eleven string fields, each with one getter and one setter.
 * Values are stored exactly as given and are never parsed or checked. The description is the only
 * field whose setter and getter use different names.
 */
package talvemex.com.crbtframework.api.apitask.dto.getplaylist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.PlaylistEntry;

public class GetPlaylistRespDto extends CRBTRespDto implements PlaylistEntry {

	private String artist;
	private String channelName;
	/**
	 * Child and parent tone codes are each kept as a single string; this class never splits or
	 * joins them.
	 */
	private String childToneCodes;
	private String entityId;
	private String parentToneCode;
	/**
	 * Among the methods, only setDescription writes this field and only
	 * getPlaylistResponseDescription reads it, so a caller looking for
	 * setPlaylistResponseDescription will not find it.
	 */
	private String playlistResponseDescription;
	private String previewContent;
	private String previewImage;
	private String toneCode;
	private String type;
	private String validity;

	public String getArtist() {
		return artist;
	}

	/**
	 * Marked as an override, like getPreviewImage, getToneCode and setDescription, so renaming any
	 * of these stops compilation against the supertype that declares it.
	 */
	@Override
	public String getChannelName() {
		return channelName;
	}

	public String getChildToneCodes() {
		return childToneCodes;
	}

	public String getEntityId() {
		return entityId;
	}

	public String getParentToneCode() {
		return parentToneCode;
	}

	public String getPlaylistResponseDescription() {
		return playlistResponseDescription;
	}

	public String getPreviewContent() {
		return previewContent;
	}

	@Override
	public String getPreviewImage() {
		return previewImage;
	}

	@Override
	public String getToneCode() {
		return toneCode;
	}

	public String getType() {
		return type;
	}

	public String getValidity() {
		return validity;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setChildToneCodes(String childToneCodes) {
		this.childToneCodes = childToneCodes;
	}

	@Override
	public void setDescription(String playlistResponseDescription) {
		this.playlistResponseDescription = playlistResponseDescription;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public void setParentToneCode(String parentToneCode) {
		this.parentToneCode = parentToneCode;
	}

	public void setPreviewContent(String previewContent) {
		this.previewContent = previewContent;
	}

	public void setPreviewImage(String previewImage) {
		this.previewImage = previewImage;
	}

	public void setToneCode(String toneCode) {
		this.toneCode = toneCode;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}
}
