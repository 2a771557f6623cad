/*
 * Read-only description of one item: its name, artist, URL and image.
 */
package unnamed;

public interface ItemInfo {

    String getName();

    String getArtist();

    String getUrl();

    String getImage();

}
