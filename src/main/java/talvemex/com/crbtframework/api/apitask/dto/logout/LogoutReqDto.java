/*
 * Logout request adding nothing to CRBTReqDto, so it carries only the msisdn.
 */
package talvemex.com.crbtframework.api.apitask.dto.logout;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

public class LogoutReqDto extends CRBTReqDto {
}
