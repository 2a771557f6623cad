/*
 * Lists the accessors through which a concrete factory hands out each remote API interface, with
 * every interface parameterised by the resource model type T. Callers choose an endpoint by
 * calling its method and receive the matching interface. How each interface is created, and
 * whether it is reused, is left entirely to the implementing class.
 */
package unnamed;

/**
 * Provides the API endpoints, each bound to the resource model type T
 */
public interface EndpointFactory<T extends ResourceModel, R extends Object> {
    SpecificSearchApi<T> getSpecificSearchApi();

    ListTonesAPI<T> getListTonesApi();

    BannerSearchAPI<T> getBannerSearchApi();

    CreateGroupAPI<T> getCreateGroupApi();

    DeleteGroupAPI<T> getDeleteGroupApi();

    UpdateGroupAPI<T> getUpdateGroupApi();

    GetWishListAPI<T> getWishListApi();

    BuyMusicChannelAPI<T> getBuyMusicChannelApi();

    ReferToneAPI<T> getReferToneApi();

    ResetPasswordAPI<T> getResetPasswordApi();

    ChangePasswordAPI<T> getChangePasswordApi();

    RegistrationAPI<T> getRegistrationApi();

    PasswordValidationAPI<T> getPasswordValidationApi();

    SecurityTokenAPI<T> getSecurityTokenApi();

    PackUpgradeAPI<T> getPackUpgradeApi();

    UpdateNotificationLanguageApi<T> getUpdateNotificationLanguageApi();

    GetTonePriceAPI<T> getTonePriceApi();

    GetBlacklistAPI<T> getBlacklistApi();

    AddBlacklistAPI<T> getAddBlacklistApi();

    RemoveBlacklistAPI<T> getRemoveBlacklistApi();

    GetPlaylistAPI<T> getPlaylistApi();

    GetMusicBoxAPI<T> getMusicBoxApi();

    SalatiActivationAPI<T> getSalatiActivationApi();

    SalatiStatusAPI<T> getSalatiStatusApi();

    UploadKaraokeApi<T> getUploadKaraokeApi();

    AddWishlistAPI<T> getAddWishlistApi();

    AppSettingsAPI<T> getAppSettingsApi();

    /**
     * This is the only accessor that takes an argument. What the member flag changes about the
     * returned banner interface is decided by the implementation.
     */
    BannerAPI<T> getBannerApi(boolean isMember);

    GetKaraokeListAPI<T> getKaraokeListApi();

    DeleteWishlistAPI<T> getDeleteWishlistApi();

    ListingLikedTonesAPI<T> getListingLikedTonesApi();

    PreBookAPI<T> getPreBookApi();

    GetBannerDetailsAPI<T> getBannerDetailsApi();

    AddToShuffleApi<T> getAddToShuffleApi();

    DeleteFromShuffleApi<T> getDeleteFromShuffleApi();

    DeleteDedicationAPI<T> getDeleteDedicationApi();

    SetToneSettingsApi<T> getSetToneSettingsApi();

    EditProfileAPI<T> getEditProfileApi();

    PreBookingListingCancellingAPI<T> getPreBookingListingCancellingApi();

    GetRecommendationsAPI<T> getRecommendationsApi();

    FAQAPI<T> getFaqApi();

    UnsubscribeApi<T> getUnsubscribeApi();

    CheckOtpAPI<T> getCheckOtpApi();

    /**
     * Returns the same interface type as getEditProfileApi, so an implementation can bind it to a
     * second endpoint that has the same method shape.
     */
    EditProfileAPI<T> getSecondaryEditProfileApi();

    GetProfileAPI<T> getProfileApi();

    ResendOtpAPI<T> getResendOtpApi();

    SetToneApi<T> getSetToneApi();

    SubscriberMsisdnValidationApi<T> getSubscriberMsisdnValidationApi();

    SubscriberValidationApi<T> getSubscriberValidationApi();

    AddToneToGroupSettingsAPI<T> getAddToneToGroupSettingsApi();

    UpdateMembersToGroupApi<T> getUpdateMembersToGroupApi();

    DedicatedUserToneSettingsAPI<T> getDedicatedUserToneSettingsApi();

    LogoutAPI<T> getLogoutApi();

    SendGiftAPI<T> getSendGiftApi();

    CopyToneAPI<T> getCopyToneApi();

    TransactionsApi<T> getTransactionsApi();

    SetTimeApi<T> getSetTimeApi();

    LikeAPI<T> getLikeApi();

    ConfigurationAPI<T> getConfigurationApi();

    DeleteToneAPI<T> getDeleteToneApi();

    ServiceSubscriptionStatusAPI<T> getServiceSubscriptionStatusApi();

    CategoriesAPI<T> getCategoriesApi();

    SearchAPI<T> getSearchApi();

    /**
     * Like getSecondaryEditProfileApi, this shares its interface type with getSearchApi, so
     * callers can pick between two endpoints with identical request and response shapes.
     */
    SearchAPI<T> getSecondarySearchApi();

    SendOtpAPI<T> getSendOtpApi();
}
