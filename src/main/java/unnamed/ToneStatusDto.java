/*
 * Tone info that also reports availability, ownership and status text.
 */
package unnamed;

public interface ToneStatusDto extends ToneInfoDto {
    boolean isAvailable();
    String getToneStatus();
    boolean isOwned();

    String getStatusText();
}
