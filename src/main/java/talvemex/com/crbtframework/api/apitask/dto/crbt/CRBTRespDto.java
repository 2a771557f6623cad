/*
 * Adds nothing to ViewData; it is the shared parent of CRBT responses such as
 * ConfigurationRespDto.
 */
package talvemex.com.crbtframework.api.apitask.dto.crbt;

import unnamed.ViewData;

public class CRBTRespDto extends ViewData {

}
