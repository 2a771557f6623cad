/*
 * Adds no fields: an FAQ request carries only what CRBTReqDto already holds.
 */
package talvemex.com.crbtframework.api.apitask.dto.faq;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

public class FAQReqDto extends CRBTReqDto{

}
