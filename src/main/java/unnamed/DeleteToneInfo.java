/*
 * Holds a single int, written through setValue and zero until then.
 */
package unnamed;

public class DeleteToneInfo {

    private int value;

    public void setValue(final int value) {
        this.value = value;
    }


}
