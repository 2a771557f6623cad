package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A RecyclerView adapter whose view holders present their item (they are ClickHandlers of it). */
public abstract class PresenterAdapter<VH extends PresenterAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /** Sets the holder up as the presenter of its item (its init). */
        @SuppressWarnings("unchecked")
        public void bindAdapter(Context context, ViewData data) {
            if (this instanceof ClickHandler) {
                ((ClickHandler<ViewData>) this).init(context, data);
            }
        }
    }
}
