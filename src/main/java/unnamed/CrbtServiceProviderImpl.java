/*
 * Implements CrbtServiceProvider by constructing a new API task on every call. Each task is built
 * from the same Context, ClientConfig and model class given at construction, so no two calls
 * return the same task object. ClientConfig creates this provider in its own constructor and
 * passes itself in, so each task reaches settings and the session's user settings through that
 * config. getDefaultService is the one method that takes an argument: a local flag passed on to
 * BannerTask.
 */
package unnamed;

import android.content.Context;

/**
 * Hands each API of the registry a new Task of its endpoint
 */
public class CrbtServiceProviderImpl implements CrbtServiceProvider {

    /**
     * The three fields are set once in the constructor and passed unchanged to every task
     * constructor below.
     */
    private final Context context;
    private final ClientConfig config;
    /**
     * Raw Class, passed to each task as given.
     */
    private final Class modelClass;

    /**
     * Only stores its arguments. No task exists until a handler method is called.
     */
    public CrbtServiceProviderImpl(Context context, ClientConfig config, Class modelClass) {
        this.context = context;
        this.config = config;
        this.modelClass = modelClass;
    }

    /**
     * Returns a SpecificSearchAPITask, separate from the tasks of searchHandler and
     * secondarySearchHandler.
     */
    @Override
    public CrbtRequestHandler specificSearchHandler() {
        return new SpecificSearchAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler listTonesHandler() {
        return new ListTonesTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler bannerSearchHandler() {
        return new BannerSearchTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler createGroupHandler() {
        return new CreateGroupTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler deleteGroupHandler() {
        return new DeleteGroupTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler updateGroupHandler() {
        return new UpdateGroupAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler wishListHandler() {
        return new GetWishlistTask(context, config, modelClass);
    }

    /**
     * The BuyMusicChannelTask built here fills its request from the session's user settings as
     * well as from the request DTO.
     */
    @Override
    public CrbtRequestHandler buyMusicChannelHandler() {
        return new BuyMusicChannelTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler referToneHandler() {
        return new ReferTuneTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler resetPasswordHandler() {
        return new ResetPasswordTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler changePasswordHandler() {
        return new ChangePasswordTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler registrationHandler() {
        return new RegistrationTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler passwordValidationHandler() {
        return new PasswordValidationTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler securityTokenHandler() {
        return new SecurityTokenTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler packUpgradeHandler() {
        return new PackUpgradeTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler updateNotificationLanguageHandler() {
        return new UpdateNotificationLanguageAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler tonePriceHandler() {
        return new GetTonePriceTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler blacklistHandler() {
        return new GetBlacklistTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler addBlacklistHandler() {
        return new AddToBlacklistTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler removeBlacklistHandler() {
        return new RemoveBlacklistTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler playlistHandler() {
        return new GetPlaylistTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler musicBoxHandler() {
        return new GetMusicBoxTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler salatiActivationHandler() {
        return new SalatiActivationTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler salatiStatusHandler() {
        return new SalatiStatusTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler uploadKaraokeHandler() {
        return new UploadKaraokeAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler addWishlistHandler() {
        return new AddWishlistTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler appSettingsHandler() {
        return new AppSettingsTask(context, config, modelClass);
    }

    /**
     * The only handler method with a parameter. The local flag goes to BannerTask unchanged as its
     * fourth constructor argument.
     */
    @Override
    public CrbtRequestHandler getDefaultService(boolean local) {
        return new BannerTask(context, config, modelClass, local);
    }

    @Override
    public CrbtRequestHandler karaokeListHandler() {
        return new GetKaroakeListTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler deleteWishlistHandler() {
        return new DeleteWishlistTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler listingLikedTonesHandler() {
        return new ListingLikedTonesTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler preBookHandler() {
        return new PreBookTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler bannerDetailsHandler() {
        return new GetBannerDetailsTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler addToShuffleHandler() {
        return new AddToShuffleTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler deleteFromShuffleHandler() {
        return new DeleteFromShuffleTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler deleteDedicationHandler() {
        return new DeleteDedicationTask(context, config, modelClass);
    }

    /**
     * Returns a StatusPackActivationAPITask. The handler name and the task type differ, so callers
     * of this method get that task.
     */
    @Override
    public CrbtRequestHandler setToneSettingsHandler() {
        return new StatusPackActivationAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler editProfileHandler() {
        return new EditProfileTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler preBookingListingCancellingHandler() {
        return new PreBookingListingCancellingTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler recommendationsHandler() {
        return new GetRecommendationsTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler faqHandler() {
        return new FaqTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler unsubscribeHandler() {
        return new UnsubscribeAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler checkOtpHandler() {
        return new CheckOtpTask(context, config, modelClass);
    }

    /**
     * Returns an UploadProfileImageAPITask, not an EditProfileTask.
     */
    @Override
    public CrbtRequestHandler secondaryEditProfileHandler() {
        return new UploadProfileImageAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler profileHandler() {
        return new GetProfileTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler resendOtpHandler() {
        return new ResendOtpTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler setToneHandler() {
        return new SetToneAPITask(context, config, modelClass);
    }

    /**
     * Returns a SubscriberValidationAPITask.
     */
    @Override
    public CrbtRequestHandler subscriberMsisdnValidationHandler() {
        return new SubscriberValidationAPITask(context, config, modelClass);
    }

    /**
     * Returns a SubscriberSettingsAPITask, not the SubscriberValidationAPITask of the handler
     * above.
     */
    @Override
    public CrbtRequestHandler subscriberValidationHandler() {
        return new SubscriberSettingsAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler addToneToGroupSettingsHandler() {
        return new AddToneToGroupSettingsTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler updateMembersToGroupHandler() {
        return new UpdateMembersToGroupAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler dedicatedUserToneSettingsHandler() {
        return new DedicatedUserToneSettingsTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler logoutHandler() {
        return new LogoutTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler sendGiftHandler() {
        return new SendGiftTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler copyToneHandler() {
        return new CopyToneTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler transactionsHandler() {
        return new TransactionsAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler setTimeHandler() {
        return new SetTimeAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler likeHandler() {
        return new LikeTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler configurationHandler() {
        return new ConfigurationTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler deleteToneHandler() {
        return new DeleteToneTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler serviceSubscriptionStatusHandler() {
        return new ServiceSubscriptionStatusAPITask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler categoriesHandler() {
        return new CategoriesTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler searchHandler() {
        return new SearchTask(context, config, modelClass);
    }

    /**
     * Returns a SearchArtistTask, unlike searchHandler's SearchTask.
     */
    @Override
    public CrbtRequestHandler secondarySearchHandler() {
        return new SearchArtistTask(context, config, modelClass);
    }

    @Override
    public CrbtRequestHandler sendOtpHandler() {
        return new SendOtpTask(context, config, modelClass);
    }
}
