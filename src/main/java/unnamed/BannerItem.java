/*
 * Holds a banner's title, subtitle, image URL, link URL and footer, plus an active flag, behind
 * plain getters and setters.
 */
package unnamed;

public class BannerItem extends BaseEntity {
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * active defaults to false.
     */
    public boolean isActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    /**
     * PromoItem overrides this getter and its setter so that they use its own field.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private String title;
    private String subtitle;

    private boolean active;

    private String imageUrl;

    private String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    private String footer;

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter() {
        return footer;
    }
}
