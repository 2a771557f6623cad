/*
 * One tone listing result: ToneInfoRespDto items plus group id and name, getMsisdnB and the
 * service name.
 */
package unnamed;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.ToneInfoRespDto;

public interface ListTonesData {

    public List<? extends ToneInfoRespDto> getToneInfos();

    public int getGroupId();

    public String getGroupName();

    public String getMsisdnB();

    public String getServiceName();

}
