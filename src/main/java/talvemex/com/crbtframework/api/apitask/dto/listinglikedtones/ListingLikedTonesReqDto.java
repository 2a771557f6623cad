/*
 * A liked-tones listing request that adds a single aPartyMsisdn string to the shared CRBTReqDto
 * fields.
 */
package talvemex.com.crbtframework.api.apitask.dto.listinglikedtones;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.LikedTonesRequest;

public class ListingLikedTonesReqDto extends CRBTReqDto implements LikedTonesRequest {

    /**
     * Because the accessors use a lowercase a after get and set, bean introspection names the
     * property aPartyMsisdn.
     */
    private String aPartyMsisdn;

    public String getaPartyMsisdn() {
        return this.aPartyMsisdn;
    }

    public void setaPartyMsisdn(String aPartyMsisdn) {
        this.aPartyMsisdn = aPartyMsisdn;
    }
}
