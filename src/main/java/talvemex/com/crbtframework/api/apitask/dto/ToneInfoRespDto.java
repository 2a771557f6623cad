/*
 * Holds one tone record that Gson decodes from a JSON response, filling each field from the key in
 * its SerializedName annotation, and exposes it through the banner, tone-details, search-result
 * and artist interfaces it implements. Most getters return the stored value as it is. The name
 * getters pass text through capitalizeWord on every read, getIsStatusRbt turns a text flag into a
 * boolean, and getLikeCount supplies a default. Setters store raw values, so formatting happens
 * only on the way out. Equality and hashing use toneId alone.
 */
package talvemex.com.crbtframework.api.apitask.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.BannerSearchItem;
import unnamed.ToneDetails;
import unnamed.SearchResultItem;
import unnamed.SearchArtist;
import unnamed.Logger2;

/**
 * ToneInfo Response Dto for creating object from SDKResponse Json
 */
public class ToneInfoRespDto extends CRBTRespDto implements BannerSearchItem, ToneDetails, SearchResultItem, SearchArtist
{

    private static final Logger2 LOGGER = Logger2.forClass(ToneInfoRespDto.class);

    /**
     * Gson fills every field below from the JSON key in its annotation; a key missing from the
     * response leaves a String field null. The schedule fields stay raw text and are never parsed
     * here.
     */
    @SerializedName("previewImageUrl")
    private String previewImageUrl;

    @SerializedName("likeCount")
    private String likeCount;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("weeklyDays")
    private String weeklyDays;

    @SerializedName("startTimeWeekly")
    private String startTimeWeekly;

    @SerializedName("endTimeWeekly")
    private String endTimeWeekly;

    @SerializedName("yearlyStartMonth")
    private String yearlyStartMonth;

    @SerializedName("yearlyEndMonth")
    private String yearlyEndMonth;

    @SerializedName("yearlyStartDay")
    private String yearlyStartDay;

    @SerializedName("yearlyEndDay")
    private String yearlyEndDay;

    @SerializedName("yearlyStartTime")
    private String yearlyStartTime;

    @SerializedName("yearlyEndTime")
    private String yearlyEndTime;

    @SerializedName("startDayMonthly")
    private String startDayMonthly;

    @SerializedName("endDayMonthly")
    private String endDayMonthly;

    @SerializedName("startTimeMonthly")
    private String startTimeMonthly;

    @SerializedName("endTimeMonthly")
    private String endTimeMonthly;

    @SerializedName("baseCategoryId")
    private String baseCategoryId;

    @SerializedName("customiseStartDate")
    private String customiseStartDate;

    @SerializedName("customiseEndDate")
    private String customiseEndDate;

    @SerializedName("customiseStartTime")
    private String customiseStartTime;

    @SerializedName("customiseEndTime")
    private String customiseEndTime;

    @SerializedName("toneUrl")
    private String toneUrl;

    @SerializedName("isShuffle")
    private String isShuffle;

    /**
     * Read as a JSON number; a missing key leaves it at 0.0, which getPrice returns unchanged.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("toneId")
    private String toneId;

    @SerializedName("toneName")
    private String toneName;

    @SerializedName("artistName")
    private String artistName;

    @SerializedName("albumName")
    private String albumName;

    @SerializedName("isStatusRbt")
    private String isStatusRbt;

    @SerializedName("isCopy")
    private String isCopy;

    /**
     * Kept as an int while baseCategoryId is a String; a missing key leaves 0.
     */
    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("crbtExpiryDate")
    private String crbtExpiryDate;

    @SerializedName("rrbtExpiryDate")
    private String rrbtExpiryDate;

    /**
     * The JSON key status lands in toneStatus, which getToneStatus returns.
     */
    @SerializedName("status")
    private String toneStatus;

    @SerializedName("createdDate")
    private String createdDate;

    /**
     * Rewrites each run of ASCII letters so its first letter is upper-case and the rest are
     * lower-case, and leaves digits, spaces and punctuation in place. For example, "hELLO wORLD"
     * becomes "Hello World", and "mc2go" becomes "Mc2Go" because the digit ends one run and a new
     * one starts after it. A null input makes the matcher throw NullPointerException, which is
     * caught so the method returns an empty string, not null.
     */
    protected static String capitalizeWord(String str)
    {
        try {
            StringBuffer s = new StringBuffer();

            Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(str);
            while (m.find())
            {
                // The replacement holds only letters, so appendReplacement never meets a dollar
                // sign or backslash that it would read as a group reference or escape.
                m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
            }
            // appendTail copies whatever follows the last match, such as trailing digits or
            // punctuation.
            return m.appendTail(s).toString();
        }catch (NullPointerException e){return "";}
    }

    /**
     * Two records are equal when their toneId values match, including when both are null. Every
     * other field is ignored, so records with the same id but different schedules or prices
     * compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToneInfoRespDto)) return false;
        String otherId = ((ToneInfoRespDto) other).getToneId();
        return toneId == null ? otherId == null : toneId.equals(otherId);
    }

    /**
     * Mirrors equals by hashing only toneId, with 0 for a null id, so equal records always share a
     * hash.
     */
    @Override
    public int hashCode() {
        return toneId == null ? 0 : toneId.hashCode();
    }

    /**
     * Capitalized on each read from the raw stored value; a null album name comes back as an empty
     * string.
     */
    @Override
    public String getAlbumName() {
        return capitalizeWord(albumName);
    }

    /**
     * Gets the same treatment as getAlbumName: capitalized on read, with "" for null.
     */
    @Override
    public String getArtistName() {
        return capitalizeWord(artistName);
    }

    /**
     * Always returns null, so callers must check for null before iterating.
     */
    @Override
    public List<String> getSpecialCallerMsisdn() {
        return null;
    }

    @Override
    public String getBaseCategoryId() {
        return baseCategoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCrbtExpiryDate() {
        return crbtExpiryDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    @Override
    public String getCustomiseEndDate() {
        return customiseEndDate;
    }

    @Override
    public String getCustomiseEndTime() {
        return customiseEndTime;
    }

    @Override
    public String getCustomiseStartDate() {
        return customiseStartDate;
    }

    @Override
    public String getCustomiseStartTime() {
        return customiseStartTime;
    }

    @Override
    public String getEndDayMonthly() {
        return endDayMonthly;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getEndTimeMonthly() {
        return endTimeMonthly;
    }

    @Override
    public String getEndTimeWeekly() {
        return endTimeWeekly;
    }

    @Override
    public String getIsCopy() {
        return isCopy;
    }

    @Override
    public String getIsShuffle() {
        return isShuffle;
    }

    /**
     * Only "T" or "t" with no surrounding spaces gives true. The blank check trims, but the
     * comparison uses the untrimmed text, so " T" is false, as are null, blank and any other
     * value.
     */
    @Override
    public boolean getIsStatusRbt() {
        if (isStatusRbt != null && !isStatusRbt.trim().isEmpty())
            return isStatusRbt.equalsIgnoreCase("T");
        return false;
    }

    /**
     * A missing count is reported as the text "0"; an empty string passes through unchanged.
     */
    @Override
    public String getLikeCount() {
        if (likeCount == null)
            return "0";
        return likeCount;
    }

    @Override
    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    @Override
    public double getPrice() {
        return price;
    }

    public String getRrbtExpiryDate() {
        return rrbtExpiryDate;
    }

    @Override
    public String getStartDayMonthly() {
        return startDayMonthly;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getStartTimeMonthly() {
        return startTimeMonthly;
    }

    @Override
    public String getStartTimeWeekly() {
        return startTimeWeekly;
    }

    @Override
    public String getToneId() {
        return toneId;
    }

    /**
     * Tone names go through capitalizeWord like the album and artist names, so "my SONG" is
     * returned as "My Song".
     */
    @Override
    public String getToneName() {
        return capitalizeWord(toneName);
    }

    @Override
    public String getToneStatus() {
        return toneStatus;
    }

    @Override
    public String getToneUrl() {
        return toneUrl;
    }

    @Override
    public String getWeeklyDays() {
        return weeklyDays;
    }

    @Override
    public String getYearlyEndDay() {
        return yearlyEndDay;
    }

    @Override
    public String getYearlyEndMonth() {
        return yearlyEndMonth;
    }

    @Override
    public String getYearlyEndTime() {
        return yearlyEndTime;
    }

    @Override
    public String getYearlyStartDay() {
        return yearlyStartDay;
    }

    @Override
    public String getYearlyStartMonth() {
        return yearlyStartMonth;
    }

    @Override
    public String getYearlyStartTime() {
        return yearlyStartTime;
    }

    /**
     * Setters store values exactly as given, and only the getters capitalize, so a name set here
     * may read back with different letter case.
     */
    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setBaseCategoryId(String baseCategoryId) {
        this.baseCategoryId = baseCategoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCustomiseEndDate(String customiseEndDate) {
        this.customiseEndDate = customiseEndDate;
    }

    public void setCustomiseEndTime(String customiseEndTime) {
        this.customiseEndTime = customiseEndTime;
    }

    public void setCustomiseStartDate(String customiseStartDate) {
        this.customiseStartDate = customiseStartDate;
    }

    public void setCustomiseStartTime(String customiseStartTime) {
        this.customiseStartTime = customiseStartTime;
    }

    public void setEndDayMonthly(String endDayMonthly) {
        this.endDayMonthly = endDayMonthly;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeMonthly(String endTimeMonthly) {
        this.endTimeMonthly = endTimeMonthly;
    }

    public void setEndTimeWeekly(String endTimeWeekly) {
        this.endTimeWeekly = endTimeWeekly;
    }

    public void setIsShuffle(String isShuffle) {
        this.isShuffle = isShuffle;
    }

    public void setIsStatusRbt(String isStatusRbt) {
        this.isStatusRbt = isStatusRbt;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStartDayMonthly(String startDayMonthly) {
        this.startDayMonthly = startDayMonthly;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeMonthly(String startTimeMonthly) {
        this.startTimeMonthly = startTimeMonthly;
    }

    public void setStartTimeWeekly(String startTimeWeekly) {
        this.startTimeWeekly = startTimeWeekly;
    }

    /**
     * Changing toneId changes the results of equals and hashCode, so do not change the id of a
     * record while it sits in a hash-based set or serves as a map key.
     */
    public void setToneId(String toneId) {
        this.toneId = toneId;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setToneUrl(String toneUrl) {
        this.toneUrl = toneUrl;
    }

    public void setWeeklyDays(String weeklyDays) {
        this.weeklyDays = weeklyDays;
    }

    public void setYearlyEndDay(String yearlyEndDay) {
        this.yearlyEndDay = yearlyEndDay;
    }

    public void setYearlyEndMonth(String yearlyEndMonth) {
        this.yearlyEndMonth = yearlyEndMonth;
    }

    public void setYearlyEndTime(String yearlyEndTime) {
        this.yearlyEndTime = yearlyEndTime;
    }

    public void setYearlyStartDay(String yearlyStartDay) {
        this.yearlyStartDay = yearlyStartDay;
    }

    public void setYearlyStartMonth(String yearlyStartMonth) {
        this.yearlyStartMonth = yearlyStartMonth;
    }

    public void setYearlyStartTime(String yearlyStartTime) {
        this.yearlyStartTime = yearlyStartTime;
    }
}
