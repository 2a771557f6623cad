/*
 * List-item contract adding the tone type, caller number list and shuffle flag, which the row view
 * and the fragment read.
 */
package unnamed;

import java.util.List;

public interface PlayingToneInfo extends ToneListItem {
    String getToneType();
    List<String> getNumberList();
    String getShuffleFlag();
}
