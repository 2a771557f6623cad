package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The sign-up's rules: a wrong code, a new code, a password the server refuses (the jobs themselves: AuthJobsTest).
 */
public class RegistrationTest extends AuthTestSupport {

    /**
     * Every step of both tests uses this number, so validating, registering and checking codes all
     * address one account.
     */
    private static final String NUMBER = "509876543";

    /** The create-account screen's step: what the model told the screen. */
    private Heard register(String password) {
        Heard heard = new Heard();
        AccountData account = new AccountData();
        account.setMobileNumber(NUMBER);
        account.setPassword(password);
        account.setName("Mona Saleh");
        account.setEmail("mona@example.com");
        account.setSelectedIds("1,3");
        new AccountRegisterModel(host, heard).setRequest(account);
        heard.await();
        return heard;
    }

    /** The code step (SimpleRegisterFragment's model): check the code, or (code null) have a new one sent. */
    private Heard code(String code, String token) {
        Heard heard = new Heard();
        BannerItem item = new BannerItem();
        // The code travels in the title and the sign-up token in the image URL.
        item.setTitle(code);
        item.setImageUrl(token);
        RegisterOtpModel model = new RegisterOtpModel(host, heard);
        if (code == null) {
            model.submit(item);
        } else {
            model.requestData(item);
        }
        heard.await();
        return heard;
    }

    @Test
    public void aWrongCodeIsRefusedAndANewCodeReplacesIt() {
        validateNumber(NUMBER);
        Heard created = register("Mona@2024");
        String first = server.lastOtp(NUMBER);
        // A code sure to differ from the one sent: "0000", unless "0000" is the sent code, then
        // "1111".
        String wrong = first.equals("0000") ? "1111" : "0000";
        Heard refused = code(wrong, created.<AccountData>value().getToken());
        assertFalse(refused.outcomes.get(0));
        assertEquals("The one-time password is wrong or has expired", refused.<BannerItem>value().getDescription());

        // A resend needs neither code nor token. Its answer carries a new token, which must differ
        // from the sign-up's.
        Heard resent = code(null, null);
        assertTrue(resent.outcomes.get(0));
        assertEquals(AppScreen.DEFAULT, resent.<BannerItem>value().getFeature());
        assertNotEquals(created.<AccountData>value().getToken(), resent.<BannerItem>value().getImageUrl());
        // The newest code, with the token from the resend, is accepted.
        assertTrue(code(server.lastOtp(NUMBER), resent.<BannerItem>value().getImageUrl()).outcomes.get(0));
    }

    @Test
    public void aPasswordTheServerRefusesLeavesTheNumberUnregistered() {
        validateNumber(NUMBER);
        Heard refused = register("abc");
        assertFalse(refused.outcomes.get(0));
        assertEquals("The password must have at least 6 characters", refused.<AccountData>value().getDescription());
        // Validating the number again still leads to the account-register screen, so the refused
        // password created no account.
        assertEquals(AppScreen.ACCOUNT_REGISTER, validateNumber(NUMBER).<LinkCard>value().getFeature());
    }
}
