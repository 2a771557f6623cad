/*
 * Holds a link card's title, subtitle, URL and image URL through plain getters and setters.
 * Nothing is checked, so any field may be null.
 */
package unnamed;

public class LinkCard extends BaseEntity {
    private String title;

    private String subtitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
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

    /**
     * Stored as given, with no format check.
     */
    private String url;

    private String imageUrl;
}
