/*
 * One Salati status entry: tone id, name, artist, album, image and tone paths, and the status, all
 * strings.
 */
package unnamed;

public interface SalatiStatusItem {

    public String getToneId();

    public String getToneName();

    public String getArtist();

    public String getImagePath();

    public String getAlbum();

    public String getSalatiStatus();

    public String getTonePath();

}
