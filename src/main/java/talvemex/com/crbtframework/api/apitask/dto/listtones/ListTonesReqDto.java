/*
 * Requests a range of tones through a start index, an end index and an rbtMode. All three are
 * strings that are stored and returned without change.
 */
package talvemex.com.crbtframework.api.apitask.dto.listtones;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ListTonesRequest;

public class ListTonesReqDto extends CRBTReqDto implements ListTonesRequest {

    /**
     * The indexes are strings, so no numeric range check and no check that start comes before end
     * happens here; conversion and bounds checks are left to whatever reads them.
     */
    private String endIndex;
    private String rbtMode;
    private String startIndex;

    public String getEndIndex() {
        return this.endIndex;
    }

    public String getRbtMode() {
        return this.rbtMode;
    }

    public String getStartIndex() {
        return this.startIndex;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setRbtMode(String rbtMode) {
        this.rbtMode = rbtMode;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }
}
