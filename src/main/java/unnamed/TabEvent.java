package unnamed;

/** Data of a screen or dialog that needs none. */
public class TabEvent extends ViewData {
}
