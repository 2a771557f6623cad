/*
 * Lists tone items and handles taps on each row's like area and its play and stop buttons. The row
 * position comes from the tapped view's tag, which MusicBoxAdapterView sets. A like tap toggles
 * the tone through ToneLikeManager and redraws the list, while play and stop go to the
 * PlaybackListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class MusicBoxAdapter<T extends ViewData & LikeableSong> extends ListAdapterBase<T> implements View.OnClickListener {

    private static final Logger2 logger = Logger2.forClass(MusicBoxAdapter.class);
    private PlaybackListener itemListener;
    private ToneLikeManager likeService;

    public MusicBoxAdapter(Context context, ToneLikeManager likeService) {
        super(context);
        this.likeService = likeService;
    }

    @Override
    public ListItemView createItemView() {
        return new MusicBoxAdapterView<>(likeService);
    }

    public void setItemListener(PlaybackListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View view) {
        // Tags hold Integer positions; a view without a tag would fail here on unboxing.
        int position = (Integer)view.getTag();
        if(view.getId() == R.id.list_like) {
            ToneItem2 toneItem = items.get(position);
            int categoryId;
            // A non-null base category id is a string and must parse as an int, or
            // NumberFormatException is thrown; without it the plain category id is used.
            if(toneItem.getBaseCategoryId() != null) {
                categoryId = Integer.parseInt(toneItem.getBaseCategoryId());
                logger.debug("baseCategoryId : "+categoryId);
            } else {
                categoryId = toneItem.getCategoryId();
                logger.debug("CategoryId : "+categoryId);
            }
            if(toneItem.getToneId() != null) {
                if (likeService.isLiked(toneItem.getToneId())) {
                    likeService.addDislike(categoryId, toneItem.getToneId());
                } else {
                    likeService.addLike(categoryId, toneItem.getToneId());
                }
            }
            // Redraws even when toneId is null and nothing was toggled.
            notifyDataSetChanged();
        } else if(view.getId() == R.id.music_box_play) {
            // setItemListener must have been called first, or this throws NullPointerException.
            itemListener.onPlayClicked2(items.get(position));

        } else if(view.getId() == R.id.music_box_stop) {
            itemListener.onStopClicked2(items.get(position));
        }
    }
}
