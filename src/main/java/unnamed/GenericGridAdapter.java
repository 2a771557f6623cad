/*
 * Shows tone items as cards in a RecyclerView, each with a title, image, checkbox, buy and more
 * buttons. The adapter keeps two parallel selection lists, item keys and tone ids. Each holder's
 * checkbox updates them through updateSelection, using the position that bind stored as the
 * checkbox tag. A card tap is turned into a ToneListResult carrying url, name, id and image, then
 * passed to the listener with the holder and the position as a string. Buy and more taps pass the
 * bound item directly. setItems must be called before the RecyclerView asks for a count, since
 * items starts null.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GenericGridAdapter extends RecyclerView.Adapter<GenericGridAdapter.ItemViewHolder> {
    private static final Logger2 logger = Logger2.forClass(GenericGridAdapter.class);
    /**
     * Shared by reference: setItems stores the given list and getItems returns it, so changes made
     * outside show here after a notify.
     */
    protected List<ToneItem2> items;
    private ToneLikeManager likeManager;
    private Context context;
    private PlaylistItemListener listener;
    private int layoutResId;
    /**
     * Selected tone ids in check order; unchecking removes only the first equal entry, so a
     * duplicated id loses one copy per uncheck.
     */
    private ArrayList<String> selectedIds;
    /**
     * Selected item keys kept in step with selectedIds; each checked item must be a WishlistItem
     * for the cast in updateSelection to succeed.
     */
    private ArrayList<String> selectedKeys;

    public GenericGridAdapter(Context context2, PlaylistItemListener playlistItemListener, int layoutResId2, ToneLikeManager likeManager) {
        logger.debug("GenericGridAdapter() invoked");
        this.likeManager = likeManager;
        this.context = context2;
        this.listener = playlistItemListener;
        this.layoutResId = layoutResId2;
        this.selectedIds = new ArrayList<>();
        this.selectedKeys = new ArrayList<>();
    }

    /**
     * The checkbox tag holds the position set by bind and is used as an index into items to fetch
     * both the key and the tone id. Checking appends one of each, and unchecking removes one
     * matching entry of each.
     */
    private void updateSelection(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            this.selectedKeys.add(((WishlistItem) this.items.get(((Integer) compoundButton.getTag()).intValue())).getItemKey());
            this.selectedIds.add(this.items.get(((Integer) compoundButton.getTag()).intValue()).getToneId());
            return;
        }
        this.selectedKeys.remove(((WishlistItem) this.items.get(((Integer) compoundButton.getTag()).intValue())).getItemKey());
        this.selectedIds.remove(this.items.get(((Integer) compoundButton.getTag()).intValue()).getToneId());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        logger.debug("onCreateViewHolder() invoked");
        // Every holder gets this adapter so its checkbox can call back into updateSelection.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutResId, viewGroup, false), this.listener, this);
    }

    /**
     * Returns the live list, not a copy, so callers see later changes and can alter the selection.
     */
    public ArrayList<String> getSelectedIds() {
        return this.selectedIds;
    }

    protected void loadImage(Context context2, ImageView imageView, String url) {
        ImageLoader.getInstance().setPlaylistImage2(imageView, url);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, int position) {
        logger.debug("onBindViewHolder() invoked");
        // Each item must be a ToneDisplayItem for this cast to yield the shown title.
        itemViewHolder.titleView.setText(((ToneDisplayItem) this.items.get(position)).displayToneName());
        // bind stores the position as the checkbox tag, which updateSelection later reads as an
        // index.
        itemViewHolder.bind(this.items.get(position), position);
        loadImage(this.context, itemViewHolder.imageView, this.items.get(position).previewImageUrl());
        logger.debug("transition Name : " + String.valueOf(position));
        // The position string gives each card a distinct transition name, and the same string is
        // passed to the listener on click.
        String transitionName = String.valueOf(position);
        ViewCompat.setTransitionName(itemViewHolder.cardView, transitionName);
        // The position is captured at bind time; if items shift without a rebind, the click reads
        // whichever item now sits at this index.
        final int i2 = position;
        itemViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GenericGridAdapter.logger.debug("onClick() invoked");
                ToneListResult item = new ToneListResult();
                ToneDetail toneDetail = new ToneDetail();
                toneDetail.setUrl(GenericGridAdapter.this.items.get(i2).toneUrl());
                toneDetail.setSubtitle(((ToneDisplayItem) GenericGridAdapter.this.items.get(i2)).displayToneName());
                // The tone id goes into the title field and the display name into the subtitle
                // field.
                toneDetail.setTitle(GenericGridAdapter.this.items.get(i2).getToneId());
                toneDetail.setImageUrl(GenericGridAdapter.this.items.get(i2).previewImageUrl());
                item.setDetail(toneDetail);
                GenericGridAdapter.this.listener.onItemClick(itemViewHolder, item, String.valueOf(i2));
            }
        });
    }

    public void setItems(List<ToneItem2> items2) {
        this.items = items2;
    }

    /**
     * Returns the live key list, not a copy.
     */
    public ArrayList<String> getSelectedKeys() {
        return this.selectedKeys;
    }

    /**
     * Sorts the given list in place, then reverses it so keys are handled in descending order; for
     * example b, a, c are handled as c, b, a. Each key becomes a fresh WishlistItem whose tone id
     * is the key. Removal then depends on how the items' equals matches that probe, and a key with
     * no match leaves the list unchanged.
     */
    public void deleteItems(List<String> selectedKeys2) {
        logger.debug(" onDelete() invoked ");
        Collections.sort(selectedKeys2);
        Collections.reverse(selectedKeys2);
        for (String key : selectedKeys2) {
            WishlistItem item = new WishlistItem();
            item.setToneId(key);
            this.items.remove(item);
            notifyDataSetChanged();
        }
        notifyDataSetChanged();
    }

    public List<ToneItem2> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type.
        return position;
    }

    /**
     * Holds the views of one card and the item and position last bound to it, and listens to its
     * buy and more images and to its checkbox.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        public GenericGridAdapter adapter;
        public ToneItem2 item;
        public PlaylistItemListener listener;
        public int position;
        public TextView titleView;
        public ImageView imageView;
        public CardView cardView;
        public CheckBox checkBox;
        public ImageView buyImage;
        public ImageView moreImage;

        /**
         * All six views are looked up once; the inflated layout must contain these ids, or setting
         * a listener on a missing view throws.
         */
        public ItemViewHolder(View view, PlaylistItemListener listener, GenericGridAdapter adapter) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.playlist_title);
            this.imageView = (ImageView) view.findViewById(R.id.card_view_image);
            this.cardView = (CardView) view.findViewById(R.id.music_box_card_view);
            this.checkBox = (CheckBox) view.findViewById(R.id.wishlist_playlist_button);
            this.buyImage = (ImageView) view.findViewById(R.id.card_view_buy_image);
            this.moreImage = (ImageView) view.findViewById(R.id.playlist_more);
            this.buyImage.setOnClickListener(this);
            this.moreImage.setOnClickListener(this);
            this.checkBox.setOnCheckedChangeListener(this);
            this.adapter = adapter;
            this.listener = listener;
        }

        public void bind(ToneItem2 item, int position) {
            this.item = item;
            this.position = position;
            this.checkBox.setTag(Integer.valueOf(position));
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The adapter reads the position from the checkbox tag, not from this holder's
            // position field.
            this.adapter.updateSelection(compoundButton, isChecked);
        }

        /**
         * Only the buy and more images are registered here; any other view id is ignored.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.card_view_buy_image) {
                this.listener.onBuyClick(this.item);
            } else if (view.getId() == R.id.playlist_more) {
                this.listener.onMoreClick(this.item);
            }
        }
    }
}
