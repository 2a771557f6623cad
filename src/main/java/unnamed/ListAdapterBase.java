/*
 * Base adapter that holds the items and creates rows. getView builds a ListItemView the first time
 * a row is needed, inits it, lets it inflate its view and wires its controls back to this adapter;
 * afterwards the row view's tag gives back the same ListItemView, and each call rebinds the item
 * at that index. Subclasses choose the row type through createItemView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapterBase<T extends ViewData> extends BaseAdapter implements ClickHandler<T> {

    private static final Logger LOG = Logger.getLogger(ListAdapterBase.class);
    protected List<T> items;
    protected Context context;



    /**
     * Called once per newly inflated row, never for recycled ones.
     */
    public abstract ListItemView createItemView();



    public ListAdapterBase(Context context) {

        LOG.info("FWBaseAdapter() invoked");

        this.context = context;
        items = new ArrayList<>();


    }






    public void removeItem(int position) {

        LOG.info("onSubscriberRemove() invoked");
        items.remove(position);
        notifyDataSetChanged();

    }


    @Override
    public void initView(Context context, T data) {

    }


    public void addItem(T item) {

        items.add(item);
        notifyDataSetChanged();

    }

    public void addItems(List<T> dataList) {

        LOG.info("setListDatas() invoked : " + dataList.size());

        items.addAll(dataList);
        notifyDataSetChanged();

    }

    public List<T> getItems() {
        return items;
    }

    public void removeItems(List<Integer> removableItems) {


        LOG.info("onSubscriberRemove() invoked");
        LOG.info("list : " + removableItems);
        // Removing from the highest index down keeps lower indices valid: for [1, 4], index 4 goes
        // first, then 1. The caller's list is reordered in place.
        Collections.sort(removableItems);
        Collections.reverse(removableItems);

        for (Integer position : removableItems) {
            items.remove(position.intValue());

            notifyDataSetChanged();
        }

    }



    public void clearItems() {

        items.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return items.size();
    }


    public Object getItem(int position) {

        return items.get(position);
    }


    public long getItemId(int position) {

        // The position doubles as the id, so ids shift when items are removed.
        return position;
    }


    public int getItemViewType(int position) {

        return position;
    }


    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        LOG.debug("getView() invoked : ");

        ListItemView<T> view;

        if (convertView == null) {

            view = createItemView();

            view.init(context, null);
            convertView = view.createView(index, convertView, parent);
            // The adapter is the click handler; item views cast it to View.OnClickListener, so
            // concrete adapters implement that too.
            view.setClickListener(this);

        } else {

            // Reuse relies on createView having stored the ListItemView as the row's tag.
            view = (ListItemView<T>) convertView.getTag();

        }

        view.bindData(index, items.get(index));


        return convertView;
    }


}
