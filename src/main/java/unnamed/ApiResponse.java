/*
 * Read-only view of one API reply that gathers every payload a call may return: session strings
 * such as access, refresh and section tokens, single objects like profile details, app settings
 * and subscription status, and lists of tones, banners, FAQs, transactions and search results.
 * ResponseHandler.handleResponseWithData receives it alongside the result label.
 */
package unnamed;

import java.util.List;

public interface ApiResponse {

    public String getAccessToken();

    public AppSettingsResponse getAppSettings();

    /**
     * Lists use wildcard types, so callers can read elements as the bound type but cannot add to
     * them.
     */
    public List<? extends BannerSearchItem> getBannerSearch();

    /**
     * Elements here and in getCategories are typed only as Object, so the reader must cast them.
     */
    public List<? extends Object> getBanners();

    public List<? extends Object> getCategories();

    public ConfigurationResponse getConfigurationData();

    public String getDeviceId();

    public List<? extends FaqItem> getFaqs();

    public List<? extends Object> getGetBannerDetails();

    public List<? extends BlacklistEntry> getGetBlacklistDetails();

    public List<? extends PlaylistEntry> getGetPlaylistReqDtos();

    public List<? extends KaraokeToneInfo> getKaroakeListResponse();

    public LikeData getLikeData();

    public List<? extends LikedToneItem> getLikedToneList();

    public List<? extends ListTonesData> getListTonesData();

    public List<? extends TonePrice> getPriceToneDetails();

    public ProfileDetails getProfileDetails();

    public List<?  extends SearchResultItem> getRecommendationsSongsList();

    public String getRefreshToken();

    public List<? extends SalatiStatusItem> getSalatiStatusList();

    public SearchResultDetails getSearchedAttributesData();

    public List<? extends SearchResultItem> getSearchedData();

    public String getSectionToken();

    public String getSecurityDetails();

    public List<? extends SearchAlbum> getSongSearchedData();

    public SubscriptionStatus getSubscriptionStatus();

    public List<? extends SearchAlbum> getToneSearchedData();

    public List<? extends TransactionDetails> getTransactions();

    public String getUserDesc();

    public String getUserStatus();

    public List<? extends WishlistItemDto> getWishlistToneDetails();

}
