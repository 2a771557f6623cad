/*
 * Like answer with no fields, only the LikeData and Serializable types.
 */
package talvemex.com.crbtframework.api.apitask.dto.like;

import java.io.Serializable;

import unnamed.LikeData;

public class LikeRespDto implements LikeData, Serializable {
}
