/*
 * Mutable implementation of LabeledValue: each getter returns whatever its matching setter last
 * stored, with no validation or copying, so the value object is shared with the caller.
 */
package unnamed;

public class LabeledValueImpl<T> implements LabeledValue<T>
{
    private String title;

    /**
     * Starts at 0; title, subtitle, description and value start as null until set.
     */
    private int count;

    private T value;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public T getValue() {
        return value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String description;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private String subtitle;

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
