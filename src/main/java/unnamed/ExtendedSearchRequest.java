/*
 * A SearchRequest subtype that declares no further methods.
 */
package unnamed;

public interface ExtendedSearchRequest extends SearchRequest {
}
