/*
 * Read-only view of a matched key and its count, both returned as strings.
 */
package unnamed;

public interface SearchMatch {

    public String getCount();
    public String getMatchedKey();

}
