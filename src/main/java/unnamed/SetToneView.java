/*
 * Marker view type: a Navigator that SetTonePresenter takes as its view.
 */
package unnamed;

public interface SetToneView extends Navigator {
}
