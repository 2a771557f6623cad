/*
 * Subscriber profile and session values such as token, secret, MSISDN, language, plan, region,
 * tags and extras, read and written through getters and setters; some values have only one of the
 * two.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface UserSettings {

    public abstract void setLanguage(Language language);

    public abstract boolean isPremium();

    public abstract String getToken();

    public abstract String getId();

    public abstract void setToken(String token);

    public abstract String getDisplayName();

    public abstract void setProfileid(String profileid);

    public abstract void setExtras(Map<String, ? extends Object> extras);

    public abstract void setEnabled(boolean enabled);

    public abstract String getSecret();

    public abstract void setSecret(String secret);

    public abstract void setFlag(boolean flag);

    public abstract String getStatus();

    public abstract void setStatus(String status);

    public abstract String getMsisdn();

    /**
     * CrbtSubscriberValidation sets this to the requested number after the server accepts it.
     */
    public abstract void setMsisdn(String msisdn);

    public abstract String hasValue(String locale);

    public abstract boolean isActive();

    /**
     * Paired with setLanguage; values are limited to the Language enum.
     */
    public abstract Language getLanguage();

    public abstract String formatValue(String id);

    public abstract String getAccountId();

    public abstract void setAccountId(String accountId);

    /**
     * The wildcard lets any map with String keys be stored, but values come back typed only as
     * Object.
     */
    public abstract Map<String, ? extends Object> getExtras();

    public abstract String getPlan();

    public abstract void setPlan(String plan);

    public abstract String getRegion();

    public abstract void setRegion(String region);

    public abstract String getCountry();

    public abstract void setCountry(String country);

    /**
     * Takes one tag, while getTags returns a list of them.
     */
    public abstract void setTags(String tag);

    public abstract List<String> getTags();

    public abstract String getEmail();

    public abstract void setEmail(String emailId);

    public abstract void setPrimary(String primary);

    /** Salati is active for the subscriber (set from the Salati status). */
    public abstract boolean isPrepaid();

    /** The subscriber's pack, as setTags keeps it. */
    public abstract String getPackName();
}
