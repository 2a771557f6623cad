/*
 * Adds no members: it takes the tone info response fields from ToneInfoRespDto and can be passed
 * wherever a SearchAlbum is expected.
 */
package talvemex.com.crbtframework.api.apitask.dto.specificsearch;

import talvemex.com.crbtframework.api.apitask.dto.ToneInfoRespDto;

import unnamed.SearchAlbum;

public class SpecificSearchToneInfoDto extends ToneInfoRespDto implements SearchAlbum {

}
