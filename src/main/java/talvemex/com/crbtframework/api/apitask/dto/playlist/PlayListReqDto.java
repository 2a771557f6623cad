/*
 * Adds no state of its own; it presents a CRBTReqDto as a ResourceModel.
 */
package talvemex.com.crbtframework.api.apitask.dto.playlist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.ResourceModel;

public class PlayListReqDto extends CRBTReqDto implements ResourceModel {
}
