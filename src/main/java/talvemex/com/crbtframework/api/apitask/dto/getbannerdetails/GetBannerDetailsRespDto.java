/*
 * Receives one banner's details, binding lowercase JSON keys such as album, contentId and
 * previewImage onto capitalized fields through Gson annotations. Every value, including
 * bannerOrder and id, arrives as a string, and a field stays null when its key is absent from the
 * payload.
 */
package talvemex.com.crbtframework.api.apitask.dto.getbannerdetails;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

public class GetBannerDetailsRespDto extends CRBTRespDto {
	/**
	 * The annotation supplies the JSON key, so Gson binds album here even though the field is
	 * named Album.
	 */
	@SerializedName("album")
	private String Album;

	@SerializedName("artist")
	private String Artist;

	/**
	 * This is kept as a string, so comparing two orders without parsing them compares text: for
	 * example, "10" sorts before "9".
	 */
	@SerializedName("bannerOrder")
	private String BannerOrder;

	@SerializedName("contentId")
	private String ContentId;
	
	@SerializedName("contentName")
	private String ContentName;

	@SerializedName("id")
	private String Id;

	@SerializedName("path")
	private String Path;

	@SerializedName("previewImage")
	private String PreviewImage;

	@SerializedName("tuneType")
	private String TuneType;

	public String getAlbum() {
		return Album;
	}

	public String getArtist() {
		return Artist;
	}

	public String getBannerOrder() {
		return BannerOrder;
	}

	public String getContentId() {
		return ContentId;
	}

	public String getContentName() {
		return ContentName;
	}

	public String getId() {
		return Id;
	}

	public String getPath() {
		return Path;
	}

	public String getPreviewImage() {
		return PreviewImage;
	}

	public String getTuneType() {
		return TuneType;
	}

	public void setAlbum(String album) {
		Album = album;
	}

	public void setArtist(String artist) {
		Artist = artist;
	}

	public void setBannerOrder(String bannerOrder) {
		BannerOrder = bannerOrder;
	}

	public void setContentId(String contentId) {
		ContentId = contentId;
	}

	public void setContentName(String contentName) {
		ContentName = contentName;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setPath(String path) {
		Path = path;
	}

	public void setPreviewImage(String previewImage) {
		PreviewImage = previewImage;
	}

	public void setTuneType(String tuneType) {
		TuneType = tuneType;
	}

}
