/*
 * Fetches the list of banners and, separately, fills in a banner's tone detail from a playlist
 * lookup. getData sends the banner request with this object as the callback. Replies come back
 * through onRequestSucceeded or onRequestFailed, which cast the reply to LabeledValue and pass it
 * to onSuccess or onFailure. onDataReady runs its own playlist request with an inline callback,
 * updates the BannerData it was given, and passes that same object on.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.UUID;

import talvemex.com.crbtframework.api.apitask.dto.getplaylist.GetPlaylistReqDto;

public class BannerModel extends BaseModel<BannerData> implements ResultCallback {

	private static final Logger2 logger = Logger2.forClass(BannerModel.class);

	public BannerModel(Callback<BannerData> callback, WishlistHost presenter) {
		super(presenter, callback);
		logger.debug("BannerModel() invoked");
	}

	@Override
	public void initData(Context context, BannerData data) {
	}

	@Override
	public void getData(BannerData data) {
		logger.debug("getData() invoked");
		// The service answers asynchronously through onRequestSucceeded or onRequestFailed below,
		// not through a return value.
		getPresenter().getApiManager().getOfferService().getBanners(null, this, true);
	}

	public void onSuccess(LabeledValue<List<? extends Object>> result) {
		logger.debug("onSuccess() invoked");
		// The raw list is stored as it is, and each reply gets a new BannerData, so the data
		// argument given to getData is never reused.
		List list = result.getValue();
		BannerData response = new BannerData();
		response.setBanners(list);
		getCallback().onSuccess(response);
	}

	public void onFailure(LabeledValue<List<? extends Object>> errorResponse) {
		logger.debug("onFailure() invoked");
		// The error reply is dropped, and the callback receives null instead of a BannerData.
		getCallback().onFailure(null);
	}

	@Override
	public void onDataReady(final BannerData data) {
		GetPlaylistReqDto getPlaylistReqDto = new GetPlaylistReqDto();
        // Each playlist request gets a new random session id.
        getPlaylistReqDto.setClientSessionId(UUID.randomUUID().toString());
        getPlaylistReqDto.setContentTypeId("2");
        getPlaylistReqDto.setIsAll("T");
        getPlaylistReqDto.setToneCode(data.getToneDetail().getTitle());
        getPlaylistReqDto.setType("MB");

		getPresenter().getApiManager().getSearchService().getPlaylist2(getPlaylistReqDto, new ResultCallback<LabeledValue<List<? extends PlaylistEntry>>>() {
			@Override
			public void onRequestSucceeded(LabeledValue<List<? extends PlaylistEntry>> result) {
				logger.debug("onSuccess() invoked");
				// The empty check comes first, so get(0) never runs on an empty list. If there is
				// no usable first entry, data is passed on unchanged and still reported as a
				// success.
				if(!result.getValue().isEmpty() && result.getValue().get(0) != null) {
					PlaylistEntry item = result.getValue().get(0);
					data.getToneDetail().setSubtitle(item.getChannelName());
					data.getToneDetail().setImageUrl(item.getPreviewImage());
				}

				getCallback().onSuccess(data);
			}

			@Override
			public void onRequestFailed(LabeledValue<List<? extends PlaylistEntry>> errorResponse) {
				logger.debug("onFailure() invoked");
				// The error title reaches the callback through the description field of the same
				// data object.
				data.setDescription(errorResponse.getTitle());
				getCallback().onFailure(data);
			}
		});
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
