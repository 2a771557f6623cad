/*
 * Plain mutable request bean for a time-based tone setting, exposed through SetTimeRequest on top
 * of CRBTReqDto. Every field is a String with a matching getter and setter that stores or returns
 * the reference unchanged. No parsing, trimming or validation happens here, and a field that is
 * never set stays null. Callers fill the bean through its setters, and a later step reads it back
 * through its getters.
 */
package talvemex.com.crbtframework.api.apitask.dto.timebased;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SetTimeRequest;

public class TimeBasedReqDto extends CRBTReqDto implements SetTimeRequest {
    private String activityId;
    /**
     * Held as raw text with no format check, and its order against startTime is not enforced, so
     * an end time earlier than the start passes through unchanged.
     */
    private String endTime;
    private String mode;
    private String packName;
    /**
     * Priority is a String rather than a number, so any comparison or range rule belongs to
     * whatever code reads this bean.
     */
    private String priority;
    private String serviceId;
    private String startTime;
    private String timeType;
    private String toneId;
    private String toneName;
    private String tonePath;

    public String getActivityId() {
        return this.activityId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getMode() {
        return this.mode;
    }

    public String getPackName() {
        return this.packName;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTimeType() {
        return this.timeType;
    }

    public String getToneId() {
        return this.toneId;
    }

    public String getToneName() {
        return this.toneName;
    }

    public String getTonePath() {
        return this.tonePath;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setTonePath(String tonePath) {
        this.tonePath = tonePath;
    }
}
