/*
 * Holds one entry of a search count list. Gson maps the JSON keys "count", "matchedParam" and
 * "searchedMatchedParam" into these fields, so the Java field names differ from the wire names for
 * the two keys.
 */
package talvemex.com.crbtframework.api.apitask.dto.specificsearch;

import com.google.gson.annotations.SerializedName;

import unnamed.SearchMatch;

public class SearchCountDetailsDto implements SearchMatch {

    /**
     * The count is kept as text exactly as received, so callers must parse it themselves before
     * doing arithmetic.
     */
    @SerializedName("count")
    private String count;

    @SerializedName("matchedParam")
    private String matchedKey;

    @SerializedName("searchedMatchedParam")
    private String searchedMatchedKey;

    @Override
    public String getCount() {
        return count;
    }

    @Override
    public String getMatchedKey() {
        return matchedKey;
    }

    public String getSearchedMatchedKey() {
        return searchedMatchedKey;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMatchedKey(String matchedKey) {
        this.matchedKey = matchedKey;
    }

    public void setSearchedMatchedKey(String searchedMatchedKey) {
        this.searchedMatchedKey = searchedMatchedKey;
    }
}
