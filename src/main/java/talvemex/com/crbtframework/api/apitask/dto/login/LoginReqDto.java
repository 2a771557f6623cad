/*
 * Adds one notification id to the shared CRBTReqDto fields. It is written with setNotificationId
 * and read back with getNotificationTrackerId.
 */
package talvemex.com.crbtframework.api.apitask.dto.login;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ToneInfoRequest;

public class LoginReqDto extends CRBTReqDto implements ToneInfoRequest {

    private String notificationId;

    public String getNotificationTrackerId() {
        return this.notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
