package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list item's views, as ItemAdapter binds them. */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
