/*
 * Result entry of GetKaraokeListAPI: tone id, name, status and path, all strings.
 */
package unnamed;

public interface KaraokeToneInfo {

    String getToneId();

    String getToneName();

    String getToneStatus();

    String getTonePath();
}
