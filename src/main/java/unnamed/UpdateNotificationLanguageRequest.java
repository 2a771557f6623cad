/*
 * Marker request type that extends ResourceModel with no members of its own.
 */
package unnamed;

public interface UpdateNotificationLanguageRequest extends ResourceModel {


}
