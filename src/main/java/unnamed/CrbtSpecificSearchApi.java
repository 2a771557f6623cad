/*
 * Declares an asynchronous specific search that returns a labeled search result.
 */
package unnamed;

public interface CrbtSpecificSearchApi {
    void searchSpecific(SpecificSearchRequest request, ResultCallback<LabeledValue<? extends SearchResult>> callback);
}
