/*
 * Adds caller msisdn, name and email to the ToneDetails tone view.
 */
package unnamed;

public interface ExtendedToneDetails extends ToneDetails {

    public String getCallerMsisdn();

    public String getCallerName();

    public String getCallerEmail();
}
