/*
 * Callbacks through which the tune adapter hands row actions and selection state to its host.
 */
package unnamed;

import java.util.List;

public interface TuneActionListener {
    void onSettings(ToneStatusDto tune);
    void setLoading(boolean loading);
    void onMoreOptions(ListEntry tuneItem, List<ListEntry> moreOptionList);
    void onDelete(ToneStatusDto tune, int index);
}
