/*
 * Declares no members; returned by AppSettingsResponse.getAppImages.
 */
package unnamed;

public interface AppImages {
}
