package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.EditProfile.EditProfileReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getprofile.GetProfileReqDto;
import talvemex.com.crbtframework.api.apitask.dto.unsubscirbe.UnsubscribeReqDto;

public class MyProfileModel extends BaseModel implements ResultCallback
{
	private final static Logger2 logger = Logger2.forClass(MyProfileModel.class);


	public MyProfileModel(WishlistHost host, Callback callback) {
		super(host, callback);
		logger.debug("MyProfileModel() invoked");
	}

	@Override
	public void onAttachData(Context context, ViewData source) {
		onAttachData(context, (ServiceInfo) source);
	}

	public void onAttachData(Context context, ServiceInfo source) {

	}

	@Override
	public void saveProfileImage(ViewData data) {
		saveProfileImage((ServiceInfo) data);
	}

	public void fetchProfile(ServiceInfo data) {
		logger.debug( "getData() invoked");
		GetProfileReqDto getProfileRequestDto = new GetProfileReqDto();
		getProfileRequestDto.setIdentifier("GetUserDetails");
		getHost().getPlayerHandler().getPackStatusApi().request(null, new ResultCallback<SubscriptionStatus>() {
			@Override
			public void onSuccess8(LabeledValue<? extends SubscriptionStatus> object) {
				logger.debug(" onSuccess() invoked");
				UserSettings profile = getHost().getSession().getUserData().getProfile();
				profile.setTags(object.getValue().getLanguageId());
				profile.setEmail(object.getValue().getPackName());
				getHost().getSession().getUserData().setProfile(profile);
			}

			@Override
			public void onFailure6(LabeledValue<? extends SubscriptionStatus> object) {
				logger.debug(" packStatus API failure() invoked");


			}
		});
		getHost().getPlayerHandler().getProfileApi().request(getProfileRequestDto,this);

	}

	@Override
	public void onFailure6(LabeledValue object) {
		handleProfileFailure(object);
	}

	public void handleProfileResponse(LabeledValue<ProfileDetails> object) {
		logger.debug( "onSuccess() invoked");
		ProfileDetails profileDetails = object.getValue();
		ServiceInfo data= new ServiceInfo();
		data.setDescription(object.getTitle());
		data.setBannerUrl(profileDetails.getName());
		data.setLabel(profileDetails.getMsisdn());
		data.setRegion(profileDetails.getEmail());
		data.setExpiry(profileDetails.getCategoryId());
		data.setReference(profileDetails.getPreviewImageURL());
		data.setEnabled(profileDetails.getToneActivated());
		logger.info("My profile response: " + object.getValue());
		getCallback().handleSuccessResult(data);

	}

	@Override
	public void fetchProfile(ViewData data) {
		fetchProfile((ServiceInfo) data);
	}

	public void saveProfileImage(final ServiceInfo data) {
		logger.debug( "setData() invoked");
		EditProfileReqDto editProfileRequestDto = new EditProfileReqDto();
		editProfileRequestDto.setSevType("UPDATE_PROFILE_PIC");
		editProfileRequestDto.setIdentifier("UpdateProfilePic");
		editProfileRequestDto.setPreviewImageUrl(data.getNote());
		getHost().getPlayerHandler().getUpdateApi().request(editProfileRequestDto, new ResultCallback<MyMessage>() {
			@Override
			public void onSuccess8(LabeledValue<? extends MyMessage> object) {
				logger.debug( "onSuccess() invoked");
				data.setDescription(data.getDescription());
				getCallback().handleSuccessResult(data);
			}

			@Override
			public void onFailure6(LabeledValue<? extends MyMessage> object) {
				logger.debug( "onFailure() invoked");
				data.setDescription(data.getDescription());
				getCallback().handleSuccessResult(data);

			}
		});
	}


	public void handleProfileFailure(LabeledValue object) {
		logger.debug( "onFailure() invoked");
		ServiceInfo resultData2 = new ServiceInfo();
		resultData2.setDescription(object.getTitle());
		getCallback().handleFailureResult( resultData2 );
	}

	@Override
	public void onSuccess8(LabeledValue object) {
		handleProfileResponse(object);
	}

	void unsubscribeFromPack(ServiceInfo data) {
		logger.debug("callUnSubscribeAPI() invoked");
		UnsubscribeReqDto unsubscribeRequestDto = new UnsubscribeReqDto();
		unsubscribeRequestDto.setLanguage(data.getPrice());
		unsubscribeRequestDto.setMsisdn(data.getLabel());
		unsubscribeRequestDto.setPackName(getHost().getSession().getUserData().getProfile().getLocale());
		getHost().getPlayerHandler().getUnsubscribeApi().request(unsubscribeRequestDto, new ResultCallback<MyMessage>() {
			@Override
			public void onSuccess8(LabeledValue<? extends MyMessage> object) {
				logger.debug( " onSuccess() invoked");

			}

			@Override
			public void onFailure6(LabeledValue<? extends MyMessage> object) {
				logger.debug(" failure() invoked");

			}
		});
	}
}
