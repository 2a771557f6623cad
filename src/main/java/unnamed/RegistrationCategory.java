/*
 * One entry of RegistrationCategories: id, name, Arabic name and image URL.
 */
package unnamed;

public interface RegistrationCategory {

    String getName();

    String getImageURL();

    String getCategoryID();

    String getArabicName();
}
