/*
 * Fetches the user's wishlist tones and hands them to the host screen's callback as a ContentPage.
 * getData sends the session msisdn with a fixed wishlist type and identifier to the host's
 * countdown service, passing this object as listener; the service answers through
 * onRequestSucceeded or onRequestFailed, which cast and forward to onSuccess or onFailure. Each
 * DTO becomes a WishlistItem whose tone and image URLs are built from two user-setting prefixes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.getwishlist.GetWishlistReqDto;

/**
 * Wishlist tones model.
 */
public class WishlistTonesModel extends BaseModel<ContentPage> implements ResultCallback {


    private static final Logger2 LOGGER = Logger2.forClass(WishlistTonesModel.class);

    private final String identifier = "ViewWishListItems";

    private final String wishlistType = "1";


    public WishlistTonesModel(final WishlistHost host, final Callback callback) {
        super(host, callback);

        LOGGER.debug("GetWishlistTonesModel() invoked");
    }


    @Override
    public void onAttach(final Context context, final ContentPage page) {
    }

    /**
     * The two prefixes returned by hasValue are fetched again for every item, then prepended to
     * the item's path and preview image path.
     */
    private List<WishlistItem> parseWishlistTones(final List<? extends WishlistItemDto> content) {
        LOGGER.debug("parseResponse() invoked");
        List<WishlistItem> result = new ArrayList<>();
        for (WishlistItemDto item : content) {
            String name = getHost().getSession().getUserSettings().hasValue("WISHLIST_IMAGE_URL");
            String songUrl = getHost().getSession().getUserSettings().hasValue("WISHLIST_TONE_URL");
            WishlistItem wishlistItem = new WishlistItem();
            wishlistItem.setItemId(item.getId());

            // Content id has the form "toneId|categoryId"
            String[] contentId = item.getContentId().split("\\|");

            try
            {
                wishlistItem.setToneId(contentId[0]);
            }
            catch(NumberFormatException numberException)
            {
                wishlistItem.setToneId("0");
            }

            // A missing second part or a non-numeric one gives category 0: "123|7" yields tone
            // "123" and category 7, while "123" or "123|x" yields category 0.
            try
            {
                wishlistItem.setCategoryId(Integer.parseInt(contentId[1]));
            }
            catch(NumberFormatException | ArrayIndexOutOfBoundsException ex)
            {
                wishlistItem.setCategoryId(0);
            }
            wishlistItem.setToneName(item.getContentName());
            wishlistItem.setAlbumName(item.getAlbum());
            wishlistItem.setArtistName(item.getArtist());
            double price;
            // A null or unparseable price is only logged; the setter is skipped and the item keeps
            // whatever price a new WishlistItem holds.
            try {
                price = Double.parseDouble(item.getPrice());
                wishlistItem.setPrice(price);
            }
            catch (NullPointerException | NumberFormatException e)
            {
                LOGGER.warn("Invalid price : " + e.fillInStackTrace());
            }

            // String concatenation turns a null prefix or path into the text null, so a null
            // prefix with path a.mp3 gives nulla.mp3.
            wishlistItem.setToneUrl(songUrl + item.getPath());
            wishlistItem.setPreviewImageUrl(name + item.getPreviewImageUrl());

            result.add(wishlistItem);
        }
        return result;
    }

    @Override
    public void onRequestSucceeded(Object response) {
        onSuccess((LabeledValue<List<? extends WishlistItemDto>>) response);
    }

    @Override
    public void onRequestFailed(Object response) {
        onFailure((LabeledValue<List<? extends WishlistItemDto>>) response);
    }

    public void onSuccess(final LabeledValue<List<? extends WishlistItemDto>> response) {
        LOGGER.debug("onSuccess() invoked");

        ContentPage page = new ContentPage();
        // Unlike the pre-booking model, an empty list still reaches onSuccess, as an empty page.
        page.setItems(parseWishlistTones(response.getValue()));
        getCallback().onSuccess(page);
    }

    @Override
    public void onDetach(final ContentPage page) {
    }

    @Override
    public void getData(final ContentPage page) {
        LOGGER.debug("getData() invoked");
        GetWishlistReqDto request = new GetWishlistReqDto();
        request.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        request.setWishlistType(wishlistType);
        request.setIdentifier(identifier);
        getHost().getPlayerHandler().getCountdownService().getWishlist2(request, this);
    }

    public void onFailure(final LabeledValue<List<? extends WishlistItemDto>> errorResponse) {
        LOGGER.debug("onFailure() invoked");

        ContentPage page = new ContentPage();
        page.setDescription(errorResponse.getTitle());
        getCallback().onFailure(page);
    }

}
