/*
 * Marker request type that extends ResourceModel and declares nothing further.
 */
package unnamed;

public interface SubscriberValidationRequest extends ResourceModel {


}
