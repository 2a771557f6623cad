/*
 * Base request holding the subscriber's msisdn; the logout, recommendations and transactions
 * requests extend it.
 */
package talvemex.com.crbtframework.api.apitask.dto.crbt;

import unnamed.ResourceModel;
import unnamed.ViewData;

public class CRBTReqDto extends ViewData implements ResourceModel {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
