/*
 * Holds one server response as Gson maps it from JSON, with fields for many different calls in one
 * class: each field is filled from the key in its @SerializedName, and keys a response lacks stay
 * null. Callers read it through ApiResponse, whose getters return the fields under wider interface
 * types, while the setters let code replace parts after parsing. Getters hand back the stored
 * references directly, so a missing list comes back as null rather than empty, and changes to a
 * returned list also change this object.
 */
package com.talmedex.rbt.etisalat.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.appsettings.AppSettingsRespDto;
import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;
import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;
import talvemex.com.crbtframework.api.apitask.dto.configuration.ConfigurationRespDto;
import talvemex.com.crbtframework.api.apitask.dto.faq.FAQRespDto;
import talvemex.com.crbtframework.api.apitask.dto.getbannerdetails.GetBannerDetailsRespDto;
import talvemex.com.crbtframework.api.apitask.dto.getblacklist.GetBlacklistRespDto;
import talvemex.com.crbtframework.api.apitask.dto.getkaroakelist.GetKaroakeListRespDto;
import talvemex.com.crbtframework.api.apitask.dto.getplaylist.GetPlaylistRespDto;
import talvemex.com.crbtframework.api.apitask.dto.getprofile.GetProfileRespDto;
import talvemex.com.crbtframework.api.apitask.dto.gettoneprice.GetTonePriceRespDto;
import talvemex.com.crbtframework.api.apitask.dto.getwishlist.GetWishlistRespDto;
import talvemex.com.crbtframework.api.apitask.dto.like.LikeRespDto;
import talvemex.com.crbtframework.api.apitask.dto.listinglikedtones.ListingLikedTonesRespDto;
import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesRespDto;
import talvemex.com.crbtframework.api.apitask.dto.salatiStatus.SalatiStatusPreBookingRespDto;
import talvemex.com.crbtframework.api.apitask.dto.servicesubscription.ServiceSubscriptionStatusRespDto;
import talvemex.com.crbtframework.api.apitask.dto.specificsearch.SearchCountAttributesDto;
import talvemex.com.crbtframework.api.apitask.dto.specificsearch.SpecificSearchToneInfoDto;
import talvemex.com.crbtframework.api.apitask.dto.transaction.TransactionRespDto;

import unnamed.DeserializedModel;
import unnamed.BannerSearchItem;
import unnamed.AppSettingsResponse;
import unnamed.ConfigurationResponse;
import unnamed.FaqItem;
import unnamed.BlacklistEntry;
import unnamed.KaraokeToneInfo;
import unnamed.WishlistItemDto;
import unnamed.LikeData;
import unnamed.LikedToneItem;
import unnamed.ListTonesData;
import unnamed.ProfileDetails;
import unnamed.ApiResponse;
import unnamed.SearchResultItem;
import unnamed.SubscriptionStatus;
import unnamed.SearchResultDetails;
import unnamed.SearchAlbum;
import unnamed.TransactionDetails;
import unnamed.ToneSummary;
import unnamed.ToneSearchItem;

/**
 * Because the interface getters return lists and objects of interface types, each stored DTO type
 * must be a subtype of what its getter exposes, e.g. ToneSearchItem must be both a
 * SearchResultItem and a BannerSearchItem, since searchInfoDtos is returned as each.
 */
public class CRBTResponseMapperDto extends DeserializedModel implements ApiResponse {

    /**
     * The server's respCode and respDesc are kept as userStatus and userDesc and returned
     * unchanged, with no parsing of the code.
     */
    @SerializedName("respCode")
    private String userStatus;

    @SerializedName("respDesc")
    private String userDesc;

    @SerializedName("categories")
    private List<CategoriesRespDto> categoriesListDtos;

    @SerializedName("transactionDetailsList")
    private List<TransactionRespDto> transactionsListDtos;

    @SerializedName("faqList")
    private List<FAQRespDto> faqListDtos;

    /**
     * The tones key is exposed only through getFeaturedCategoryData, as a list of
     * BannerSearchItem.
     */
    @SerializedName("tones")
    private List<ToneSummary> featuredCategoryInfoDtos;

    @SerializedName("countList")
    private SearchCountAttributesDto searchAttributesDto;

    /**
     * searchList feeds both getSearchedData and getBannerSearch, which return the same list
     * object, so an edit through one shows through the other.
     */
    @SerializedName("searchList")
    private List<ToneSearchItem> searchInfoDtos;

    @SerializedName("manualBanners")
    private List<ToneSearchItem> manualBannerList;

    @SerializedName("recommendationSongsList")
    private List<ToneSearchItem> recommendationSongsList;

    @SerializedName("responseDataList")
    private List<SalatiStatusPreBookingRespDto> salatiStatusList;

    @SerializedName("bPartyDetailsList")
    private List<GetBlacklistRespDto> getBlacklistDetails;

    @SerializedName("bannerDetailsList")
    private List<GetBannerDetailsRespDto> getBannerDetails;

    @SerializedName("banners")
    private List<BannerRespDto> banners;

    @SerializedName("getProfileDetails")
    private GetProfileRespDto getProfileRespDto;

    /**
     * songList and toneList share an element type but arrive under separate keys and are returned
     * by getSongSearchedData and getToneSearchedData respectively.
     */
    @SerializedName("songList")
    private List<SpecificSearchToneInfoDto> specificSearchSongListDtos;

    @SerializedName("toneList")
    private List<SpecificSearchToneInfoDto> specificSearchToneListDtos;

    @SerializedName("packStatusDetails")
    private ServiceSubscriptionStatusRespDto serviceSubscriptionStatusResponses;

    /**
     * likeCount maps to a whole LikeRespDto, not a number, so Gson can only parse it when the JSON
     * value under that key is an object.
     */
    @SerializedName("likeCount")
    private LikeRespDto likeRespDto;

    @SerializedName("toneDetailsList")
    private List<GetWishlistRespDto> toneDetailsList;

    @SerializedName("categoryList")
    private List<GetPlaylistRespDto> getPlaylistReqDtos;

    @SerializedName("likedToneList")
    private List<ListingLikedTonesRespDto> likedToneList;

    @SerializedName("listToneApk")
    private List<ListTonesRespDto> listTonesRespDtos;

    @SerializedName("downloadUrl")
    private String downloadUrl;

    /**
     * securityCounter is read back through getSecurityDetails and is separate from the secToc
     * value.
     */
    @SerializedName("securityCounter")
    private String securityTokenRespDto;

    @SerializedName("toneId")
    private String toneId;

    @SerializedName("tonePath")
    private String tonePath;

    @SerializedName("toneName")
    private String toneName;

    /**
     * Gson matches keys case-sensitively, so ServiceName, karoakaeList and secToc must stay
     * spelled exactly as the server sends them; changing the annotation to a key the server does
     * not send leaves the field null.
     */
    @SerializedName("ServiceName")
    private String serviceName;

    @SerializedName("karoakaeList")
    private List<GetKaroakeListRespDto> karoakeListReqDtos;

    @SerializedName("appSettings")
    private AppSettingsRespDto appSettingsRespDto;

    @SerializedName("settings")
    private ConfigurationRespDto configurationRespDto;

    /**
     * Like the playlist and salati lists, this one is returned with its concrete element type, so
     * callers get GetTonePriceRespDto directly instead of an interface view.
     */
    @SerializedName("responseDetails")
    private List<GetTonePriceRespDto> getTonePriceRespDto;

    @SerializedName("secToc")
    private String secToken;

    /**
     * accessToken, refreshToken and deviceId have no setters, so within this class only Gson
     * writes them.
     */
    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("deviceId")
    private String deviceId;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public String getTonePath() {
        return tonePath;
    }

    public String getToneName() {
        return toneName;
    }

    @Override
    public List<? extends KaraokeToneInfo> getKaroakeListResponse() {
        return karoakeListReqDtos;
    }

    @Override
    public ConfigurationResponse getConfigurationData() {
        return configurationRespDto;
    }

    @Override
    public List<GetTonePriceRespDto> getPriceToneDetails() {
        return getTonePriceRespDto;
    }

    public String getToneId() {
        return toneId;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Setters replace the stored reference rather than merging, so a later call discards whatever
     * Gson parsed for that key.
     */
    public void setLikeRespDto(LikeRespDto likeRespDto) {
        this.likeRespDto = likeRespDto;
    }

    @Override
    public List<SalatiStatusPreBookingRespDto> getSalatiStatusList() {
        return salatiStatusList;
    }

    @Override
    public AppSettingsResponse getAppSettings() {
        return appSettingsRespDto;
    }

    public void setLikedToneList(List<ListingLikedTonesRespDto> likedToneList) {
        this.likedToneList = likedToneList;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public List<GetPlaylistRespDto> getGetPlaylistReqDtos() {
        return getPlaylistReqDtos;
    }

    /**
     * Banner details and banners are exposed as lists of Object, so callers have to cast elements
     * to use them.
     */
    @Override
    public List<? extends Object> getGetBannerDetails() {
        return getBannerDetails;
    }

    @Override
    public List<? extends Object> getBanners() {
        return banners;
    }

    /**
     * The toneDetailsList key holds wishlist entries, returned as WishlistItemDto.
     */
    @Override
    public List<? extends WishlistItemDto> getWishlistToneDetails() {
        return toneDetailsList;
    }

    @Override
    public String getSecurityDetails() {
        return securityTokenRespDto;
    }

    @Override
    public List<? extends LikedToneItem> getLikedToneList() {
        return likedToneList;
    }

    @Override
    public LikeData getLikeData() {
        return likeRespDto;
    }

    @Override
    public List<? extends ListTonesData> getListTonesData() {
        return listTonesRespDtos;
    }

    @Override
    public ProfileDetails getProfileDetails() {
        return getProfileRespDto;
    }

    @Override
    public List<? extends SearchResultItem> getSearchedData() {
        return searchInfoDtos;
    }

    public void setSearchAttributesDto(SearchCountAttributesDto searchAttributesDto) {
        this.searchAttributesDto = searchAttributesDto;
    }

    public void setCategoriesListDtos(List<CategoriesRespDto> categoriesListDtos) {
        this.categoriesListDtos = categoriesListDtos;
    }

    @Override
    public List<? extends SearchAlbum> getSongSearchedData() {
        return specificSearchSongListDtos;
    }

    @Override
    public List<? extends SearchAlbum> getToneSearchedData() {
        return specificSearchToneListDtos;
    }

    public void setFaqListDtos(List<FAQRespDto> faqListDtos) {
        this.faqListDtos = faqListDtos;
    }

    @Override
    public List<? extends FaqItem> getFaqs() {
        return faqListDtos;
    }

    public void setConfigurationRespDto(ConfigurationRespDto configurationRespDto) {
        this.configurationRespDto = configurationRespDto;
    }

    public void setTransactionsListDtos(List<TransactionRespDto> transactionsListDtos) {
        this.transactionsListDtos = transactionsListDtos;
    }

    /**
     * Replacing searchInfoDtos changes the result of both getSearchedData and getBannerSearch.
     */
    public void setSearchInfoDtos(List<ToneSearchItem> searchInfoDtos) {
        this.searchInfoDtos = searchInfoDtos;
    }

    public void setManualBannerList(List<ToneSearchItem> manualBannerList) {
        this.manualBannerList = manualBannerList;
    }

    public void setSpecificSearchSongListDtos(List<SpecificSearchToneInfoDto> specificSearchSongListDtos) {
        this.specificSearchSongListDtos = specificSearchSongListDtos;
    }

    public void setSpecificSearchToneListDtos(List<SpecificSearchToneInfoDto> specificSearchToneListDtos) {
        this.specificSearchToneListDtos = specificSearchToneListDtos;
    }

    public void setFeaturedCategoryInfoDtos(List<ToneSummary> featuredCategoryInfoDtos) {
        this.featuredCategoryInfoDtos = featuredCategoryInfoDtos;
    }

    public void setServiceSubscriptionStatusResponses(ServiceSubscriptionStatusRespDto serviceSubscriptionStatusResponses) {
        this.serviceSubscriptionStatusResponses = serviceSubscriptionStatusResponses;
    }

    @Override
    public String getUserDesc() {
        return userDesc;
    }

    @Override
    public String getUserStatus() {
        return userStatus;
    }

    /**
     * manualBanners is reachable only through this getter, as BannerSearchItem.
     */
    public List<? extends BannerSearchItem> getManualBanners() {
        return manualBannerList;
    }

    @Override
    public List<? extends BannerSearchItem> getBannerSearch() {
        return searchInfoDtos;
    }

    @Override
    public List<? extends SearchResultItem> getRecommendationsSongsList() {
        // recommendationSongsList has no setter, so it holds only what Gson parsed, or null when
        // the key is absent.
        return recommendationSongsList;
    }

    /**
     * countList is parsed as a SearchCountAttributesDto and exposed as SearchResultDetails.
     */
    @Override
    public SearchResultDetails getSearchedAttributesData() {
        return searchAttributesDto;
    }

    @Override
    public SubscriptionStatus getSubscriptionStatus() {
        // packStatusDetails is exposed as SubscriptionStatus; a response without that key returns
        // null here.
        return serviceSubscriptionStatusResponses;
    }

    public void setListTonesRespDtos(List<ListTonesRespDto> listTonesRespDtos) {
        this.listTonesRespDtos = listTonesRespDtos;
    }

    @Override
    public List<? extends TransactionDetails> getTransactions() {
        return transactionsListDtos;
    }

    public List<? extends BannerSearchItem> getFeaturedCategoryData() {
        return featuredCategoryInfoDtos;
    }

    @Override
    public List<? extends BlacklistEntry> getGetBlacklistDetails() {
        return getBlacklistDetails;
    }

    @Override
    public List<? extends Object> getCategories() {
        // Categories are widened to Object elements, so the concrete CategoriesRespDto type is
        // hidden from callers.
        return categoriesListDtos;
    }

    /**
     * Returns the secToc value, not the securityCounter one returned by getSecurityDetails.
     */
    @Override
    public String getSectionToken() {
        return secToken;
    }

    /**
     * Overwrites the value Gson read from respCode; getUserStatus then returns the new one.
     */
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Overwrites the value read from respDesc in the same way.
     */
    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }
}
