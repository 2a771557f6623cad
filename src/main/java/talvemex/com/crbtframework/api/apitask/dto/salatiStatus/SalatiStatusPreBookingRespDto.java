/*
 * Describes one tone entry with its salati status, mapped to and from JSON by Gson and read
 * through the SalatiStatusItem interface. There is no constructor or logic, so every field stays
 * null until Gson or a setter fills it.
 */
package talvemex.com.crbtframework.api.apitask.dto.salatiStatus;

import com.google.gson.annotations.SerializedName;

import unnamed.SalatiStatusItem;

public class SalatiStatusPreBookingRespDto implements SalatiStatusItem {
    private String album;
    private String artist;
    private String imagePath;
    @SerializedName("salatiStatus")
    private String salatiStatus;
    @SerializedName("serviceName")
    private String serviceName;
    private String toneId;
    private String toneName;
    private String tonePath;

    @Override
    public String getAlbum() {
        return this.album;
    }

    @Override
    public String getArtist() {
        return this.artist;
    }

    @Override
    public String getImagePath() {
        return this.imagePath;
    }

    /**
     * salatiStatus has no setter, so outside this class it can only be filled reflectively, as
     * Gson does when parsing.
     */
    @Override
    public String getSalatiStatus() {
        return this.salatiStatus;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public String getToneId() {
        return this.toneId;
    }

    @Override
    public String getToneName() {
        return this.toneName;
    }

    @Override
    public String getTonePath() {
        return this.tonePath;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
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
}
