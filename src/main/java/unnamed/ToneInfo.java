/*
 * Mutable tone model implementing ToneDetails, and through it BannerSearchItem: each setter stores
 * its argument as given, and most getters return the stored value with no parsing or copying.
 * Schedule windows for plain, weekly, monthly, yearly and custom periods are held as separate
 * strings, so a caller fills only the pieces a schedule needs and reads back exactly what was set.
 * Equality depends on the tone id alone. ExtendedToneInfo subclasses it to add caller details and
 * a settable RBT status flag.
 */
package unnamed;

import java.util.List;

public class ToneInfo implements ToneDetails {

    /**
     * Yearly window parts are kept as four separate strings for end time and start day, month and
     * time; the end day and month fields sit further down.
     */
    private String yearlyEndTime;

    private String yearlyStartDay;

    private String yearlyStartMonth;

    private String yearlyStartTime;

    /**
     * Stores the value without any format check; passing null clears it, and the getter will then
     * return null.
     */
    public void setYearlyStartTime(String yearlyStartTime) {
        this.yearlyStartTime = yearlyStartTime;
    }

    /**
     * Price is a primitive double, so a tone whose price was never set reads 0.0.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }

    /**
     * Keeps the given list reference, not a copy; later changes to that list show through
     * getSpecialCallerMsisdn.
     */
    public void setSpecialCallerMsisdn(List<String> specialCallerMsisdn) {
        this.specialCallerMsisdn = specialCallerMsisdn;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setToneUrl(String toneUrl) {
        this.toneUrl = toneUrl;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setToneStatus(String toneStatus) {
        this.toneStatus = toneStatus;
    }

    /**
     * Shuffle is stored as a string, not a boolean, and returned exactly as set.
     */
    public void setIsShuffle(String isShuffle) {
        this.isShuffle = isShuffle;
    }

    public void setEndDayMonthly(String endDayMonthly) {
        this.endDayMonthly = endDayMonthly;
    }

    public void setEndTimeMonthly(String endTimeMonthly) {
        this.endTimeMonthly = endTimeMonthly;
    }

    public void setStartDayMonthly(String startDayMonthly) {
        this.startDayMonthly = startDayMonthly;
    }

    public void setStartTimeMonthly(String startTimeMonthly) {
        this.startTimeMonthly = startTimeMonthly;
    }

    public void setEndTimeWeekly(String endTimeWeekly) {
        this.endTimeWeekly = endTimeWeekly;
    }

    public void setStartTimeWeekly(String startTimeWeekly) {
        this.startTimeWeekly = startTimeWeekly;
    }

    /**
     * Weekly days are one string; no splitting or checking of day names happens here.
     */
    public void setWeeklyDays(String weeklyDays) {
        this.weeklyDays = weeklyDays;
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

    public void setYearlyEndDay(String yearlyEndDay) {
        this.yearlyEndDay = yearlyEndDay;
    }

    public void setYearlyEndMonth(String yearlyEndMonth) {
        this.yearlyEndMonth = yearlyEndMonth;
    }

    //BannerSearchItem elements

    @Override
    public boolean equals(Object o) {
        // Only the tone id decides equality, so the argument is read through the BannerSearchItem
        // interface and any implementation of it, not just ToneInfo, can compare equal. Example:
        // two ToneInfo objects with id "A1" but different names and prices are equal.
        BannerSearchItem tn = (BannerSearchItem) o;
        String id = this.getToneId();
        // Null-aware comparison: when both ids are null the result is true; when only this id is
        // null, or the ids differ, it falls through to false.
        if (id == null ? tn.getToneId() == null : id.equals(tn.getToneId())) {
            return true;
        }
        return false;
    }

    @Override
    public String getAlbumName() {
        return albumName;
    }

    /**
     * Artist name corresponding to a Tone
     */
    @Override
    public String getArtistName() {
        return artistName;
    }

    /**
     * Base category ID corresponding to a Tone
     */
    @Override
    public String getBaseCategoryId() {
        return baseCategoryId;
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
        // Returns the constant empty string whatever has been set; no field holds this value.
        return "";
    }

    @Override
    public String getIsShuffle() {
        return isShuffle;
    }

    @Override
    public boolean getIsStatusRbt() {
        // Constant false in this class; ExtendedToneInfo overrides it to return its own flag set
        // by setStatusRbt.
        return false;
    }

    /**
     * Like count for the Tone
     */
    @Override
    public String getLikeCount() {
        return likeCount;
    }

    /**
     * Stringified preview image url
     */
    @Override
    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    /**
     * Price details of the Tone
     */
    @Override
    public double getPrice() {
        // Reads 0.0 until setPrice is called.
        return price;
    }

    @Override
    public List<String> getSpecialCallerMsisdn() {
        // Returns the stored list itself, or null if never set, so callers can change this tone's
        // list through it.
        return specialCallerMsisdn;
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

    /**
     * ID corresponding to a Tone
     */
    @Override
    public String getToneId() {
        return toneId;
    }

    /**
     * Name corresponding to a Tone
     */
    @Override
    public String getToneName() {
        return toneName;
    }

    @Override
    public String getToneStatus() {
        return toneStatus;
    }

    /**
     * Url corresponding to a Tone
     */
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

    public void setYearlyEndTime(String yearlyEndTime) {
        this.yearlyEndTime = yearlyEndTime;
    }

    public void setYearlyStartDay(String yearlyStartDay) {
        this.yearlyStartDay = yearlyStartDay;
    }

    public void setYearlyStartMonth(String yearlyStartMonth) {
        this.yearlyStartMonth = yearlyStartMonth;
    }

    /**
     * Artist name corresponding to a Tone
     */
    private String artistName;

    /**
     * Base category ID corresponding to a Tone
     */
    private String baseCategoryId;

    /**
     * Like count for the Tone
     */
    private String likeCount;

    /**
     * Price details of the Tone
     */
    private double price;

    /**
     * Custom window bounds are split into separate date and time strings that are set and read
     * independently.
     */
    private String customiseEndDate;

    private String customiseEndTime;

    private String customiseStartDate;

    private String customiseStartTime;

    /**
     * Monthly window parts: start and end day plus start and end time, each a separate string.
     */
    private String endDayMonthly;

    /**
     * Plain start and end time, kept apart from the weekly, monthly and yearly variants.
     */
    private String endTime;

    private String endTimeMonthly;

    private String endTimeWeekly;

    private String isShuffle;

    private String startDayMonthly;

    private String startTime;

    private String startTimeMonthly;

    private String startTimeWeekly;

    /**
     * Null until setSpecialCallerMsisdn runs; holds whatever list object was passed in.
     */
    private List<String> specialCallerMsisdn;

    /**
     * Status text, returned by getToneStatus exactly as set.
     */
    private String toneStatus;

    private String weeklyDays;

    private String yearlyEndDay;

    private String yearlyEndMonth;

    /**
     * Album name corresponding to a Tone
     */
    private String albumName;

    /**
     * ID corresponding to a Tone
     */
    private String toneId;

    /**
     * Name corresponding to a Tone
     */
    private String toneName;

    /**
     * Stringified preview image url
     */
    private String previewImageUrl;

    /**
     * Url corresponding to a Tone
     */
    private String toneUrl;

}
