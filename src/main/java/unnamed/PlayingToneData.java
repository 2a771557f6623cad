/*
 * Tone record for the playing-to-callers list: it extends the tone response DTO with type, number
 * list, status, owner and pack name, and maps the PlayingToneInfo list-item getters onto inherited
 * fields. The title is the tone name, both artist and subtitle return the artist name, and the
 * shuffle flag is the inherited isShuffle. The has* checks report whether each kind of schedule is
 * set, and PlayingToMyCallersModel uses them to drop unscheduled STATUSRBT tones.
 */
package unnamed;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.ToneInfoRespDto;

public class PlayingToneData extends ToneInfoRespDto implements PlayingToneInfo {
    private String toneType;
    private List<String> numberList;
    private String toneStatus;
    private String toneOwner;
    private String packName;


    @Override
    public String getItemTitle() {
        return super.getToneName();
    }

    public void setToneOwner(String toneOwner) {
        this.toneOwner = toneOwner;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setToneType(final String toneType) {
        this.toneType = toneType;
    }

    @Override
    public String getItemArtist() {
        return super.getArtistName();
    }

    @Override
    public String getItemUrl() {
        return super.getToneUrl();
    }

    @Override
    public String getItemImageUrl() {
        return super.getPreviewImageUrl();
    }

    @Override
    public String getItemLikeCount() {
        return super.getLikeCount();
    }

    @Override
    public String getItemSubtitle() {
        return super.getArtistName();
    }

    public void setNumberList(final List<String> list) {
        this.numberList = list;
    }

    @Override
    public String getToneType() {
        return this.toneType;
    }

    public void setStatus(final String status) {
        this.toneStatus = status;
    }

    @Override
    public List<String> getNumberList() {
        return this.numberList;
    }

    @Override
    public String getToneStatus() {
        return this.toneStatus;
    }

    @Override
    public String getShuffleFlag() {
        return super.getIsShuffle();
    }

    /**
     * Both the start and the end date must differ from "0"; for example, start "0" with end "5"
     * gives false.
     */
    public boolean hasCustomiseDate() {
        return !getCustomiseStartDate().equalsIgnoreCase("0") && !getCustomiseEndDate().equalsIgnoreCase("0");
    }

    /**
     * A weekly days value of "0" in any case means no weekly schedule.
     */
    public boolean hasWeeklyDays() {
        return !getWeeklyDays().equalsIgnoreCase("0");
    }

    /**
     * Both the start and the end day must differ from "0"; the monthly times are not checked.
     */
    public boolean hasMonthlyDays() {
        return !getStartDayMonthly().equalsIgnoreCase("0") && !getEndDayMonthly().equalsIgnoreCase("0");
    }

    /**
     * Checks only the start and end months; the yearly days and times are not consulted.
     */
    public boolean hasYearlyDays() {
        return !getYearlyEndMonth().equalsIgnoreCase("0") && !getYearlyStartMonth().equalsIgnoreCase("0");
    }

    public String getToneOwner() {
        return toneOwner;
    }

    public String getPackName() {
        return packName;
    }
}
