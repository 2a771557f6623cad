/*
 * Keeps the current UserSettings; callers read them, change them and write them back with
 * setSettings.
 */
package unnamed;

public interface SettingsHolder<T extends UserSettings> {

    UserSettings getSettings();

    void setSettings(UserSettings settings);

    void reset();
}
