/*
 * Holds a tone-listing result that Gson builds from JSON: a group's id and name, an msisdnB
 * string, a service name and the list of tones under the toneDetails key. Callers read it through
 * the ListTonesData getters, and the four scalar fields also have setters.
 */
package talvemex.com.crbtframework.api.apitask.dto.listtones;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.ToneInfoRespDto;
import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.BannerSearchItem;
import unnamed.ListTonesData;

public class ListTonesRespDto extends CRBTRespDto implements ListTonesData {

    /**
     * An int, so when the groupId key is missing from the JSON the value stays 0.
     */
    @SerializedName("groupId")
    private int groupId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("msisdnB")
    private String msisdnB;
    @SerializedName("serviceName")
    private String serviceName;
    /**
     * The JSON key toneDetails maps to this field even though the Java name differs. Within this
     * class only Gson's reflective field access fills it, and getToneInfos returns that same list.
     */
    @SerializedName("toneDetails")
    private List<ToneInfoRespDto> toneInfoResponses;

    @Override
    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    @Override
    public String getMsisdnB() {
        return this.msisdnB;
    }

    @Override
    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public List<? extends ToneInfoRespDto> getToneInfos() {
        return this.toneInfoResponses;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMsisdnB(String msisdnB) {
        this.msisdnB = msisdnB;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
