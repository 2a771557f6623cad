/*
 * Carries two separate tone id strings, one to like and one to unlike, on top of the shared
 * CRBTReqDto fields. Nothing here checks that either one is set.
 */
package talvemex.com.crbtframework.api.apitask.dto.like;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.LikeRequest;

public class LikeReqDto extends CRBTReqDto implements LikeRequest {

    private String likeToneId;
    private String unlikeToneId;

    public String getLikeToneId() {
        return this.likeToneId;
    }

    public String getUnlikeToneId() {
        return this.unlikeToneId;
    }

    public void setLikeToneId(String likeToneId) {
        this.likeToneId = likeToneId;
    }

    public void setUnlikeToneId(String unlikeToneId) {
        this.unlikeToneId = unlikeToneId;
    }
}
