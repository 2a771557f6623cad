/*
 * Holds a menu entry's title, description, URL, code and footer, each as a plain String.
 */
package unnamed;

public class MenuItem extends BaseEntity {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * One declaration for four String fields, all null until set.
     */
    private String description, url, code, footer;
}
