/*
 * Marker request type for shuffle calls; it extends ResourceModel and declares nothing.
 */
package unnamed;

public interface ShuffleRequest extends ResourceModel {


}
