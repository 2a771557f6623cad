/*
 * Builds a request that carries a tone id and a duration in days and hours, adding to the shared
 * fields of CRBTReqDto and exposed through SetToneSettingsRequest. All three values are plain
 * strings set by the caller and passed on unchecked.
 */
package talvemex.com.crbtframework.api.apitask.dto.statuspackactivation;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SetToneSettingsRequest;

public class StatusPackActivationReqDto extends CRBTReqDto implements
        SetToneSettingsRequest {

    /**
     * The day and hour counts are stored as strings, so no range or numeric check happens at this
     * point.
     */
    private String numOfDays;

    private String numOfHours;

    /**
     * Here the tone id is a String, unlike the long used in SpecificSearchReqDto.
     */
    private String toneId;

    public String getNumofDays() {
        return numOfDays;
    }

    public String getNumofHours() {
        return numOfHours;
    }

    public String getToneId() {
        return toneId;
    }

    public void setNumOfDays(String numOfDays) {
        this.numOfDays = numOfDays;
    }

    public void setNumOfHours(String numOfHours) {
        this.numOfHours = numOfHours;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }
}
