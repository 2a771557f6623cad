/*
 * Holds a service or pack's descriptive fields (label, description, price, status, region, locale,
 * expiry, reference, note, pack name, icon and banner URLs, and footer) along with an enabled
 * flag. It also has three int constants with the values 0, 1 and 2.
 */
package unnamed;

public class ServiceInfo extends BaseEntity {
    /**
     * MODE_ONE is bit 0 and MODE_TWO is 1<<1 = 2, so the two combine with OR: MODE_ONE | MODE_TWO
     * = 3. MODE_NONE = 0 sets no bits.
     */
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 1<<1;
    public static int MODE_NONE = 0;

    private String label;
    private String description;

    private String footer;
    /**
     * The icon and banner URLs are plain strings with no validation.
     */
    private  String iconUrl;
    private String bannerUrl;

    /**
     * status is free text; no set of allowed values is enforced here.
     */
    private String status;
    private String region;
    private String locale;
    /**
     * Price and expiry are kept as strings and never parsed here, so their format is whatever the
     * caller supplies.
     */
    private String price;
    private String expiry;
    private String reference;
    private String note;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Defaults to false until setEnabled(true) is called.
     */
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLocale() {
        return locale;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter() {
        return footer;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    /** The subscriber's pack as the profile shows it. */
    private String packName;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
