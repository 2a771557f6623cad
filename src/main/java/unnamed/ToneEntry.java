/*
 * Serializable tone record whose ordering, equality and hash use the name alone; the id appears
 * only in toString.
 */
package unnamed;

import java.io.Serializable;

public class ToneEntry implements Serializable, Comparable {

    private final int toneId;
    private final String toneName;

    public ToneEntry(int id, String name) {
        this.toneId = id;
        this.toneName = name;
    }

    public int compareByName(ToneEntry o) {
        return toneName.compareTo(o.toneName);
    }

    @Override
    public int compareTo(Object o) {
        // Because ordering is by name, a TreeSet holds at most one entry per name, whatever its
        // id.
        return compareByName((ToneEntry) o);
    }

    @Override
    public boolean equals(Object obj) {
        ToneEntry entry = (ToneEntry) obj;
        return toneName.equals(entry.toneName);
    }

    @Override
    public int hashCode() {
        return toneName.hashCode();
    }

    @Override
    public String toString() {
        // For example, the name "Rain" with id 5 gives "Rain|5".
        return toneName + "|"+toneId;
    }
}
