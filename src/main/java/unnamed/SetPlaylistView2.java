/*
 * Renders the buy-playlist dialog from a SongDetail: the album as title, a price line built from
 * the MC_PRICE user setting and the rating, and an image loaded from the artist field. setData is
 * the entry point the presenter calls, and addHandler wires the confirm and close buttons to the
 * handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SetPlaylistView2 extends CommonDialogView {

    private static final Logger log = Logger.getLogger(SetPlaylistView2.class);
    private WishlistHost presenter;

    public SetPlaylistView2(Context context, WishlistHost wishlistHost) {
        super(context);
        presenter = wishlistHost;
        log.info("SetPlaylistView() invoked");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_tone_playlist;
    }

    @Override
    public ViewData prepareData(ViewData data) {
        return fetchData((SongDetail) data);
    }

    @Override
    public void init(Context context, ViewData data) {
        init(context,(SongDetail) data);
    }

    public void init(Context context, SongDetail data) {
        super.init(context, data);
    }

    @Override
    public void addHandler(CommonDialogContract handler) {
        // The handler must implement View.OnClickListener, as SetPlaylistPresenter does. Both ids
        // must exist in fragment_set_tone_playlist, or findViewById returns null.
        Window window = getWindow();
        View view = window.findViewById(R.id.buy_playlist_confirm);
        view.setOnClickListener((View.OnClickListener) handler);
        view = window.findViewById(R.id.set_tone_close_buy_playlist);
        view.setOnClickListener((View.OnClickListener) handler);
    }

    public void showData(SongDetail data) {
        log.info("setData() invoked");
        presenter.getSession().getUserSettings().hasValue("VALIDITY");
        // The cast truncates toward zero, so a rating of 2.9 shows as 2.
        int bandPrice= (int) data.getRating();
        String messageString=presenter.getSession().getUserSettings().hasValue("MC_PRICE");
        messageString=messageString.replace("$price$",String.valueOf(bandPrice));
        // A free tone drops everything from the "/" onwards
        if (bandPrice==0){
            // The text needs a "/" here. For a template like "A $price$/B" with price 0 the text
            // becomes "A 0", but without a "/" indexOf gives -1 and substring throws.
            int index=messageString.indexOf("/");
           messageString=messageString.replace(messageString.substring(index,messageString.length()),"");
        }
        ((TextView) getWindow().findViewById(R.id.buy_playlist_set_tone_title1)).setText(data.getAlbum());
        ((TextView) getWindow().findViewById(R.id.buy_playlist_set_tone_price)).setText(messageString);
        ImageLoader.getInstance().loadPlaceholderImage(((ImageView) getWindow().findViewById(R.id.set_tone_image_buy_playlist)),data.getArtist());
    }

    public SongDetail fetchData(SongDetail data) {
        return null;
    }

    @Override
    public void setData(ViewData data) {
        showData((SongDetail)data);
    }
}
