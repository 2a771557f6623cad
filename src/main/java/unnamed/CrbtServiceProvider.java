/*
 * Supplies one CrbtRequestHandler per server operation; every accessor except getDefaultService
 * takes no arguments. Service classes fetch a handler through getService().getProvider(), call
 * execute with their request and a ResponseHandler, and receive the answer there. The type
 * parameter T only bounds the handlers returned.
 */
package unnamed;

public interface CrbtServiceProvider<T extends ResourceModel> {

    CrbtRequestHandler<T> specificSearchHandler();

    CrbtRequestHandler<T> listTonesHandler();

    CrbtRequestHandler<T> bannerSearchHandler();

    CrbtRequestHandler<T> createGroupHandler();

    CrbtRequestHandler<T> deleteGroupHandler();

    CrbtRequestHandler<T> updateGroupHandler();

    /**
     * Used by CrbtWishList; a 200 answer also needs wishlist tone details in the ApiResponse to
     * count as success.
     */
    CrbtRequestHandler<T> wishListHandler();

    CrbtRequestHandler<T> buyMusicChannelHandler();

    CrbtRequestHandler<T> referToneHandler();

    CrbtRequestHandler<T> resetPasswordHandler();

    CrbtRequestHandler<T> changePasswordHandler();

    CrbtRequestHandler<T> registrationHandler();

    CrbtRequestHandler<T> passwordValidationHandler();

    CrbtRequestHandler<T> securityTokenHandler();

    CrbtRequestHandler<T> packUpgradeHandler();

    /**
     * Used by CrbtChangePassword to send an UpdateNotificationLanguageRequest.
     */
    CrbtRequestHandler<T> updateNotificationLanguageHandler();

    CrbtRequestHandler<T> tonePriceHandler();

    CrbtRequestHandler<T> blacklistHandler();

    CrbtRequestHandler<T> addBlacklistHandler();

    CrbtRequestHandler<T> removeBlacklistHandler();

    CrbtRequestHandler<T> playlistHandler();

    CrbtRequestHandler<T> musicBoxHandler();

    CrbtRequestHandler<T> salatiActivationHandler();

    CrbtRequestHandler<T> salatiStatusHandler();

    /**
     * Used by CrbtUploadKaraike for an UploadKaraokeRequest.
     */
    CrbtRequestHandler<T> uploadKaraokeHandler();

    CrbtRequestHandler<T> addWishlistHandler();

    CrbtRequestHandler<T> appSettingsHandler();

    /**
     * The only accessor with an argument; what local selects is left to the implementation.
     */
    CrbtRequestHandler<T> getDefaultService(boolean local);

    CrbtRequestHandler<T> karaokeListHandler();

    CrbtRequestHandler<T> deleteWishlistHandler();

    CrbtRequestHandler<T> listingLikedTonesHandler();

    CrbtRequestHandler<T> preBookHandler();

    CrbtRequestHandler<T> bannerDetailsHandler();

    CrbtRequestHandler<T> addToShuffleHandler();

    CrbtRequestHandler<T> deleteFromShuffleHandler();

    CrbtRequestHandler<T> deleteDedicationHandler();

    CrbtRequestHandler<T> setToneSettingsHandler();

    /**
     * Used by CrbtCheckOtp for an EditProfileRequest.
     */
    CrbtRequestHandler<T> editProfileHandler();

    CrbtRequestHandler<T> preBookingListingCancellingHandler();

    CrbtRequestHandler<T> recommendationsHandler();

    CrbtRequestHandler<T> faqHandler();

    /**
     * Used by CrbtUnsubscribe for an UnsubscribeRequest.
     */
    CrbtRequestHandler<T> unsubscribeHandler();

    CrbtRequestHandler<T> checkOtpHandler();

    CrbtRequestHandler<T> secondaryEditProfileHandler();

    CrbtRequestHandler<T> profileHandler();

    CrbtRequestHandler<T> resendOtpHandler();

    CrbtRequestHandler<T> setToneHandler();

    /**
     * Used by CrbtSubscriberValidation with an MsisdnRequest; a successful answer there updates
     * the stored MSISDN.
     */
    CrbtRequestHandler<T> subscriberMsisdnValidationHandler();

    /**
     * Used by CrbtSubscriberSettings with a SubscriberValidationRequest; no user settings are
     * written on that path.
     */
    CrbtRequestHandler<T> subscriberValidationHandler();

    CrbtRequestHandler<T> addToneToGroupSettingsHandler();

    /**
     * Used by CrbtUpdateMembersToGroup.
     */
    CrbtRequestHandler<T> updateMembersToGroupHandler();

    CrbtRequestHandler<T> dedicatedUserToneSettingsHandler();

    CrbtRequestHandler<T> logoutHandler();

    CrbtRequestHandler<T> sendGiftHandler();

    CrbtRequestHandler<T> copyToneHandler();

    /**
     * Used by CrbtTransactions; success also needs a non-empty transaction list.
     */
    CrbtRequestHandler<T> transactionsHandler();

    /**
     * Used by CrbtDeleteTimeBased for a SetTimeRequest.
     */
    CrbtRequestHandler<T> setTimeHandler();

    CrbtRequestHandler<T> likeHandler();

    CrbtRequestHandler<T> configurationHandler();

    CrbtRequestHandler<T> deleteToneHandler();

    CrbtRequestHandler<T> serviceSubscriptionStatusHandler();

    CrbtRequestHandler<T> categoriesHandler();

    CrbtRequestHandler<T> searchHandler();

    CrbtRequestHandler<T> secondarySearchHandler();

    CrbtRequestHandler<T> sendOtpHandler();
}
