/*
 * Stores a subscriber's settings in plain fields behind UserSettings, and is serializable as a
 * whole. setExtras turns the server's configuration map into strings, which hasValue and
 * formatValue look up by key. Several names differ from their fields: setProfileid sets id,
 * setFlag feeds isPrepaid, setTags sets packName, and isActive reads enabled.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import talvemex.com.crbtframework.api.apitask.dto.configuration.ConfigurationValueImpl;

/**
 * The subscriber's settings: identity, tokens, pack status and the server's configuration values
 */
public class UserSettingsImpl implements UserSettings, Serializable {

    /**
     * ENGLISH until setLanguage is called.
     */
    private Language language = Language.ENGLISH;
    private boolean premium;
    private String token;
    private String id;
    private String displayName;
    /**
     * getExtras returns this map itself, not a copy.
     */
    private HashMap<String, String> extras = new HashMap<>();
    private boolean enabled;
    private String secret;
    private boolean flag;
    private String status;
    private String msisdn;
    private String accountId;
    private String plan;
    private String region;
    private String country;
    private String primary;
    /**
     * getTags returns this same list, not a copy. setTags never touches it.
     */
    private final ArrayList<String> tags = new ArrayList<>();
    private String packName;
    private String email;

    @Override
    public void setLanguage(Language language) {
        this.language = language;
    }

    @Override
    public boolean isPremium() {
        return premium;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setProfileid(String profileid) {
        this.id = profileid;
    }

    /**
     * Keeps each configuration value's attribute (the server sends them as ConfigurationValueImpl)
     */
    @Override
    public void setExtras(Map<String, ? extends Object> extras) {
        // Clearing first means keys missing from the new map do not survive from an earlier call.
        // A null map throws NullPointerException at entrySet, after the old entries are already
        // gone.
        this.extras.clear();
        for (Map.Entry<String, ? extends Object> entry : extras.entrySet()) {
            Object value = entry.getValue();
            // A ConfigurationValueImpl keeps only its attribute; anything else goes through
            // String.valueOf. For example, 5 is stored as "5" and a null value as the text "null".
            this.extras.put(entry.getKey(), value instanceof ConfigurationValueImpl
                    ? ((ConfigurationValueImpl) value).getAttribute() : String.valueOf(value));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getSecret() {
        return secret;
    }

    @Override
    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean isPrepaid() {
        // Reads the field that setFlag writes.
        return flag;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getMsisdn() {
        return msisdn;
    }

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * The server's configuration value of the key, or null
     */
    @Override
    public String hasValue(String key) {
        // Null when the key was not in the last map given to setExtras.
        return extras.get(key);
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public Language getLanguage() {
        return language;
    }

    @Override
    public String formatValue(String id) {
        // Same lookup as hasValue; the id is used unchanged as the key.
        return hasValue(id);
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public Map<String, ? extends Object> getExtras() {
        return extras;
    }

    @Override
    public String getPlan() {
        return plan;
    }

    @Override
    public void setPlan(String plan) {
        this.plan = plan;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public void setCountry(String country) {
        this.country = country;
    }

    /** The pack name (setTags); getTags() is the list of push messages, a value of its own. */
    @Override
    public void setTags(String tag) {
        packName = tag;
    }

    @Override
    public String getPackName() {
        return packName;
    }

    @Override
    public List<String> getTags() {
        return tags;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String emailId) {
        this.email = emailId;
    }

    @Override
    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
