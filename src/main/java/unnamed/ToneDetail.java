/*
 * Holds a tone collection's title, subtitle, URL, image URL and code, plus its list of tones.
 */
package unnamed;

import java.util.List;

public class ToneDetail extends BaseEntity {
    private String title;

    private String subtitle;
    private String url;
    private String imageUrl;
    private String code;

    public List<? extends ToneItem2> getTones() {
        return tones;
    }

    public void setTones(List<? extends ToneItem2> tones) {
        this.tones = tones;
    }

    /**
     * A list of any ToneItem2 subtype fits here. Elements read as ToneItem2, but nothing can be
     * added through this wildcard type.
     */
    private List<? extends ToneItem2> tones;
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Getters return null for any field that was never set.
     */
    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
