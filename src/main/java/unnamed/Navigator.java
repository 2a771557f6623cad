package unnamed;

/** Marker for the listeners a dialog presenter reports to (DialogActionListener, ForceUpdateListener...). */
public interface Navigator {
}
