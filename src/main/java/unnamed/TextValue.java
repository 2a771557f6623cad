/*
 * Entity that wraps a single text string, null until set.
 */
package unnamed;

public class TextValue extends BaseEntity {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
