/*
 * Describes one page of tone items for display: title and description, the items, the selected
 * item, paging numbers and flags, a parent and a tone-id list. The title and description getters
 * decode HTML, and getPosition derives the selected item's index from the list.
 */
package unnamed;

import android.text.Html;

import java.io.Serializable;
import java.util.List;

public class ContentPage extends BaseEntity implements Serializable {
    /**
     * Wildcard list: it can be read as ToneItem2 but cannot be added to through this type.
     */
    private List<? extends ToneItem2> items;

    /**
     * A null title stays null; otherwise Html.fromHtml strips the tags and decodes the entities.
     */
    public String getTitle() {
        return title != null ? String.valueOf(Html.fromHtml(title)) : title;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<? extends ToneItem2> items) {
        this.items = items;
    }

    public void setParent(ContentParent parent) {
        this.parent = parent;
    }

    public void setSelectedItem(ToneItem2 selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String title;
    /**
     * For getPosition to report a real index, this should be an element of items.
     */
    private ToneItem2 selectedItem;
    private String label;
    private  boolean active;
    private String url;

    public String getDescription() {
        return description != null ? String.valueOf(Html.fromHtml(description)) : null;
    }

    public List<? extends ToneItem2> getItems() {
        return items;
    }

    public ToneItem2 getSelectedItem() {
        return selectedItem;
    }

    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return active;
    }

    public String getUrl() {
        return url;
    }

    public ContentParent getParent() {
        return parent;
    }

    private String description;

    /**
     * The paging values are stored as given, with no checks between them, and all default to 0.
     */
    private int startIndex, pageSize, totalCount;
    private boolean premium;
    private boolean featured;

    private ContentParent parent;

    public boolean isPremium() {
        return premium;
    }

    /** The player's names: the selected item's place in the items, a page from My Tunes (active), its parent. */
    public int getPosition() {
        // indexOf compares with equals. With items [a, b, c] and b selected, the result is 1. A
        // selection not in the list gives -1, which is clamped to 0, and a null list or null
        // selection also gives 0.
        return items != null && selectedItem != null ? Math.max(0, items.indexOf(selectedItem)) : 0;
    }

    /**
     * Another name for isActive, so setActive controls both.
     */
    public boolean isFromMyTones() {
        return isActive();
    }

    /**
     * Returns the parent, so setParent also sets the refresh listener.
     */
    public ContentParent getRefreshListener() {
        return getParent();
    }

    /** The selected tones' ids as the shuffle request sends them (a JSON list). */
    private String toneIdList;

    public String getToneIdList() {
        return toneIdList;
    }

    public void setToneIdList(String toneIdList) {
        this.toneIdList = toneIdList;
    }
}
