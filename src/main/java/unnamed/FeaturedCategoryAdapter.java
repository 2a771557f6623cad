/*
 * Binds a list of tone items into RecyclerView cards and turns taps on each card into
 * ToneItemEvent callbacks. The adapter shares the callback and the like store with every holder it
 * creates. When a card is bound, the adapter fills in the titles, the like count and the like
 * icon, starts the image load, and then hands the category info and position to the holder. Items
 * must be set before the list is laid out, because getItemCount and binding both read them.
 * Category info must be set before a card is tapped, because the holder's click handler reads it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.List;

public class FeaturedCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Shared by the adapter and its nested holder; the holder's onClick logs through it too.
     */
    private static final Logger2 LOG = Logger2.forClass(FeaturedCategoryAdapter.class);
    /**
     * Passed to every holder created, so all cards report taps to the same callback.
     */
    private final FeaturedCategoryCallback listener;
    /**
     * Layout resource inflated for every card, whatever the view type.
     */
    private final int layoutId;
    private final Context context;
    /**
     * Decides whether a card shows the selected or unselected like icon. Holders also receive it.
     */
    private final ToneLikeManager likeStore;
    /**
     * Set through setItems; no default, so getItemCount and binding need it set first.
     */
    private List<ToneItem2> items;
    /**
     * One category object shared by every card; each holder copies the reference at bind time.
     */
    private CategoryFeatureData categoryInfo;

    public FeaturedCategoryAdapter(Context context, int layoutId, FeaturedCategoryCallback listener, ToneLikeManager likeStore) {

        LOG.debug("FeaturedCategoryAdapter() invoked");
        this.context = context;
        this.layoutId = layoutId;
        this.listener = listener;
        this.likeStore = likeStore;
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can add the view itself. The viewType is
     * ignored, since every card uses the same layout.
     */
    public FeaturedCategoryViewHolder createHolder(ViewGroup parent, int viewType) {

        LOG.debug("onCreateViewHolder() invoked");
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new FeaturedCategoryViewHolder(v, listener, likeStore);
    }

    /**
     * Kept protected so a subclass can swap the loading strategy. The context argument is not used
     * here.
     */
    protected void loadImage(Context context, ImageView view, String url) {

        ImageLoader.getInstance().loadPlaceholderImage(view, url);
    }

    public void setCategoryInfo(CategoryFeatureData categoryInfo) {

        this.categoryInfo = categoryInfo;
    }

    /**
     * Only stores the list reference. It does not tell RecyclerView that the data changed, so the
     * caller must trigger a refresh when the list is replaced after attaching.
     */
    public void setItems(List<ToneItem2> items) {

        this.items = items;
    }

    /**
     * Fills one card from items.get(position). A like count that is not numeric makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void bindHolder(FeaturedCategoryViewHolder holder, int position) {

        LOG.debug(" onBindViewHolder() invoked");
        holder.titleOne.setText(items.get(position).getTitle());
        holder.titleTwo.setText(items.get(position).getSubtitle());

        boolean isLiked = likeStore.isLiked(items.get(position).getToneId());

        // A tone the user has liked shows at least 1. For example, a count of "0" is shown as 1,
        // so the user's own like is visible before the server count catches up.
        if (isLiked) {
            int likeCount = Integer.parseInt(items.get(position).getLikeCount());
            if(likeCount == 0)
                likeCount++;
            holder.likeCountText.setText(CountFormatter.format(likeCount));
            holder.likeImage.setBackgroundResource(R.drawable.like_selected);
        }
        else {
            // A tone that is not liked is clamped at 0. For example, "-2" is shown as 0, while "5"
            // stays 5.
            int likeCount = Integer.parseInt(items.get(position).getLikeCount());
            if(likeCount < 0)
                likeCount = 0;
            holder.likeCountText.setText(CountFormatter.format(likeCount));
            holder.likeImage.setBackgroundResource(R.drawable.like_unselected);
        }
        // Stores the category and position in the holder so onClick can build its event without
        // going back to the adapter.
        holder.bind(categoryInfo, position);

        loadImage(context, holder.imageView, items.get(position).getImageUrl());
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView therefore only reuses
     * a holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FeaturedCategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Keeps references to a card's views and turns taps on the image, "see all", like, buy and
     * more areas into callback events.
     */
    public static class FeaturedCategoryViewHolder extends BaseRecyclerAdapter.BaseViewHolder implements View.OnClickListener {

        private TextView titleOne;
        private TextView titleTwo;
        private TextView seeAllText;
        private TextView likeCountText;
        private CategoryFeatureData categoryInfo;
        private ImageView imageView;
        private ImageView likeImage;
        private FeaturedCategoryCallback listener;
        /**
         * Updated by bind on each rebind. Without that update, a recycled holder would report an
         * old position.
         */
        private int position;
        private LinearLayout likeLayout;
        private LinearLayout buyLayout;
        private LinearLayout moreLayout;
        private final ToneLikeManager likeStore;

        public FeaturedCategoryViewHolder(View itemView, FeaturedCategoryCallback listener, ToneLikeManager likeStore) {

            super(itemView);
            this.likeStore = likeStore;

            titleOne = (TextView) itemView.findViewById(R.id.card_view_title1);
            titleTwo = (TextView) itemView.findViewById(R.id.card_view_title2);
            seeAllText = (TextView) itemView.findViewById(R.id.card_view_see_all);
            imageView = (ImageView) itemView.findViewById(R.id.card_view_image);
            likeImage = (ImageView) itemView.findViewById(R.id.card_view_like_image);
            likeCountText = (TextView) itemView.findViewById(R.id.card_view_like_count);

            likeLayout = (LinearLayout) itemView.findViewById(R.id.featured_category_like);
            buyLayout = (LinearLayout) itemView.findViewById(R.id.featured_category_buy);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.featured_category_more);

            // Five views share this listener, and onClick tells them apart by id.
            imageView.setOnClickListener(this);
            seeAllText.setOnClickListener(this);
            likeLayout.setOnClickListener(this);
            moreLayout.setOnClickListener(this);
            buyLayout.setOnClickListener(this);

            this.listener = listener;
        }

        /**
         * Must run before any tap reaches onClick, since onClick reads categoryInfo.
         */
        void bind(CategoryFeatureData categoryInfo, int position) {
            this.categoryInfo = categoryInfo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            LOG.debug("onClick() invoked");
            // Every branch fills the same title, description and position into the event; only the
            // callback method differs. The position is stored twice, as position and as
            // totalCount.
            ToneItemEvent contentPage = new ToneItemEvent(); contentPage.setPosition(position);
            if (v.getId() == R.id.card_view_image) {
                contentPage.setTitle(categoryInfo.getTitle());
                contentPage.setDescription(categoryInfo.getDescription());
                contentPage.setTotalCount(position);
                listener.onImageClicked(contentPage);
            } else if (v.getId() == R.id.card_view_see_all) {
                contentPage.setTitle(categoryInfo.getTitle());
                contentPage.setDescription(categoryInfo.getDescription());
                contentPage.setTotalCount(position);
                listener.onSeeAllClicked(contentPage);
            }
            else if (v.getId() == R.id.featured_category_buy) {
                contentPage.setTitle(categoryInfo.getTitle());
                contentPage.setDescription(categoryInfo.getDescription());
                contentPage.setTotalCount(position);
                listener.onBuyClicked(contentPage);
            }
            else if (v.getId() == R.id.featured_category_like) {
                contentPage.setTitle(categoryInfo.getTitle());
                contentPage.setDescription(categoryInfo.getDescription());
                contentPage.setTotalCount(position);
                listener.onLikeClicked(contentPage);
            }else{
                contentPage.setTitle(categoryInfo.getTitle());
                contentPage.setDescription(categoryInfo.getDescription());
                contentPage.setTotalCount(position);
                listener.onMoreClicked(contentPage,v);
            }
        }
    }
    
}
