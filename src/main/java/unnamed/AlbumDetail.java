/*
 * Plain holder for an album or collection entry: text fields, a position and count, lists of songs
 * and artists, and an untyped payload. getText is the only method with logic; it renders the html
 * field to plain text through Html.fromHtml.
 */
package unnamed;

import android.text.Html;

import java.util.List;

public class AlbumDetail extends BaseEntity {
    private String description;

    private String summary;

    private String caption;

    private int position;

    private int count;

    private String genre;

    private String platform;

    private String region;

    /**
     * The wildcard types accept a list of any ToneItem2 subtype. Readers get ToneItem2 elements
     * but cannot add to the list through this type.
     */
    private List<? extends ToneItem2> songs;

    private List<? extends ToneItem2> artists;

    /**
     * html is never returned raw; getText hands it out only after rendering.
     */
    private String name, html;

    /**
     * The payload is untyped, so callers must cast it back to whatever they stored.
     */
    private Object payload;

    public String getName() {
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSongs(List<? extends ToneItem2> songs) {
        this.songs = songs;
    }

    public int getPosition() {
        return position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setArtists(List<? extends ToneItem2> artists) {
        this.artists = artists;
    }

    public int getCount() {
        return count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<? extends ToneItem2> getSongs() {
        return songs;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * String.valueOf turns the Spanned result into a String, so tags are dropped and entities such
     * as &amp; become &.
     */
    public String getText() {
        return String.valueOf(Html.fromHtml(html));
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public List<? extends ToneItem2> getArtists() {
        return artists;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDescription() {
        return description;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSummary() {
        return summary;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCaption() {
        return caption;
    }

    public Object getPayload() {
        return payload;
    }

    public String getRegion() {
        return region;
    }

    public String getGenre() {
        return genre;
    }

    public String getPlatform() {
        return platform;
    }
}
