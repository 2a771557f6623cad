/*
 * Finds URLs in text with regular expressions from EntityPatterns and returns them as Entity
 * records with start and end offsets. extract first rejects text lacking the required separator,
 * then walks each urlPattern match, keeps the matches that pass the group tests and trims each
 * kept URL with trailingPattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

public class EntityExtractor {

    /**
     * Whether the text must contain a '.' rather than a ':'.
     */
    protected boolean dotDomains = true;

    public List<Entity> extract(String text) {
        // Null or empty text gives an empty, unmodifiable list.
        if (text == null || text.length() == 0) {
            return Collections.emptyList();
        }

        // A cheap check before any regex work: with dotDomains true, text without a '.' returns
        // empty at once, so "hello" yields no entities.
        char[] required = dotDomains ? new char[]{'.'} : new char[]{':'};
        for (char r : required) {
            if (text.indexOf(r) == -1) {
                return Collections.emptyList();
            }
        }

        List<Entity> results = new ArrayList<>();

        Matcher matcher = EntityPatterns.urlPattern.matcher(text);
        while (matcher.find()) {
            // without group 4, a match is only kept when dot domains are required and group 2 is not a dot domain
            if (matcher.group(4) != null || (dotDomains && !EntityPatterns.dotDomainPattern.matcher(matcher.group(2)).matches())) {
                // Offsets come from group 3, so the entity spans only the URL part of the match,
                // not the whole match.
                String actualUrl = matcher.group(3);
                int startIndex = matcher.start(3);
                int endIndex = matcher.end(3);
                Matcher matcher2 = EntityPatterns.trailingPattern.matcher(actualUrl);
                if (matcher2.find()) {
                    // cut the url down to the part found by the trailing pattern
                    actualUrl = matcher2.group();
                    // The end is recomputed from the trimmed length; for a URL starting at 10 and
                    // trimmed to 8 characters, the end becomes 18.
                    endIndex = actualUrl.length() + startIndex;
                }
                results.add(new Entity(startIndex, endIndex, actualUrl, Entity.EntityType.URL));
            }
        }

        return results;
    }

    /**
     * One found span; equality and hashing use the type, start, end and text only, so url, caption
     * and label do not affect them.
     */
    public static class Entity {
        protected int start;
        protected int end;
        protected final String text;
        protected final String url;
        protected final EntityType type;

        protected String caption = null;
        protected String label = null;

        public Entity(int start, int end, String text, EntityType type) {
            // The url field stays null when this constructor is used, as it is in extract.
            this(start, end, text, null, type);
        }

        public Entity(int start, int end, String text, String url, EntityType type) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.url = url;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entity)) {
                return false;
            }
            Entity e = (Entity) obj;
            return this.type.equals(e.type) && this.start == e.start && this.end == e.end && this.text.equals(e.text);
        }

        @Override
        public int hashCode() {
            return this.type.hashCode() + this.text.hashCode() + this.start + this.end;
        }

        @Override
        public String toString() {
            // For example, "x.com(URL) [4,9]".
            return this.text + "(" + this.type + ") [" + this.start + "," + this.end + "]";

        }

        /**
         * extract only ever produces URL.
         */
        public enum EntityType {
            URL,
            HASHTAG,
            MENTION,
            CASHTAG
        }
    }
}
