package unnamed;

/** Marker for view callbacks. */
public interface BaseListener {
}
