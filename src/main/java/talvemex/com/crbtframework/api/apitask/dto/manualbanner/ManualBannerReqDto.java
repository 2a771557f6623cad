/*
 * Carries a banner order number and a type string on top of the shared CRBTReqDto fields, stored
 * and returned without checks.
 */
package talvemex.com.crbtframework.api.apitask.dto.manualbanner;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.LogoutRequest;

public class ManualBannerReqDto extends CRBTReqDto implements LogoutRequest {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int bannerOrder;
    private String type;

    public int getBannerOrder() {
        return this.bannerOrder;
    }

    public String getType() {
        return this.type;
    }

    public void setBannerOrder(int bannerOrder) {
        this.bannerOrder = bannerOrder;
    }

    public void setType(String type) {
        this.type = type;
    }
}
