/*
 * Result entry of GetPlaylistAPI: tone code, preview image and channel name.
 */
package unnamed;

public interface PlaylistEntry {

    String getToneCode();

    String getPreviewImage();

    String getChannelName();
}
