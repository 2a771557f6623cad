/*
 * Loads and updates the user's profile for the profile screen through the host's player handler
 * services. fetchProfile first asks for subscription status and copies language and pack name into
 * the session's user settings. It then requests the profile whether or not that status call
 * succeeded, with this object as the callback, so the answer arrives in onRequestSucceeded or
 * onRequestFailed. Profile fields are copied into a ServiceInfo and passed to the callback given
 * to the constructor. saveProfileImage and unsubscribeFromPack use inline callbacks, and a
 * successful unsubscribe fetches the profile again.
 */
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
		// Narrows the generic ViewData to ServiceInfo; any other ViewData subtype throws
		// ClassCastException here.
		onAttachData(context, (ServiceInfo) source);
	}

	public void onAttachData(Context context, ServiceInfo source) {

	}

	@Override
	public void submitData(ViewData data) {
		saveProfileImage((ServiceInfo) data);
	}

	public void fetchProfile(ServiceInfo data) {
		logger.debug( "getData() invoked");
		GetProfileReqDto getProfileRequestDto = new GetProfileReqDto();
		getProfileRequestDto.setIdentifier("GetUserDetails");
		getHost().getPlayerHandler().getCampaignService().getSubscriptionStatus2(null, new ResultCallback<LabeledValue<? extends SubscriptionStatus>>() {
			@Override
			public void onRequestSucceeded(LabeledValue<? extends SubscriptionStatus> object) {
				logger.debug(" onSuccess() invoked");
				UserSettings profile = getHost().getSession().getUserSettings();
				// A language id equal to "2" selects ARABIC; any other value, including null,
				// selects ENGLISH.
				profile.setLanguage("2".equals(object.getValue().getLanguageId()) ? Language.ARABIC : Language.ENGLISH);
				profile.setTags(object.getValue().getPackName());
				getHost().getSession().setUserSettings(profile);
				// The profile request is sent on both status outcomes, so the screen still loads
				// if the status call fails; in that case the session keeps its previous language
				// and tags.
				getHost().getPlayerHandler().getWishListService().getProfile(getProfileRequestDto, MyProfileModel.this);
			}

			@Override
			public void onRequestFailed(LabeledValue<? extends SubscriptionStatus> object) {
				logger.debug(" packStatus API failure() invoked");
				getHost().getPlayerHandler().getWishListService().getProfile(getProfileRequestDto, MyProfileModel.this);

			}
		});

	}

	@Override
	public void onRequestSucceeded(Object object) {
		handleProfileResponse((LabeledValue) object);
	}

	public void handleProfileResponse(LabeledValue<ProfileDetails> object) {
		logger.debug( "onSuccess() invoked");
		ProfileDetails profileDetails = object.getValue();
		// ServiceInfo fields are reused as carriers: name goes to bannerUrl, msisdn to label,
		// email to region, category id to expiry, preview image to reference and tone activation
		// to enabled. The presenter reads these same fields back when it patches or shows them.
		ServiceInfo data= new ServiceInfo();
		data.setDescription(object.getTitle());
		data.setBannerUrl(profileDetails.getName());
		data.setLabel(profileDetails.getMsisdn());
		data.setRegion(profileDetails.getEmail());
		data.setExpiry(profileDetails.getCategoryId());
		data.setReference(profileDetails.getPreviewImageURL());
		data.setEnabled(profileDetails.getToneActivated());
		logger.info("My profile response: " + object.getValue());
		getCallback().onSuccess(data);

	}

	@Override
	public void requestData(ViewData data) {
		fetchProfile((ServiceInfo) data);
	}

	/**
	 * The note field holds the cropped image path set by the presenter. The same ServiceInfo,
	 * already marked as a profile image result, goes back on success or failure so the presenter
	 * can tell the image update apart from a full profile load.
	 */
	public void saveProfileImage(final ServiceInfo data) {
		logger.debug( "setData() invoked");
		EditProfileReqDto editProfileRequestDto = new EditProfileReqDto();
		editProfileRequestDto.setSevType("UPDATE_PROFILE_PIC");
		editProfileRequestDto.setIdentifier("UpdateProfilePic");
		editProfileRequestDto.setPreviewImageUrl(data.getNote());
		getHost().getPlayerHandler().getLibraryService().fetchUserDetails(editProfileRequestDto, new ResultCallback<LabeledValue>() {
			@Override
			public void onRequestFailed(LabeledValue object) {
				logger.debug( "onSuccess() invoked");
				data.setDescription(data.getDescription());
				getCallback().onFailure(data);
			}

			@Override
			public void onRequestSucceeded(LabeledValue object) {
				logger.debug( "onFailure() invoked");
				data.setDescription(data.getDescription());
				getCallback().onSuccess(data);

			}
		});
	}


	public void handleProfileFailure(LabeledValue object) {
		logger.debug( "onFailure() invoked");
		// The failure result is a fresh ServiceInfo whose description is the response title, shown
		// to the user as a toast.
		ServiceInfo resultData2 = new ServiceInfo();
		resultData2.setDescription(object.getTitle());
		getCallback().onFailure( resultData2 );
	}

	@Override
	public void onRequestFailed(Object object) {
		handleProfileFailure((LabeledValue) object);
	}

	void unsubscribeFromPack(ServiceInfo data) {
		logger.debug("callUnSubscribeAPI() invoked");
		UnsubscribeReqDto unsubscribeRequestDto = new UnsubscribeReqDto();
		// The price field carries the language id that the presenter stores there, and label
		// carries the msisdn. The pack name comes from the session's user settings.
		unsubscribeRequestDto.setLanguage(data.getPrice());
		unsubscribeRequestDto.setMsisdn(data.getLabel());
		unsubscribeRequestDto.setPackName(getHost().getSession().getUserSettings().getPackName());
		getHost().getPlayerHandler().getToneService().resetPassword4(unsubscribeRequestDto, new ResultCallback<LabeledValue>() {
			@Override
			public void onRequestFailed(LabeledValue object) {
				logger.debug( " onSuccess() invoked");

			}

			@Override
			public void onRequestSucceeded(LabeledValue object) {
				logger.debug(" failure() invoked");
				// A successful unsubscribe reloads the profile so the pack and status labels
				// refresh; a failure is only logged.
				fetchProfile(data);
			}
		});
	}
}
