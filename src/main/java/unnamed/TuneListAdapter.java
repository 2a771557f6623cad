/*
 * Paged adapter for tune rows that turns taps into actions. Each tapped control carries its row
 * index as a tag; onClick picks the action from the view id, toggles likes itself through the like
 * manager, and passes buy, more-options and delete to the ToneActionListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

public class TuneListAdapter<T extends ViewData & ToneItem2> extends
        DynamicLoadAdapter<T> implements View.OnClickListener {

    private static final Logger LOG = Logger.getLogger(TuneListAdapter.class);

    protected ToneLikeManager likeManager;

    protected int itemLayoutId;

    public TuneListAdapter(Context context, int pagesize, int resource, ToneLikeManager likeManager) {
        super(context);


        LOG.info("EtisalatListAdapter() invoked");



        this.likeManager = likeManager;
        // Stored for DynamicLoadAdapter, which passes it on with each load-more request.
        pageSize = pagesize;
        itemLayoutId = resource;

    }



    @Override
    public ListItemView createItemView() {

        return new TuneListAdapterView(itemLayoutId, likeManager);
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void onClick(View v) {

        LOG.info("onClick() invoked");
        int position = (int) v.getTag();

        if (v.getId() == R.id.list_like) {

            ToneItem2 itemData = items.get(position);
            String toneId = itemData.getToneId();
            int categoryId;
            if (itemData.getBaseCategoryId() != null) {
                // A base category id wins over the plain one; it must be numeric text, for example
                // "12" becomes 12.
                categoryId = Integer.parseInt(itemData.getBaseCategoryId());
                LOG.info("baseCategoryId : " + categoryId);

            } else {
                categoryId = itemData.getCategoryId();
                LOG.info("CategoryId : "+categoryId);
            }


            // A tone without an id is left alone; otherwise the like state flips and the list
            // rebinds to show the new count and icon.
            if (toneId != null) {
                if (likeManager.isLiked(toneId)) {
                    likeManager.addDislike(categoryId, toneId);

                } else {
                    likeManager.addLike(categoryId, toneId);

                }

                notifyDataSetChanged();
            }


        } else if (v.getId() == R.id.list_buy) {

            // actionListener must be set, for example by PlayListAdapter.addHandler.
            actionListener.onBuy2(items.get(position));

        } else if (v.getId() == R.id.list_moreoptions) {

            LOG.info("more clicked");
            // The listener gets a copy of the list, so later adapter changes do not alter it.
            List<ToneItem2> itemList = new ArrayList<>();
            itemList.addAll(items);
            actionListener.onMoreOptions3(items.get(position), itemList);

        } else if (v.getId() == R.id.list_delete) {
            actionListener.onDelete(items.get(position), position);
        }

    }


}
