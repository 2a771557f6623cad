package unnamed;

/**
 * Every value here is a String, expiry dates included, so callers must parse dates themselves.
 */
public interface SubscriptionStatus {
    /**
     * Active CRBT Service Status.
     */
    public String getActiveCRBTStaus();

    /**
     * Active RRBT Service Status.
     */
    public String getActiveRRBTStaus();

    /**
     * CRBT Service packname.
     */
    public String getPackName();

    /**
     * CRBT Service Expiry Date.
     */
    public String getCRBTServiceExpiry();

    /**
     * RRBT Service Expiry Date.
     */
    public String getRRBTServiceExpiry();

    /**
     * Id of the language.
     */
    public String getLanguageId();

}
