/*
 * Holds a banner-details request's order, type and identifier on top of CRBTReqDto, exposed
 * through BannerRequest.
 */
package talvemex.com.crbtframework.api.apitask.dto.getbannerdetails;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.BannerRequest;

public class GetBannerDetailsReqDto extends CRBTReqDto implements BannerRequest {
	
	private String BannerOrder;
	private String BannerType;
	private String Identifier;
	
	public String getBannerOrder() {
		return BannerOrder;
	}
	public String getBannerType() {
		return BannerType;
	}
	public String getIdentifier() {
		return Identifier;
	}
	/**
	 * The capitalized field name differs from the lowercase parameter, so this unqualified
	 * assignment writes the field without needing this.
	 */
	public void setBannerOrder(String bannerOrder) {
		BannerOrder = bannerOrder;
	}
	public void setBannerType(String bannerType) {
		BannerType = bannerType;
	}
	public void setIdentifier(String identifier) {
		Identifier = identifier;
	}

}
