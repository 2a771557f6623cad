/*
 * Tune row extended with play and stop buttons: createView adds them to the holder after the base
 * row is built, bindData shows exactly one of them depending on the item's liked state, and
 * setClickListener wires them to the same adapter as the base controls.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talmedex.rbt.R;

public class MusicBoxListAdapterView<T extends ViewData & LikeableSong>
        extends TuneListAdapterView<T> {


    private WishlistHost playerState;

    public MusicBoxListAdapterView(int itemlayout, WishlistHost playerState) {

        super(itemlayout, playerState.getSession().getToneLikeManager());

        this.playerState = playerState;

    }


    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        // The base createView fills the shared holder first, so both buttons must be in the same
        // layout.
        final View itemView = super.createView(position, convertView, parent);

        viewHolder.playButton = (ImageView) itemView.findViewById(R.id.music_box_play);
        viewHolder.stopButton = (ImageView) itemView.findViewById(R.id.music_box_stop);


        return itemView;
    }

    @Override
    public void bindData(int position, T data) {

        super.bindData(position, data);

        // The liked flag comes from the item itself, not from the like manager the base row
        // consults.
        if (data.isLiked()) {
            // A liked item gets a color filter on its image and shows stop; otherwise the filter
            // is cleared and play is shown, which also resets recycled rows.
            viewHolder.toneImage.setColorFilter(Color.parseColor("#aa000000"));
            viewHolder.playButton.setVisibility(View.GONE);
            viewHolder.stopButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.toneImage.clearColorFilter();
            viewHolder.stopButton.setVisibility(View.GONE);
            viewHolder.playButton.setVisibility(View.VISIBLE);
        }

        // Tags are rewritten on each bind so the adapter's onClick resolves the current index.
        viewHolder.playButton.setTag(position);
        viewHolder.stopButton.setTag(position);

    }


    @Override
    public void setClickListener(ClickHandler listener) {

        super.setClickListener(listener);

        viewHolder.playButton.setOnClickListener((View.OnClickListener) listener);
        viewHolder.stopButton.setOnClickListener((View.OnClickListener) listener);

    }


}
