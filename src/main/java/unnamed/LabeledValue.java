package unnamed;

/**
 * Result object passed to ResponseHandler: a title, subtitle, count, description and a typed
 * value.
 */
public interface LabeledValue<T> {
    /**
     * Gets the title.
     * 
     * @return The title.
     */
    String getTitle();

    /**
     * Gets the subtitle.
     * 
     * @return The subtitle.
     */
    String getSubtitle();

    /**
     * Gets the count.
     *
     * @return The count.
     */
    int getCount();

    /**
     * Gets the value.
     * 
     * @return The value.
     */
    T getValue();

    /**
     * Gets the description.
     *
     * @return The description.
     */
    String getDescription();
}
