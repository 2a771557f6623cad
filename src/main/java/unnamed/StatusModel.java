/*
 * Loads the status tones for StatusFragment and converts the search results into an AlbumDetail
 * for its callback. fetchTones sends a search request with this model as the result callback.
 * onSuccessResult and onFailureResult cast the result to a labelled list and pass it to
 * onSuccess44 or onFailure46, which call the callback's onSuccess or onFailure.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class StatusModel extends BaseModel implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(StatusModel.class);

    public StatusModel(Callback<AlbumDetail> callback, WishlistHost host) {
        super(host, callback);
        logger.debug("StatusModel() invoked");
    }

    /**
     * Copies seven fields of each result into a new ToneItem; an empty result list gives an empty
     * list.
     */
    private List<ToneItem2> toToneItems(List<? extends SearchResultItem> results) {
        List<ToneItem2> toneItems = new ArrayList<>();
        for (SearchResultItem result : results) {
            ToneItem item = new ToneItem();
            item.setToneId(result.getToneId());
            item.setToneName(result.getToneName());
            item.setToneUrl(result.getToneUrl());
            item.setPreviewImageUrl(result.getPreviewImageUrl());
            item.setArtistName(result.getArtistName());
            item.setAlbumName(result.getAlbumName());
            item.setLikeCount(result.getLikeCount());
            toneItems.add(item);
        }
        return toneItems;
    }

    @Override
    public void bindView(Context context, ViewData data) {
        // The untyped entry points below only cast and forward to their typed counterparts,
        // several of which are empty.
        bindViewModel(context, (AlbumDetail) data);
    }

    public void bindViewModel(Context context, AlbumDetail data) {

    }

    @Override
    public void submitData(ViewData bundle) {
        bindData((AlbumDetail) bundle);
    }

    @Override
    public void onSuccessResult(Object result) {
        onSuccess44((LabeledValue<List<? extends SearchResultItem>>) result);
    }

    @Override
    public void startFetch(ViewData bundle) {
        fetchTones((AlbumDetail) bundle);
    }

    public void bindData(AlbumDetail data) {

    }


    @Override
    public void onFailureResult(Object result) {
        onFailure46((LabeledValue<List<? extends SearchResultItem>>) result);
    }

    public void onSuccess44(LabeledValue<List<? extends SearchResultItem>> result) {
        logger.debug("onSuccess() invoked");
        AlbumDetail data = new AlbumDetail();
        data.setSongs(toToneItems(result.getValue()));
        getCallback().onSuccess(data);
    }

    public void onFailure46(LabeledValue<List<? extends SearchResultItem>> result) {
        logger.debug("onFailure() invoked");
        AlbumDetail data = new AlbumDetail();
        // Only the result's title is carried over, as the description that StatusFragment shows in
        // its toast.
        data.setDescription(result.getTitle());
        getCallback().onFailure(data);
    }

    public void fetchTones(AlbumDetail data) {
        logger.debug("getData() invoked");
        // The STATUSRBT user setting supplies the category id; the request asks for the first page
        // with 12 entries.
        String statusCategoryId = getHost().getServices().getUserSettings().hasValue("STATUSRBT");
        SearchReqDto dto = new SearchReqDto();
        dto.setPageNum(1);
        dto.setPagePerCount(12);
        dto.setCategoryId(statusCategoryId);
        // Results come back through this object's onSuccessResult or onFailureResult.
        getHost().getApiClient().getGroupSettingsService().search2(dto, this);
    }


}
