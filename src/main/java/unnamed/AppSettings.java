/*
 * Declares no members; returned by AppSettingsResponse.getAppSettings.
 */
package unnamed;

public interface AppSettings {
}
