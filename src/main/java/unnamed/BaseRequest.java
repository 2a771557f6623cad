/*
 * Marker type that extends ResourceModel and declares no methods of its own.
 */
package unnamed;

public interface BaseRequest extends ResourceModel {


}
