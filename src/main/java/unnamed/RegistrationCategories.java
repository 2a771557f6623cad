/*
 * Result type of AppSettingsAPI: a list of RegistrationCategory entries.
 */
package unnamed;

import java.util.List;

public interface RegistrationCategories {

    List<? extends RegistrationCategory> getRegistrationCategories();
}
