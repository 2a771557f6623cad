/*
 * Builds and sends the add-to-wishlist request and turns its reply into a PageState for the
 * callback. loadResults casts the page state and calls addToWishlist, which fills the request from
 * the session's msisdn and the tune's handler and passes this object as the ResultCallback.
 * onRequestSucceeded and onRequestFailed each cast the reply to LabeledValue. Each then hands a
 * new PageState, carrying only the reply's title as its description, to the callback's onSuccess
 * or onFailure.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.addwishlist.AddWishlistReqDto;

public class AddToWishlistModel extends BaseModel implements ResultCallback {

    private static final Logger2 logger = Logger2.forClass(AddToWishlistModel.class);

    private final String defaultWishlistType = "1";

    private final String identifier = "AddToWishList";

    public AddToWishlistModel(WishlistHost wishlistHost, Callback callback) {
        super(wishlistHost, callback);
    }

    @Override
    public void init(Context context, ViewData data) {
        onWishlistAdded(context, (PageState) data);
    }

    public void onWishlistAdded(Context context, PageState pageState) {

    }

    @Override
    public void processResults(ViewData data) {
        onWishlistRemoved((PageState) data);
    }

    public void handleSuccess(LabeledValue labeledValue) {
        // A fresh PageState holds only the reply title; the presenter copies that text into its
        // own data.
        PageState pageState = new PageState();
        pageState.setDescription(labeledValue.getTitle());
        getCallback().onSuccess(pageState);
    }

    @Override
    public void onRequestFailed(Object o) {
        handleFailure((LabeledValue) o);
    }

    @Override
    public void loadResults(ViewData data) {
        addToWishlist((PageState) data);
    }

    public void addToWishlist(PageState pageState) {
        AddWishlistReqDto addWishlistReqDto = new AddWishlistReqDto();
        addWishlistReqDto.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        addWishlistReqDto.setArtist(pageState.getHandler().getArtist());
        // The content id joins tone and category with a pipe, so tone 123 in category 45 gives
        // "123|45".
        addWishlistReqDto.setContentId(pageState.getHandler().getToneId() + "|" + pageState.getHandler().getCategoryId());
        addWishlistReqDto.setContentName(pageState.getHandler().getName());
        // The price is sent as text, through String.valueOf of the handler's price.
        addWishlistReqDto.setPrice(String.valueOf(pageState.getHandler().getPrice()));
        addWishlistReqDto.setIdentifier(identifier);
        // Type "2" is sent when the page state is enabled; otherwise the default "1" is sent.
        addWishlistReqDto.setWishlistType(pageState.isEnabled() ? "2" : defaultWishlistType);
        String path = pageState.getHandler().getPath();
        String previewImage = pageState.getHandler().getPreviewImage();
        // Keeps only what follows the last "fileId=" (seven characters), so "...?fileId=abc"
        // becomes "abc". Null values are sent as null.
        if (path != null) path = path.substring(path.lastIndexOf("fileId=") + 7);
        if (previewImage != null)
            previewImage = previewImage.substring(previewImage.lastIndexOf("fileId=") + 7);
        addWishlistReqDto.setPath(path);
        addWishlistReqDto.setPreviewImage(previewImage);
        // The request goes through the host's player handler, and this model receives the reply in
        // onRequestSucceeded or onRequestFailed.
        getHost().getPlayerHandler().getAddWishListOperation().addToWishList(addWishlistReqDto, this);
    }

    @Override
    public void onRequestSucceeded(Object o) {
        handleSuccess((LabeledValue) o);
    }

    public void handleFailure(LabeledValue labeledValue) {
        PageState pageState = new PageState();
        pageState.setDescription(labeledValue.getTitle());
        getCallback().onFailure(pageState);
    }

    public void onWishlistRemoved(PageState pageState) {

    }

}
