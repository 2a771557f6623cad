/*
 * Two supported languages, each carrying a display name and a numeric code kept as a string.
 */
package unnamed;

public enum Language {

    ENGLISH("English", "1"),
    ARABIC("Arabic", "2");

    private final String languageID;
    private final String languageNumber;

    /**
     * The name goes to languageID, so ARABIC gives "Arabic" and "2".
     */
    private Language(String name, String number) {
        this.languageID = name;
        this.languageNumber = number;
    }

    public String getLanguageID() {
        return languageID;
    }
    public String getLanguageNumber() {
        return languageNumber;
    }

}
