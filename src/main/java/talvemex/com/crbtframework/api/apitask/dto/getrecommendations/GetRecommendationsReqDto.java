/*
 * Recommendations request: the msisdn inherited from CRBTReqDto plus a free identifier string,
 * offered through the GetRecommendationsRequest interface.
 */
package talvemex.com.crbtframework.api.apitask.dto.getrecommendations;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.GetRecommendationsRequest;

public class GetRecommendationsReqDto extends CRBTReqDto implements GetRecommendationsRequest {

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
