package unnamed;

/** A tone as a row of a list (title, subtitle, image). */
public interface ListEntry extends ToneItem2 {
}
