/*
 * Dialog view for the wishlist result. init looks up the tone image, name, artist and description
 * widgets in the dialog window after the base setup. addHandler wires the OK and close buttons to
 * the same click handler, and setData casts to PageState and fills the widgets.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class AddToWishlistDialogView extends CommonDialogView {

    private static final Logger2 logger = Logger2.forClass(AddToWishlistDialogView.class);

    private ImageView toneImage;
    private TextView toneNameView;
    private TextView artistNameView;
    private TextView descriptionView;

    public AddToWishlistDialogView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wishlist;
    }

    @Override
    public ViewData getData(ViewData data) {
        return createData((PageState)data);
    }

    @Override
    public void init(Context context, ViewData data) {
        init(context, (PageState)data);
    }

    public void init(Context context, PageState data) {
        super.init(context, data);
        // These lookups must finish before setData is called, because bindData dereferences every
        // one of these fields.
        toneNameView = (TextView) getWindow().findViewById(R.id.wishlist_tone_name);
        descriptionView = (TextView) getWindow().findViewById(R.id.wishlist_description);
        artistNameView = (TextView) getWindow().findViewById(R.id.wishlist_artist_name);
        toneImage = (ImageView) getWindow().findViewById(R.id.wishlist_tone_image);
    }

    @Override
    public void addHandler(CommonDialogContract handler) {
        // The handler must also implement View.OnClickListener, or this cast throws
        // ClassCastException. The presenter does, so both buttons end in its onClick.
        getWindow().findViewById(R.id.wishlist_dialog_ok).setOnClickListener((View.OnClickListener) handler);
        getWindow().findViewById(R.id.dialog_close).setOnClickListener((View.OnClickListener) handler);
    }

    public void bindData(PageState pageState) {
        // Tone name, artist and image come from the page state's handler, while the description is
        // the reply text that the presenter copies in.
        ImageLoader.getInstance().loadPlaceholderImage(toneImage, pageState.getHandler().getPreviewImage());
        toneNameView.setText(pageState.getHandler().getName());
        artistNameView.setText(pageState.getHandler().getDisplayArtist());
        descriptionView.setText(pageState.getDescription());
    }

    public PageState createData(PageState pageState) {
        // getData maps through here, so it yields null.
        return null;
    }

    @Override
    public void setData(ViewData data) {
        bindData((PageState) data);
    }

}
