/*
 * Holds the tone details of a pre-booking listing or cancelling reply, on top of the shared
 * CRBTRespDto response data. Each field is a plain string that stays null until its setter runs,
 * and the getters return it unchanged.
 */
package talvemex.com.crbtframework.api.apitask.dto.prebookinglistingcancelling;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

public class PreBookingListingCancellingRespDto extends CRBTRespDto {
    private String album;
    private String artist;
    /**
     * Paths are stored exactly as given; nothing here builds, joins or checks a location from
     * imagePath or tonePath.
     */
    private String imagePath;
    /**
     * Only a service name is kept on this reply, while the matching request class carries
     * serviceId instead.
     */
    private String serviceName;
    private String toneId;
    private String toneName;
    private String tonePath;

    public String getAlbum() {
        return this.album;
    }

    public String getArtist() {
        return this.artist;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getToneId() {
        return this.toneId;
    }

    public String getToneName() {
        return this.toneName;
    }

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
