/*
 * Holds the strings offered by the spinner dialog, together with the selected string and its index
 * that getSelection fills in.
 */
package unnamed;

public class SpinnerModel extends BaseEntity {
	private String selected;
	private String [] items;
	private int index;


	public String getSelected() {
		return selected;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public void setItems(String[] items) {
		this.items = items;
	}

	public String[] getItems() {
		return items;
	}

	public int getIndex() {
		return index;
	}
}
