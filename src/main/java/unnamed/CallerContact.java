/*
 * Contact entry whose number and name come from the JSON keys bPartyMsisdn and bPartyName, plus a
 * display name that is kept out of serialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CallerContact extends BaseEntity {
    private static final Logger2 LOG = Logger2.forClass(CallerContact.class);

    @SerializedName("bPartyMsisdn")
    private String msisdn;

    @SerializedName("bPartyName")
    private String name;

    /**
     * The field is transient, so Gson and Java serialization both skip it.
     */
    private transient String displayName;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    // Equal when the other contact's number contains this contact's number
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // A null number on this contact never matches, even against another contact whose number
        // is also null.
        if (!(obj instanceof CallerContact) || getMsisdn() == null) return false;
        String otherMsisdn = ((CallerContact) obj).getMsisdn();
        // For example, this "5012345" and other "+9715012345" match, but the reverse comparison
        // does not, because contains checks in one direction only.
        return otherMsisdn != null && otherMsisdn.contains(getMsisdn());
    }
}
