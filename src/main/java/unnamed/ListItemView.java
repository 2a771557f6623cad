/*
 * Contract for one list row: createView builds it, bindData refills it, setClickListener wires its
 * controls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ListItemView<T extends ViewData> extends ViewBinder<T> {


    View createView(int position, View convertView, ViewGroup parent);

    void bindData(int position, T data);

    void setClickListener(ClickHandler listener);

}
