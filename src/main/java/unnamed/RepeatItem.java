/*
 * Holds one selectable repeat option: its index, its display label and whether it is chosen.
 * SetTimeRepeatAdapter flips the selected flag on tap and colours the row by it.
 */
package unnamed;

public class RepeatItem extends BaseEntity {

    private int index;
    private String label;
    private boolean selected;

    public void setIndex(int index) {

        this.index = index;
    }

    public void setLabel(String label) {

        this.label = label;
    }

    public void setSelected(boolean selected) {

        this.selected = selected;
    }

    public boolean isSelected() {

        return selected;
    }

    public String getLabel() {

        return label;
    }

    public int getIndex() {

        return index;
    }
}
