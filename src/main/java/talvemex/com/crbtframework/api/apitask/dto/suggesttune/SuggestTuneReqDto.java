/*
 * Marker subclass of CRBTReqDto typed as a ResourceModel; it adds no state of its own.
 */
package talvemex.com.crbtframework.api.apitask.dto.suggesttune;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ResourceModel;

public class SuggestTuneReqDto extends CRBTReqDto implements ResourceModel {
}
