/*
 * A Navigator that receives the saved item's text and its position in the list.
 */
package unnamed;

public interface SpinnerSaveListener extends Navigator {

	void onSpinnerSaved(String currentSelectedItem, int position);
}
