package unnamed;

/**
 * A new account as the registration screens fill it in. The mobile number is set and read as msisdn and as
 * mobileNumber, the favourite categories as selectedIds and as categoryIds: one field each.
 */
public class AccountData extends BaseEntity {

    private String msisdn;
    private String password;
    private String confirmPassword;
    private String email;
    private String name;
    private String categoryIds;
    private String token;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMobileNumber() {
        return getMsisdn();
    }

    public void setMobileNumber(String mobileNumber) {
        setMsisdn(mobileNumber);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setSelectedIds(String selectedIds) {
        this.categoryIds = selectedIds;
    }

    /** The one-time password's token the registration answered with (secToc). */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
