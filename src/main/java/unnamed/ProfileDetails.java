package unnamed;

/**
 * The result of GetProfileAPI. Besides name and email, it carries a category id, a tone activation
 * flag and the msisdn.
 */
public interface ProfileDetails {
    /**
     * Gets the name.
     *
     * @return The name.
     */
    String getName();

    /**
     * Gets the email.
     *
     * @return The email.
     */
    String getEmail();

    /**
     * Gets the URL of the preview image.
     *
     * @return The URL.
     */
    String getPreviewImageURL();

    /**
     * Gets the category id.
     *
     * @return The categoryId.
     */
    String getCategoryId();

    /**
     * Gets whether the tone is activated.
     *
     * @return The toneActivated.
     */
    boolean getToneActivated();

    /**
     * Gets msisdn
     */
    String getMsisdn();

}
