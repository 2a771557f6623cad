/*
 * Lists subscriber contacts with one row view per item and forwards presses of a row's delete icon
 * to a listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class SubscriberListAdapter extends ListAdapterBase<CallerContact> implements View.OnClickListener {

    private static final Logger2 LOG = Logger2.forClass(SubscriberListAdapter.class);

    private SubscriberDeleteListener deleteListener;

    public SubscriberListAdapter(Context context, SubscriberDeleteListener deleteListener) {
        super(context);
        this.deleteListener = deleteListener;
        LOG.debug("SubscriberListAdapter() invoked");
    }

    @Override
    public ListItemView createItemView() {
        return new SubscriberViewHolder();
    }


    @Override
    public void onClick(View view) {
        LOG.debug("onClick() invoked");
        // The tag is the row position that SubscriberViewHolder.createView put on the delete icon;
        // it indexes items and is passed on unchanged.
        int selectedItem = (int) view.getTag();
        switch (view.getId()) {
            case R.id.delete_subscriber_member:
                deleteListener.onDeleteSubscriber(items.get(selectedItem), selectedItem);
                break;
        }

    }
}
