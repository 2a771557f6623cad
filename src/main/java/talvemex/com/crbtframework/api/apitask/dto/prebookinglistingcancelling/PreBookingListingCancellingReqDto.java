/*
 * Carries activity, service and tone identifiers for a pre-booking listing or cancelling request
 * as unchecked strings, on top of the shared CRBTReqDto data. Setters fill the values and getters
 * read them back.
 */
package talvemex.com.crbtframework.api.apitask.dto.prebookinglistingcancelling;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.PreBookingListingCancellingRequest;

public class PreBookingListingCancellingReqDto extends CRBTReqDto implements PreBookingListingCancellingRequest {
    /**
     * Null until setActivityId is called; nothing here requires any of the three identifiers to be
     * set.
     */
    private String activityId;
    private String serviceId;
    private String toneId;

    public String getActivityId() {
        return this.activityId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getToneId() {
        return this.toneId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }
}
