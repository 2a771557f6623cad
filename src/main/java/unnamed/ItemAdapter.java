/*
 * Abstract list adapter that computes item ids from view holders and a transition, binds holders
 * and supplies names.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ItemAdapter {


    public abstract long getItemId(ViewGroup list, Transition transition, ItemViewHolder holder, ItemViewHolder oldHolder);

    public abstract void bindItem(ItemViewHolder item);

    public abstract String[] getNames();
}
