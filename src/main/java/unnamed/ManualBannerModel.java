/*
 * Loads the songs behind a manually configured banner and turns them into a page of tone items.
 * getData stamps the request with a fixed identifier and a banner type chosen by feature and
 * language, then sends it with this object as the callback. Replies come back through
 * onRequestSucceeded or onRequestFailed, which cast them to LabeledValue and pass them to
 * onSuccess or onFailure. parseResponse puts base URLs from user settings in front of the stored
 * paths.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.getbannerdetails.GetBannerDetailsReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getbannerdetails.GetBannerDetailsRespDto;

public class ManualBannerModel extends BasePresenterImpl<ContentPage> implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(ManualBannerModel.class);

    private final String identifier = "GetBannerSongs";
    private GetBannerDetailsReqDto request;

    public ManualBannerModel(GetBannerDetailsReqDto request, TabPresenterListener<ToneItemEvent> callback, WishlistHost presenter) {
        super(presenter, callback);
        logger.debug("ManualBannerModel() invoked");
        this.request = request;
    }

    @Override
    public void initData(Context context, ContentPage contentPage) {
    }

    @Override
    public void getData(ContentPage contentPage) {
        logger.debug("getData() invoked");
        request.setIdentifier(identifier);
        request.setBannerOrder(request.getBannerOrder());
        // There are four banner type codes: MANUAL_BANNER gets "6" for Arabic and "3" otherwise,
        // and any other feature gets "5" for Arabic and "4" otherwise.
        if(request.getFeature() == AppScreen.MANUAL_BANNER) {
            request.setBannerType(getPresenter().getSession().getUserSettings().getLanguage() == Language.ARABIC
                    ? "6" : "3");
        } else {
            request.setBannerType(getPresenter().getSession().getUserSettings().getLanguage() == Language.ARABIC
                    ? "5" : "4");
        }
        getPresenter().getApiManager().getGroupMemberService().getBannerDetails(request, this);
    }

    public void onSuccess(LabeledValue result) {
        logger.debug("onSuccess() invoked");

        ContentPage contentPage = new ToneItemEvent();
        contentPage.setTitle("Search Results");
        // The reply value is cast without a check to a list of GetBannerDetailsRespDto before it
        // is converted.
        contentPage.setItems(parseResponse((List<? extends GetBannerDetailsRespDto>) result.getValue()));
        getListener().onSuccess(contentPage);
    }

    public void onFailure(LabeledValue errorResponse) {
        logger.debug("onFailure() invoked");
        ContentPage contentPage = new ToneItemEvent();
        contentPage.setDescription(errorResponse.getTitle());
        getListener().onFailure(contentPage);
    }

    private List<? extends ToneItem2> parseResponse(List<? extends GetBannerDetailsRespDto> dtos) {
        logger.debug("parseResponse() invoked");

        List<ToneItem2> items = new ArrayList<>();
        // The base URLs are read once per reply, not once per item.
        String baseImageUrl = getPresenter().getSession().getUserSettings().hasValue("WISHLIST_IMAGE_URL");
        String baseToneUrl = getPresenter().getSession().getUserSettings().hasValue("WISHLIST_TONE_URL");

        // Builds one ToneItem per DTO, in order, and an empty reply gives an empty list. Each URL
        // is the base URL followed directly by the DTO's path: a base of img/ and a preview of
        // p.jpg give img/p.jpg.
        for(GetBannerDetailsRespDto dto : dtos) {
            ToneItem item = new ToneItem();
            item.setToneId(dto.getContentId());
            item.setToneName(dto.getContentName());
            item.setToneUrl(baseToneUrl + dto.getPath());
            // The artist value fills both the album name and the artist name.
            item.setAlbumName(dto.getArtist());
            item.setArtistName(dto.getArtist());
            item.setPreviewImageUrl(baseImageUrl + dto.getPreviewImage());
            items.add(item);
        }

        return items;
    }

    @Override
    public void onDataReady(ContentPage contentPage) {
    }

    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }
}
