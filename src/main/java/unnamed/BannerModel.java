package unnamed;

import android.content.Context;

import java.util.List;
import java.util.UUID;

import talvemex.com.crbtframework.api.apitask.dto.getplaylist.GetPlaylistReqDto;

public class BannerModel extends BaseModel<BannerData> implements ResultCallback<LabeledValue<List<? extends Object>>> {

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
		getPresenter().getApiManager().getBannerApi().execute(null, this, true);
	}

	@Override
	public void onSuccess(LabeledValue<List<? extends Object>> result) {
		logger.debug("onSuccess() invoked");
		List list = result.getValue();
		BannerData response = new BannerData();
		response.setBanners(list);
		getCallback().onDataLoaded(response);
	}

	@Override
	public void onFailure(LabeledValue<List<? extends Object>> errorResponse) {
		logger.debug("onFailure() invoked");
		getCallback().onDataError(null);
	}

	@Override
	public void onDataReady(final BannerData data) {
		GetPlaylistReqDto getPlaylistReqDto = new GetPlaylistReqDto();
        getPlaylistReqDto.setClientSessionId(UUID.randomUUID().toString());
        getPlaylistReqDto.setContentTypeId("2");
        getPlaylistReqDto.setIsAll("T");
        getPlaylistReqDto.setToneCode(data.getItem().getToneCode());
        getPlaylistReqDto.setType("MB");

		getPresenter().getApiManager().getPlaylistApi().execute(getPlaylistReqDto, new ResultCallback<LabeledValue<List<? extends ToneDataPlaylist>>>() {
			@Override
			public void onSuccess(LabeledValue<List<? extends ToneDataPlaylist>> result) {
				logger.debug("onSuccess() invoked");
				if(!result.getValue().isEmpty() && result.getValue().get(0) != null) {
					ToneDataPlaylist item = result.getValue().get(0);
					data.getItem().setChannelName(item.getChannelName());
					data.getItem().setPreviewImage(item.getPreviewImage());
				}

				getCallback().onDataLoaded(data);
			}

			@Override
			public void onFailure(LabeledValue<List<? extends ToneDataPlaylist>> errorResponse) {
				logger.debug("onFailure() invoked");
				data.setDescription(errorResponse.getTitle());
				getCallback().onDataError(data);
			}
		});
	}
}
