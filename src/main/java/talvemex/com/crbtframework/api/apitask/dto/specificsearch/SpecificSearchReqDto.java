/*
 * Carries the parameters of a search request on top of the shared fields inherited from
 * CRBTReqDto, and exposes them through SpecificSearchRequest. Callers fill it with the setters and
 * then read it back with the getters, with no checks in between.
 */
package talvemex.com.crbtframework.api.apitask.dto.specificsearch;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.SpecificSearchRequest;

public class SpecificSearchReqDto extends CRBTReqDto implements
        SpecificSearchRequest {

    private String categoryId;

    /**
     * The page number is kept as a string and never validated here, so callers must supply
     * whatever numbering the consumer expects.
     */
    private String pageNum;

    /**
     * The page size is also a string and is not checked for being numeric or positive.
     */
    private String pagePerCount;

    private String searchKey;

    /**
     * This is a primitive long, so it reads 0 when never set, whereas the String fields read null.
     */
    private long toneId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPagePerCount() {
        return pagePerCount;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public long getToneId() {
        return toneId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPagePerCount(String pagePerCount) {
        this.pagePerCount = pagePerCount;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setToneId(long toneId) {
        this.toneId = toneId;
    }
}
