/*
 * View operations the tune list screen needs: layout styling, footer loading state, a no-data
 * message, and appending or reading list data.
 */
package unnamed;

import java.util.List;

public interface TuneListView extends FragmentViewContract {
    void applyLayout(int leftMargin, int rightMargin, int backgroundColorRes, int dividerColorRes, int dividerHeight);
    void setLoading(boolean loading, int position);
    void showNoDataMessage(boolean show, String message);
    void setListData(List<? extends ListEntry> items);
    List<? extends ListEntry> getDataList();
}
