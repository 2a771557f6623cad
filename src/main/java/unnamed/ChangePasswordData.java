/*
 * Plain holder for the three strings of a password form. No checks or comparisons happen here.
 */
package unnamed;

/** The change-password form: the current (old) password, the new one and its confirmation. */
public class ChangePasswordData extends BaseEntity {

    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    /**
     * Fills oldPassword despite its name, so getOldPassword returns this value.
     */
    public void setCurrentPassword(String currentPassword) {
        this.oldPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
