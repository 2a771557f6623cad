package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17-J18: the login screen's number check decides sign-in or registration; the password signs the subscriber in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AuthTestSupport {

    @Test
    public void aRegisteredNumberGoesToSignInAndANewOneToRegistration() {
        Heard<LinkCard> registered = validateNumber("501234567");
        assertTrue(registered.outcomes.get(0));
        assertEquals(AppScreen.SIGN_IN, registered.data.getFeature());
        assertEquals("501234567", config.getUserSettings().getMsisdn());

        Heard<LinkCard> unknown = validateNumber("509876543");
        assertTrue(unknown.outcomes.get(0));
        assertEquals(AppScreen.ACCOUNT_REGISTER, unknown.data.getFeature());
        assertEquals("509876543", config.getUserSettings().getMsisdn());
    }

    @Test
    public void aNumberThatIsNotEtisalatsIsRefusedWithTheServersMessage() {
        Heard<LinkCard> heard = validateNumber("123456789");
        assertFalse(heard.outcomes.get(0));
        assertEquals("Not a valid Etisalat mobile number", heard.data.getDescription());
    }

    @Test
    public void onlyTheRightPasswordSignsTheSubscriberIn() {
        validateNumber("501234567");
        Heard<LinkCard> wrong = signIn("Wrong@123");
        assertFalse(wrong.outcomes.get(0));
        assertEquals("Incorrect password", wrong.data.getDescription());
        assertFalse(config.getUserSettings().isActive());

        Heard<LinkCard> right = signIn("Pass@1234");
        assertTrue(right.outcomes.get(0));
        assertTrue(config.getUserSettings().isActive());
        assertNotNull(config.getUserSettings().getToken());
    }
}
