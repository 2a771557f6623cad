package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21-J22: forgot password sends a code by SMS; the code (or a new one) resets the password, which then signs in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends AuthTestSupport {

    private static final String NUMBER = "502345678";

    /** The forgot-password screen's step: the code's token. */
    private String requestCode() {
        Heard<LinkCard> heard = new Heard<>();
        new ForgotPasswordModel(host, heard).loadData(new LinkCard());
        assertTrue(heard.await());
        assertNotNull(heard.data.getUrl());
        return heard.data.getUrl();
    }

    /** The reset screen's step: the new password with the code and its token. */
    private Heard<PromoItem> reset(String code, String token, String password) {
        Heard<PromoItem> heard = new Heard<>();
        PromoItem item = new PromoItem();
        item.setCode(code);
        item.setHeadline(password);
        item.setNote(token);
        new ResetPasswordModel(host, heard).requestData(item);
        heard.await();
        return heard;
    }

    @Test
    public void theCodeSentBySmsResetsThePassword() {
        validateNumber(NUMBER);
        String token = requestCode();
        Heard<PromoItem> done = reset(server.lastOtp(NUMBER), token, "Sara@9999");
        assertTrue(done.outcomes.get(0));
        assertEquals(AppScreen.SIGN_IN, done.data.getFeature());

        assertFalse(signIn("Pass@5678").outcomes.get(0));
        assertTrue(signIn("Sara@9999").outcomes.get(0));
    }

    @Test
    public void aResentCodeReplacesTheFirst() {
        validateNumber(NUMBER);
        String first = requestCode();
        String firstCode = server.lastOtp(NUMBER);
        Heard<PromoItem> resent = new Heard<>();
        new ResetPasswordModel(host, resent).submit(new PromoItem());
        assertTrue(resent.await());
        assertEquals(AppScreen.DEFAULT, resent.data.getFeature());

        Heard<PromoItem> old = reset(firstCode, first, "Sara@9999");
        assertFalse(old.outcomes.get(0));
        assertEquals("The one-time password is wrong or has expired", old.data.getDescription());
        assertTrue(reset(server.lastOtp(NUMBER), resent.data.getNote(), "Sara@9999").outcomes.get(0));
    }
}
