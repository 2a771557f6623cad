/*
 * Marker request type for search calls; declares no members.
 */
package unnamed;

public interface SearchRequest extends ResourceModel {

}
