/*
 * Picks the data model for a search mode, request and listener.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

public interface ModelList {
    public BasePresenterImpl getModel(SearchMode mode, CRBTReqDto reqDto, TabPresenterListener<ToneItemEvent> presenterListener);
}
