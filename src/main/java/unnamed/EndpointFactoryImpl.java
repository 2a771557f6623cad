/*
 * Builds the API wrapper objects that callers use to reach the CRBT service. Each getter asks the
 * CrbtServiceProvider for one named CrbtRequestHandler and wraps it in the matching API class.
 * Every getter constructs a new wrapper on each call and keeps no cache, so two calls return
 * distinct objects. Most getters return raw types; a few fix the type argument to ResourceModel or
 * to a request interface. The constructor only stores its two arguments.
 */
package unnamed;

public class EndpointFactoryImpl implements EndpointFactory {

    private static final Logger2 LOGGER = Logger2.forClass(EndpointFactoryImpl.class);

    /**
     * Supplies every handler the getters wrap; it is not checked for null here, so a null provider
     * fails with NullPointerException in whichever getter is called first.
     */
    private final CrbtServiceProvider serviceFacade;
    private final CrbtResponseMapper helper;

    public EndpointFactoryImpl(final CrbtServiceProvider serviceFacade,
                               final CrbtResponseMapper helper) {
        LOGGER.debug("APIImpl() invoked");

        this.serviceFacade = serviceFacade;
        this.helper = helper;
    }


    /**
     * The return type carries its type argument, so callers get
     * SpecificSearchApi<SpecificSearchRequest> without the unchecked conversion the raw-typed
     * getters need.
     */
    @Override
    public SpecificSearchApi<SpecificSearchRequest> getSpecificSearchApi() {
        return new SpecificSearchApi<>(serviceFacade.specificSearchHandler());
    }

    @Override
    public ListTonesAPI getListTonesApi() {
        // The handler comes from listTonesHandler; as with most getters, the raw return type drops
        // T.
        return new ListTonesAPI<>(serviceFacade.listTonesHandler());
    }

    @Override
    public BannerSearchAPI getBannerSearchApi() {
        return new BannerSearchAPI<>(serviceFacade.bannerSearchHandler());
    }

    /**
     * First of three group getters; create, delete and update each take their own handler from the
     * provider rather than sharing one.
     */
    @Override
    public CreateGroupAPI getCreateGroupApi() {
        return new CreateGroupAPI<>(this.serviceFacade.createGroupHandler());
    }

    @Override
    public DeleteGroupAPI getDeleteGroupApi() {
        return new DeleteGroupAPI<>(this.serviceFacade.deleteGroupHandler());
    }

    @Override
    public UpdateGroupAPI getUpdateGroupApi() {
        return new UpdateGroupAPI<>(this.serviceFacade.updateGroupHandler());
    }

    @Override
    public GetWishListAPI getWishListApi() {
        return new GetWishListAPI<>(this.serviceFacade.wishListHandler());
    }

    @Override
    public BuyMusicChannelAPI getBuyMusicChannelApi() {
        return new BuyMusicChannelAPI<>(this.serviceFacade.buyMusicChannelHandler());
    }

    @Override
    public ReferToneAPI getReferToneApi() {
        return new ReferToneAPI<>(this.serviceFacade.referToneHandler());
    }

    /**
     * Reset and change of password come from two distinct provider methods; ChangePasswordAPI
     * below is the one whose request carries old and new passwords.
     */
    @Override
    public ResetPasswordAPI getResetPasswordApi() {
        return new ResetPasswordAPI<>(this.serviceFacade.resetPasswordHandler());
    }

    @Override
    public ChangePasswordAPI getChangePasswordApi() {
        return new ChangePasswordAPI<>(this.serviceFacade.changePasswordHandler());
    }

    @Override
    public RegistrationAPI getRegistrationApi() {
        // Registration, and the password validation and security token getters below, each use
        // their own handler from the provider.
        return new RegistrationAPI<>(this.serviceFacade.registrationHandler());
    }

    @Override
    public PasswordValidationAPI getPasswordValidationApi() {
        return new PasswordValidationAPI<>(this.serviceFacade.passwordValidationHandler());
    }

    @Override
    public SecurityTokenAPI getSecurityTokenApi() {
        return new SecurityTokenAPI<>(this.serviceFacade.securityTokenHandler());
    }

    @Override
    public PackUpgradeAPI getPackUpgradeApi() {
        return new PackUpgradeAPI<>(this.serviceFacade.packUpgradeHandler());
    }

    @Override
    public UpdateNotificationLanguageApi getUpdateNotificationLanguageApi() {
        return new UpdateNotificationLanguageApi<>(this.serviceFacade.updateNotificationLanguageHandler());
    }

    @Override
    public GetTonePriceAPI getTonePriceApi() {
        return new GetTonePriceAPI<>(this.serviceFacade.tonePriceHandler());
    }

    @Override
    public GetBlacklistAPI getBlacklistApi() {
        return new GetBlacklistAPI<>(this.serviceFacade.blacklistHandler());
    }

    /**
     * AddBlacklistAPI is typed on RemoveBlacklistRequest, the same request type as
     * getRemoveBlacklistApi's wrapper, so the handler chosen here, addBlacklistHandler, is what
     * separates the two.
     */
    @Override
    public AddBlacklistAPI getAddBlacklistApi() {
        return new AddBlacklistAPI<>(this.serviceFacade.addBlacklistHandler());
    }

    @Override
    public RemoveBlacklistAPI getRemoveBlacklistApi() {
        return new RemoveBlacklistAPI<>(this.serviceFacade.removeBlacklistHandler());
    }

    @Override
    public GetPlaylistAPI getPlaylistApi() {
        return new GetPlaylistAPI<>(this.serviceFacade.playlistHandler());
    }

    @Override
    public GetMusicBoxAPI getMusicBoxApi() {
        return new GetMusicBoxAPI<>(this.serviceFacade.musicBoxHandler());
    }

    @Override
    public SalatiActivationAPI getSalatiActivationApi() {
        return new SalatiActivationAPI<>(this.serviceFacade.salatiActivationHandler());
    }

    @Override
    public SalatiStatusAPI getSalatiStatusApi() {
        return new SalatiStatusAPI<>(this.serviceFacade.salatiStatusHandler());
    }

    @Override
    public UploadKaraokeApi getUploadKaraokeApi() {
        return new UploadKaraokeApi<>(this.serviceFacade.uploadKaraokeHandler());
    }

    /**
     * Wishlist add here and delete below use separate handlers; AddWishlistAPI also calls the
     * empty BaseApi.execute before forwarding, which has no effect.
     */
    @Override
    public AddWishlistAPI getAddWishlistApi() {
        return new AddWishlistAPI<>(this.serviceFacade.addWishlistHandler());
    }

    @Override
    public AppSettingsAPI<ResourceModel> getAppSettingsApi() {
        return new AppSettingsAPI<>(this.serviceFacade.appSettingsHandler());
    }

    /**
     * The only getter with a parameter: isBeforeSignIn goes straight to getDefaultService, so
     * which handler the wrapper gets depends on the flag; the flag itself is not kept.
     */
    @Override
    public BannerAPI getBannerApi(final boolean isBeforeSignIn) {
        return new BannerAPI<>(this.serviceFacade.getDefaultService(isBeforeSignIn));
    }

    /**
     * Listing uses karaokeListHandler, while getUploadKaraokeApi uses uploadKaraokeHandler;
     * GetKaraokeListAPI's results are typed KaraokeToneInfo.
     */
    @Override
    public GetKaraokeListAPI getKaraokeListApi() {
        return new GetKaraokeListAPI<>(
                this.serviceFacade.karaokeListHandler());
    }

    @Override
    public DeleteWishlistAPI getDeleteWishlistApi() {
        return new DeleteWishlistAPI<>(this.serviceFacade.deleteWishlistHandler());
    }

    @Override
    public ListingLikedTonesAPI getListingLikedTonesApi() {
        return new ListingLikedTonesAPI<>(this.serviceFacade.listingLikedTonesHandler());
    }

    /**
     * Booking goes through preBookHandler; getPreBookingListingCancellingApi builds a different
     * wrapper on a handler of its own.
     */
    @Override
    public PreBookAPI getPreBookApi() {
        return new PreBookAPI<>(this.serviceFacade.preBookHandler());
    }

    @Override
    public GetBannerDetailsAPI getBannerDetailsApi() {
        return new GetBannerDetailsAPI<>(this.serviceFacade.bannerDetailsHandler());
    }

    /**
     * Adding to and deleting from shuffle are separate wrappers on separate handlers, and each
     * call still returns a new object.
     */
    @Override
    public AddToShuffleApi getAddToShuffleApi() {
        return new AddToShuffleApi<>(this.serviceFacade.addToShuffleHandler());
    }

    @Override
    public DeleteFromShuffleApi getDeleteFromShuffleApi() {
        return new DeleteFromShuffleApi<>(this.serviceFacade.deleteFromShuffleHandler());
    }

    @Override
    public DeleteDedicationAPI getDeleteDedicationApi() {
        return new DeleteDedicationAPI<>(
                this.serviceFacade.deleteDedicationHandler());
    }

    @Override
    public SetToneSettingsApi getSetToneSettingsApi() {
        return new SetToneSettingsApi<>(this.serviceFacade.setToneSettingsHandler());
    }

    /**
     * EditProfileAPI is built here on editProfileHandler and again in getSecondaryEditProfileApi
     * on secondaryEditProfileHandler; the class is the same, and only the handler passed in
     * differs.
     */
    @Override
    public EditProfileAPI getEditProfileApi() {
        return new EditProfileAPI<>(this.serviceFacade.editProfileHandler());
    }

    @Override
    public PreBookingListingCancellingAPI getPreBookingListingCancellingApi() {
        return new PreBookingListingCancellingAPI<>(
                this.serviceFacade.preBookingListingCancellingHandler());
    }

    @Override
    public GetRecommendationsAPI getRecommendationsApi() {
        return new GetRecommendationsAPI<>(this.serviceFacade.recommendationsHandler());
    }

    @Override
    public FAQAPI<ResourceModel> getFaqApi() {
        return new FAQAPI<>(
                this.serviceFacade.faqHandler());
    }

    @Override
    public UnsubscribeApi getUnsubscribeApi() {
        return new UnsubscribeApi<>(
                this.serviceFacade.unsubscribeHandler());
    }

    /**
     * The OTP getters (check here, resend and send below) each wrap a handler of their own, so a
     * caller must pick the getter that matches the step.
     */
    @Override
    public CheckOtpAPI getCheckOtpApi() {
        return new CheckOtpAPI<>(this.serviceFacade.checkOtpHandler());
    }

    @Override
    public EditProfileAPI getSecondaryEditProfileApi() {
        return new EditProfileAPI<>(this.serviceFacade.secondaryEditProfileHandler());
    }

    @Override
    public GetProfileAPI getProfileApi() {
        return new GetProfileAPI<>(this.serviceFacade.profileHandler());
    }

    @Override
    public ResendOtpAPI getResendOtpApi() {
        return new ResendOtpAPI<>(this.serviceFacade.resendOtpHandler());
    }

    @Override
    public SetToneApi getSetToneApi() {
        return new SetToneApi<>(this.serviceFacade.setToneHandler());
    }

    /**
     * Two validation getters: this one wraps subscriberMsisdnValidationHandler and the next wraps
     * subscriberValidationHandler; both return new raw-typed wrappers.
     */
    @Override
    public SubscriberMsisdnValidationApi getSubscriberMsisdnValidationApi() {
        return new SubscriberMsisdnValidationApi<>(
                this.serviceFacade.subscriberMsisdnValidationHandler());
    }

    @Override
    public SubscriberValidationApi getSubscriberValidationApi() {
        return new SubscriberValidationApi<>(this.serviceFacade.subscriberValidationHandler());
    }

    @Override
    public AddToneToGroupSettingsAPI getAddToneToGroupSettingsApi() {
        return new AddToneToGroupSettingsAPI<>(this.serviceFacade.addToneToGroupSettingsHandler());
    }

    @Override
    public UpdateMembersToGroupApi getUpdateMembersToGroupApi() {
        return new UpdateMembersToGroupApi<>(this.serviceFacade.updateMembersToGroupHandler());
    }

    @Override
    public DedicatedUserToneSettingsAPI getDedicatedUserToneSettingsApi() {
        return new DedicatedUserToneSettingsAPI<>(this.serviceFacade.dedicatedUserToneSettingsHandler());
    }

    /**
     * Typed on ResourceModel, like getAppSettingsApi, getFaqApi, getConfigurationApi,
     * getServiceSubscriptionStatusApi and getCategoriesApi; T is fixed to the base interface.
     */
    @Override
    public LogoutAPI<ResourceModel> getLogoutApi() {
        return new LogoutAPI<>(this.serviceFacade.logoutHandler());
    }

    @Override
    public SendGiftAPI getSendGiftApi() {
        return new SendGiftAPI<>(this.serviceFacade.sendGiftHandler());
    }

    @Override
    public CopyToneAPI getCopyToneApi() {
        return new CopyToneAPI<>(this.serviceFacade.copyToneHandler());
    }

    /**
     * TransactionsApi, LikeAPI below, SpecificSearchApi and SearchAPI are the getters whose T is a
     * request interface rather than ResourceModel.
     */
    @Override
    public TransactionsApi<TransactionsRequest> getTransactionsApi() {
        return new TransactionsApi<>(
                this.serviceFacade.transactionsHandler());
    }

    @Override
    public SetTimeApi getSetTimeApi() {
        return new SetTimeApi<>(this.serviceFacade.setTimeHandler());
    }

    @Override
    public LikeAPI<LikeRequest> getLikeApi() {
        return new LikeAPI<>(this.serviceFacade.likeHandler());
    }

    @Override
    public ConfigurationAPI<ResourceModel> getConfigurationApi() {
        return new ConfigurationAPI<>(this.serviceFacade.configurationHandler());
    }

    /**
     * Wires deleteToneHandler into a DeleteToneAPI; the request's position is not read by the
     * wrapper itself.
     */
    @Override
    public DeleteToneAPI getDeleteToneApi() {
        return new DeleteToneAPI<>(this.serviceFacade.deleteToneHandler());
    }

    /**
     * Subscription status uses serviceSubscriptionStatusHandler; the result is typed on
     * ResourceModel, like the other base-typed getters listed at getLogoutApi.
     */
    @Override
    public ServiceSubscriptionStatusAPI<ResourceModel> getServiceSubscriptionStatusApi() {
        return new ServiceSubscriptionStatusAPI<>(
                this.serviceFacade.serviceSubscriptionStatusHandler());
    }

    @Override
    public CategoriesAPI<ResourceModel> getCategoriesApi() {
        return new CategoriesAPI<>(this.serviceFacade.categoriesHandler());
    }

    /**
     * The same SearchAPI class as getSecondarySearchApi below, each built on its own handler; the
     * two results differ only in the handler passed in.
     */
    @Override
    public SearchAPI<SearchRequest> getSearchApi() {
        return new SearchAPI<>(this.serviceFacade.searchHandler());
    }

    @Override
    public SearchAPI<SearchRequest> getSecondarySearchApi() {
        return new SearchAPI<>(this.serviceFacade.secondarySearchHandler());
    }

    @Override
    public SendOtpAPI getSendOtpApi() {
        return new SendOtpAPI<>(this.serviceFacade.sendOtpHandler());
    }


}
