/*
 * RecyclerView adapter that shows repeat options as toggleable rows. Each holder keeps a reference
 * to its RepeatItem. A tap flips the item's selected flag and notifies the RepeatClickListener.
 * The adapter does not rebind the row itself, so the new colours appear only when the row is bound
 * again. setItems must run before the RecyclerView asks for the item count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.List;

/**
 * Repeat Adapter
 */
public class SetTimeRepeatAdapter extends RecyclerView.Adapter {

    private static final Logger2 LOG = Logger2.forClass(SetTimeRepeatAdapter.class);

    private RepeatClickListener repeatClickListener;

    private List<RepeatItem> items;

    private Context context;

    public SetTimeRepeatAdapter(Context context,  RepeatClickListener repeatClickListener) {

        LOG.debug("SetTimeRepeatAdapter() invoked");

        this.context = context;

        this.repeatClickListener = repeatClickListener;
    }

    @Override
    public int getItemCount() {

        // items is set only by setItems, so the count can only be asked for after that call.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets its own view type, so a holder is never recycled into a different
        // position.
        return position;
    }

    public void setItems(List<RepeatItem> items) {

        // The previous list is cleared in place. A caller should therefore not keep using a list
        // it handed over earlier, and passing the same list again would leave it empty.
        if(this.items != null)
            this.items.clear();

        this.items = items;
    }

    public List<RepeatItem> getItems() {

        return items;
    }

    public SetTimeRepeatViewHolder createRepeatViewHolder(ViewGroup parent, int viewType) {

        LOG.debug("onCreateViewHolder() invoked");

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.set_time_repeat_adapter, parent, false);

        return new SetTimeRepeatViewHolder(view, repeatClickListener);
    }


    public void bindItem(SetTimeRepeatViewHolder holder, int position) {

        LOG.debug("onBindViewHolder() invoked");

        holder.repeatText.setText(items.get(position).getLabel());

        // The holder stores the item so that its click toggles this exact RepeatItem.
        holder.setItem(items.get(position));

        // Selected rows get the highlighted background with white text. Unselected rows get the
        // plain field background with the history text colour.
        if(items.get(position).isSelected()) {

            holder.repeatBackground.setBackground(ContextCompat.getDrawable(this.context, com.talmedex.rbt.R.drawable.set_time_repeat_background));

            holder.repeatText.setTextColor(Color.WHITE);
        }
        else {

            holder.repeatBackground.setBackground(ContextCompat.getDrawable(this.context, com.talmedex.rbt.R.drawable.edit_text_profile));

            holder.repeatText.setTextColor(ContextCompat.getColor(this.context, com.talmedex.rbt.R.color.history_text));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder only creates SetTimeRepeatViewHolder
        // instances.
        bindItem((SetTimeRepeatViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createRepeatViewHolder(parent, viewType);
    }

    /**
     * ViewHolder
     */
    public static class SetTimeRepeatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RepeatClickListener repeatClickListener;

        private RepeatItem repeatItem;

        private LinearLayout repeatBackground;

        private TextView repeatText;

        public SetTimeRepeatViewHolder(View view, RepeatClickListener repeatClickListener) {

            super(view);

            repeatText = (TextView) view.findViewById(R.id.repeat);

            repeatBackground = (LinearLayout) view.findViewById(R.id.repeat_background);

            // The whole background layout is the tap target, not only the label.
            repeatBackground.setOnClickListener(this);

            this.repeatClickListener = repeatClickListener;
        }

        public void setItem(RepeatItem item) {

            repeatItem = item;
        }

        @Override
        public void onClick(View v) {

            LOG.debug("onClick() invoked");

            // The toggle changes the shared RepeatItem directly, so the adapter's list reflects it
            // at once.
            if(repeatItem.isSelected())
                repeatItem.setSelected(false);
            else
                repeatItem.setSelected(true);

            // to notify the fragment
            this.repeatClickListener.onRepeatClicked();
        }
    }
}
