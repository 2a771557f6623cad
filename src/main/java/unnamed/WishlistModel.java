/*
 * Loads the wishlist for the number held in the session's user settings and turns each entry into
 * a WishlistItem for display. loadData stores the view data as requestData and sends a request to
 * the countdown service with this model as the ResultCallback. The reply comes back through
 * onSuccess and onFailure, which forward to handleSuccess and handleFailure. Success parses the
 * list, prefixing tone and image paths with base urls from user settings, and passes a ToneDetail
 * to the callback. Failure passes only the title as description, and initialize and refreshData
 * call empty hooks.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.getwishlist.GetWishlistReqDto;

public class WishlistModel extends BaseModel implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(WishlistModel.class);
    private final String identifier = "ViewWishListItems";
    private final String wishlistType = "2";

    public WishlistModel(WishlistHost host, Callback callback) {
        super(host, callback);
        logger.debug("GetWishlistPlaylistModel() invoked");
    }

    /**
     * Each DTO becomes one WishlistItem in input order, and malformed fields fall back to defaults
     * instead of failing the whole list.
     */
    private List<ToneDisplayItem> parseResponse(List<? extends WishlistItemDto> list) {
        logger.debug("  parseResponse() invoked");
        List<ToneDisplayItem> toneItems = new ArrayList<>();
        for (WishlistItemDto dto : list) {
            // Both base urls are read again for every entry and joined directly to the DTO paths,
            // so any separator must already be in one of the parts.
            String previewImgUrl = getHost().getSession().getUserSettings().hasValue("WISHLIST_IMAGE_URL");
            String toneUrl = getHost().getSession().getUserSettings().hasValue("WISHLIST_TONE_URL");
            WishlistItem item = new WishlistItem();
            item.setItemId(dto.getId());
            // content id has the form "toneId|categoryId"
            String[] toneIds = dto.getContentId().split("\\|");
            try {
                item.setToneId(toneIds[0]);
            } catch (Exception e) {
                item.setToneId("0");
            }
            try {
                // A non-numeric category such as "12a" also lands in the catch and becomes 0.
                item.setCategoryId(Integer.parseInt(toneIds[1]));
            } catch (Exception e2) {
                item.setCategoryId(0);
            }
            item.setToneName(dto.getContentName());
            item.setAlbumName(dto.getAlbum());
            item.setArtistName(dto.getArtist());
            item.setToneUrl(toneUrl + dto.getPath());
            // A null or unparsable price is logged as a warning and becomes 0.0.
            try {
                item.setPrice(Double.parseDouble(dto.getPrice()));
            } catch (Exception e3) {
                logger.warn("NullPointerException : " + e3.fillInStackTrace());
                item.setPrice(0.0d);
            }
            item.setPreviewImageUrl(previewImgUrl + dto.getPreviewImageUrl());
            toneItems.add(item);
        }
        return toneItems;
    }

    public void setupContext(Context context, ToneDetail toneDetail) {
    }

    public void prepare(ToneDetail toneDetail) {
    }

    @Override
    public void initialize(Context context, ViewData viewData) {
        setupContext(context, (ToneDetail) viewData);
    }

    @Override
    public void refreshData(ViewData viewData) {
        prepare((ToneDetail) viewData);
    }

    public void handleFailure(LabeledValue<List<? extends WishlistItemDto>> labeledValue) {
        ToneDetail result = new ToneDetail();
        logger.debug("onFailure() invoked");
        result.setDescription(labeledValue.getTitle());
        getCallback().onFailure(result);
    }

    public void handleSuccess(LabeledValue<List<? extends WishlistItemDto>> labeledValue) {
        logger.debug("onSuccess() invoked");
        ToneDetail result = new ToneDetail();
        // Unlike failure, the title is not copied into the result.
        result.setTones(parseResponse(labeledValue.getValue()));
        getCallback().onSuccess(result);
    }

    public void getData(ToneDetail toneDetail) {
        logger.debug("getData() invoked");
        // The detail is kept in the inherited requestData field before the request is sent.
        this.requestData = toneDetail;
        GetWishlistReqDto dto = new GetWishlistReqDto();
        // The number comes from the session, not from the passed detail.
        dto.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
        dto.setWishlistType("2");
        dto.setIdentifier("ViewWishListItems");
        // Replies arrive in onSuccess or onFailure below, since this model is the callback.
        getHost().getPlayerHandler().getCountdownService().getWishlist2(dto, this);
    }

    @Override
    public void loadData(ViewData viewData) {
        getData((ToneDetail) viewData);
    }

    @Override
    public void onFailure(Object object) {
        handleFailure((LabeledValue) object);
    }

    @Override
    public void onSuccess(Object object) {
        handleSuccess((LabeledValue) object);
    }
}
