/*
 * Settings answer: RegistrationCategories plus the app images and app settings parts.
 */
package unnamed;

public interface AppSettingsResponse extends RegistrationCategories {

    AppImages getAppImages();

    AppSettings getAppSettings();
}
