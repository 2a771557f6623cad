/*
 * Represents one liked-tone entry, a category id and a tone id, that Gson fills from JSON. The
 * values are read through the LikedToneItem getters alongside the CRBTRespDto fields.
 */
package talvemex.com.crbtframework.api.apitask.dto.listinglikedtones;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.LikedToneItem;

public class ListingLikedTonesRespDto extends CRBTRespDto implements LikedToneItem {

    /**
     * These SerializedName keys match the field names, so the JSON keys stay fixed even if the
     * fields are renamed.
     */
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("toneId")
    private String toneId;

    @Override
    public String getCategoryId() {
        return this.categoryId;
    }

    @Override
    public String getToneId() {
        return this.toneId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }
}
