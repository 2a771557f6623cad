/*
 * Creates the service and operation objects the client uses, each built on the one ClientConfig
 * given to the factory. Every getter constructs a new instance on each call and keeps no reference
 * to it, so nothing but the config is shared between callers. That matters for classes such as
 * AddToBlacklistImpl, which hold the latest callback in a field, because a fresh instance per
 * request keeps each callback tied to its own reply. What callers can invoke on a result is set by
 * the getter's declared return type, not by its name.
 */
package unnamed;

public class ServiceFactory { //NOPMD

    /**
     * Set once in the constructor and passed unchanged to every object built here, so all of them
     * read the same configuration.
     */
    private final ClientConfig service;

    public ServiceFactory(ClientConfig service) {
        super();
        this.service = service;
    }

    /**
     * Each getter only calls a constructor with the shared config and checks nothing, so a null
     * config is passed on as it is.
     */
    public GetGroupsApi getProfileService() {
        return new GetGroupsImpl(service);
    }

    /**
     * getSettingsService and getGroupSettingsService share the CrbtSearchArtistApi return type but
     * build different classes, so code holding that type may be using either one.
     */
    public CrbtSearchArtistApi getSettingsService() {
        return new CrbtSearchArtistImpl(service);
    }

    public CrbtSearchArtistApi getGroupSettingsService() {
        return new CrbtSearchImpl(service);
    }

    public CrbtSubscriberSettingsService getSubscriptionService() {
        return new CrbtSubscriberValidation(service);
    }

    public PasswordValidationApi getDownloadService() {
        return new PasswordValidationImpl(service);
    }

    public CrbtUnsubscribeApi getRingbackService() {
        return new CrbtUnsubscribeImpl(service);
    }

    public CrbtUnsubscribeService getToneService() {
        return new CrbtUnsubscribe(service);
    }

    public CrbtUpdateMembersService getUserToneService() {
        return new CrbtUpdateMembersToGroup(service);
    }

    /**
     * Returns a ChangePasswordHandler typed as SimpleOperation, whose only method takes a
     * ChangePasswordRequest and a callback.
     */
    public SimpleOperation getBlacklistOperation() {
        return new ChangePasswordHandler(service);
    }

    public BannerService getGroupMemberService() {
        return new BannerHandler(service);
    }

    public ToneRequestApi getMusicSearchService() {
        return new CrbtRegistrationImpl(service);
    }

    public PackUpgradeApi getAlbumSearchService() {
        return new PackUpgradeImpl(service);
    }

    public CheckOtpApi getArtistSearchService() {
        return new CheckOtpImpl(service);
    }

    public SendOtpApi getSongSearchService() {
        return new SendOtpImpl(service);
    }

    public BlacklistService getShuffleService() {
        return new BlacklistHandler(service);
    }

    /**
     * The returned AddToBlacklistImpl sends through the config's add-blacklist API and reports
     * count 200 as success and any other count as failure.
     */
    public AddToBlacklistOperation getAddBlacklistOperation() {
        return new AddToBlacklistImpl(service);
    }

    public CrbtRemoveBlacklistApi getPlaylistService() {
        return new CrbtRemoveBlacklistImpl(service);
    }

    public CrbtStatusPackRequestApi getStatusPackRequestService() {
        return new CrbtSubscriberSettings(service);
    }
    
    /**
     * Same reporting rule as the blacklist operation, sent through the add-tone-to-group settings
     * API.
     */
    public AddToneToGroupOperation getAddToneToGroupOperation() {
        return new AddToneToGroupImpl(service);
    }
    
    public DedicatedToneService getCatalogService() {
        return new DedicatedToneHandler(service);
    }

    public PlaylistRequester getSearchService() {
        return new CrbtPlaylistFetcher(service);
    }

    public MusicBoxService getRecommendationService() {
        return new MusicBoxHandler(service);
    }

    public CrbtSpecificSearchApi getCallerService() {
        return new CrbtSpecificSearchImpl(service);
    }

    public CrbtSalatiActivationApi getChartService() {
        return new CrbtSalatiActivationImpl(service);
    }

    public UserDetailsApi getLibraryService() {
        return new UserDetailsImpl(service);
    }

    public ProfileApi getWishListService() {
        return new ProfileImpl(service);
    }

    public FaqService getSessionService() {
        return new FaqHandler(service);
    }

    public CrbtUploadKaraikeService getPromoService() {
        return new CrbtUploadKaraike(service);
    }

    /**
     * The trailing {} creates an anonymous subclass of KaraokeHandler with no overrides. It
     * behaves as KaraokeHandler, but getClass() reports a different class, which matters to exact
     * class checks.
     */
    public KaraokeService getPlaylistRequestService() {
        return new KaraokeHandler(service){};
    }

    public DeleteWishlistService getVoteService() {
        return new DeleteWishlistHandler(service);
    }

    public CrbtChangePasswordService getFeedbackService() {
        return new CrbtChangePassword(service);
    }

    /**
     * AddToWishListImpl here, and AddToShuffleImpl below, follow the same 200-means-success rule
     * as the blacklist operation.
     */
    public AddToWishListOperation getAddWishListOperation() {
        return new AddToWishListImpl(service);
    }

    public PlaylistService getDeleteService() {
        return new PlaylistHandler(service);
    }

    public PlayingService getRuleService() {
        return new PlayingHandler(service);
    }

    public AddToShuffleOperation getAddShuffleOperation() {
        return new AddToShuffleImpl(service);
    }

    public CrbtRemoveFromShuffleApi getPlayerService() {
        return new CrbtRemoveFromShuffleImpl(service);
    }

    public DeleteDedicationService getSongInfoService() {
        return new DeleteDedicationHandler(service);
    }

    public CrbtStatusPackActivationApi getRoutingService() {
        return new CrbtStatusPackActivationImpl(service);
    }

    public CrbtCheckOtpService getBillingService() {
        return new CrbtCheckOtp(service);
    }

    public PreBookingListingApi getPaymentService() {
        return new PreBookingCancelImpl(service);
    }

    public RecommendationsRequester getFreeToneService() {
        return new CrbtRecommendationsFetcher(service);
    }

    public LogoutApi getLoginService() {
        return new LogoutImpl(service);
    }

    public ResendOtpApi getTrackingService() {
        return new ResendOtpImpl(service);
    }

    public CrbtSetToneApi getReportService() {
        return new CrbtSetToneImpl(service);
    }
    
    public ListLikedTonesApi getMessageService() {
        return new ListLikedTonesImpl(service);
    }

    public CrbtSalatiStatusApi getStorageService() {
        return new CrbtSalatiStatusImpl(service);
    }

    public PreBookApi getCacheService() {
        return new PreBookImpl(service);
    }

    public CrbtSendGiftApi getCountryService() {
        return new CrbtSendGiftImpl(service);
    }

    public CopyToneService getStatusService() {
        return new CopyToneHandler(service);
    }

    public TonePriceRequester getLanguageService() {
        return new CrbtTonePriceFetcher(service);
    }

    public CrbtSubscriberValidationService getToneToGroupService() {
        return new CrbtDeleteTimeBased(service);
    }

    public DeleteToneService getAccountService() {
        return new DeleteToneHandler(service);
    }

    public CrbtTransactionsService getProductService() {
        return new CrbtTransactions(service);
    }

    public LikeApi getRegistrationService() {
        return new LikeImpl(service);
    }

    public ConfigurationsService getHistoryService() {
        return new ConfigurationsHandler(service);
    }

    public CrbtSubscriptionStatusApi getCampaignService() {
        return new CrbtServiceSubscriptionStatusImpl(service);
    }

    /**
     * The returned BannerImpl fails a 200 reply that has no banners, rewriting its count to 201
     * before calling onRequestFailed.
     */
    public BannerOperation getOfferService() {
        return new BannerImpl(service);
    }

    public CrbtBannerSearchApi getMediaService() {
        return new CrbtSearchBannerImpl(service);
    }

    /**
     * CategoriesImpl applies the same empty-list rule to categories, with its own failure title.
     */
    public CategoriesOperation getProfileInfoService() {
        return new CategoriesImpl(service);
    }

    public MyTonesApi getAuthService() {
        return new MyTonesImpl(service);
    }

    public GroupDeleteApi getSyncService() {
        return new GroupDeleteImpl(service);
    }

    public GroupCreateRequester getTokenService() {
        return new CrbtGroupCreator(service);
    }

    public UpdateGroupApi getCategoriesService() {
        return new UpdateGroupImpl(service);
    }

    public CrbtWishListService getCountdownService() {
        return new CrbtWishList(service);
    }

    public AddToPlaylistApi getAdService() {
        return new AddToPlaylistImpl(service);
    }

    public ReferToneApi getMenuService() {
        return new ReferToneImpl(service);
    }
}
