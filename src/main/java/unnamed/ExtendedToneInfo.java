/*
 * Adds caller details (MSISDN, name, email) and a statusRbt flag to ToneInfo, storing them in
 * private fields that are filled through setters and read back through the ExtendedToneDetails
 * getters.
 */
package unnamed;

public class ExtendedToneInfo extends ToneInfo implements ExtendedToneDetails {

    public void setCallerMsisdn(String caller_msisdn) {
        this.callerMsisdn = caller_msisdn;
    }

    public void setCallerName(String caller_name) {
        this.callerName = caller_name;
    }

    public void setCallerEmail(String callerEmail) {
        this.callerEmail = callerEmail;
    }

    @Override
    public String getCallerMsisdn() {
        // Returns null until setCallerMsisdn has been called, since the field has no initial
        // value.
        return callerMsisdn;
    }

    public void setStatusRbt(boolean statusRbt) {
        this.statusRbt = statusRbt;
    }

    @Override
    public String getCallerName() {
        return callerName;
    }

    @Override
    public boolean getIsStatusRbt() {
        // Returns false unless setStatusRbt(true) has been called.
        return statusRbt;
    }

    @Override
    public String getCallerEmail() {
        return callerEmail;
    }

    /**
     * Caller msisdn corresponding to a Tone
     */
    private String callerMsisdn;

    /**
     * Name corresponding to the Caller
     */
    private String callerName;

    /**
     * Email corresponding to a Caller
     */
    private String callerEmail;

    /**
     * Java's default of false applies until setStatusRbt is called.
     */
    private boolean statusRbt;

}
