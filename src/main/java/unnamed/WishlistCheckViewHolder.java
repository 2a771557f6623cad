/*
 * Extends a tune row with a check box whose state mirrors the adapter's selected positions, and
 * sends its changes to that adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.talmedex.rbt.R;

public class WishlistCheckViewHolder<T extends ViewData & ToneItem2> extends TuneListAdapterView<T> {

    private WishlistCheckAdapter selection;

    public WishlistCheckViewHolder(int layoutId, ToneLikeManager itemSource) {
        super(layoutId, itemSource);
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        View convertView2 = super.createView(position, convertView, parent);
        viewHolder.checkBox = (CheckBox) convertView2.findViewById(R.id.wishlist_radio_button);
        // Tagged with the position so the adapter's onCheckedChanged knows which item changed.
        viewHolder.checkBox.setTag(position);
        return convertView2;
    }

    @Override
    public void bindData(int i, T data) {
        super.bindData(i, data);
        viewHolder.checkBox.setOnCheckedChangeListener(null); // a recycled row shows what is selected at its position
        viewHolder.checkBox.setTag(i);
        // Needs setClickListener to have run first, since selection is set there.
        viewHolder.checkBox.setChecked(selection.getSelectedPositions().contains(i));
        // Reattached only after setChecked, so restoring the state does not add or remove
        // selection entries.
        viewHolder.checkBox.setOnCheckedChangeListener(selection);
    }

    @Override
    public void setClickListener(ClickHandler listener) {
        super.setClickListener(listener);
        // The listener must be a WishlistCheckAdapter; it serves for selection lookups and as the
        // check listener.
        selection = (WishlistCheckAdapter) listener;
        viewHolder.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) listener);
    }
}
