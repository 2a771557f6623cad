package unnamed;

/**
 * A featured carousel (Home's featured categories and "just for you", a category page's preview): its name, the
 * recommendation identifier or the sub-category it searches (an AlbumDetail), the view it goes in, and its tones.
 */
public class CategoryFeatureData extends BaseEntity {

    private String name, title, type;
    private AlbumDetail detail;
    private int containerId;
    private ToneItemEvent toneItemEvent;

    public String getCategoryName() {
        return name;
    }

    public void setCategoryName(String name) {
        this.name = name;
    }

    public void setName(String name) {
        setCategoryName(name);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The recommendation list asked for (NewReleases, JUST_FOR_YOU...). */
    public String getIdentifier() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AlbumDetail getSubCategoriesData() {
        return detail;
    }

    public void setDetail(AlbumDetail detail) {
        this.detail = detail;
    }

    public void setAlbumDetail(AlbumDetail detail) {
        setDetail(detail);
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getIndex() {
        return getContainerId();
    }

    public ToneItemEvent getToneItemEvent() {
        return toneItemEvent;
    }

    public void setToneItemEvent(ToneItemEvent toneItemEvent) {
        this.toneItemEvent = toneItemEvent;
    }

    public void setItemEvent(ToneItemEvent toneItemEvent) {
        setToneItemEvent(toneItemEvent);
    }
}
