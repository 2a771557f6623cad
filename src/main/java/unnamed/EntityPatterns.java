package unnamed;

import java.util.regex.Pattern;

/** The patterns EntityExtractor finds urls with. */
final class EntityPatterns {

    private EntityPatterns() {
    }

    /** Group 2: the domain; group 3: the url; group 4: its protocol, if it has one. */
    static final Pattern urlPattern = Pattern.compile(
            "(^|\\s)(?=(?:https?://)?((?:[\\w-]+\\.)+[a-zA-Z]{2,}))((https?://)?(?:[\\w-]+\\.)+[a-zA-Z]{2,}(?:/\\S*)?)");

    /** A bare two-part domain (name.tld). */
    static final Pattern dotDomainPattern = Pattern.compile("^[\\w-]+\\.[a-zA-Z]{2,}$");

    /** The url without the punctuation that ends the sentence it is in. */
    static final Pattern trailingPattern = Pattern.compile("^\\S*?(?=[.,;:!?)]*$)");
}
