package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** A rule of the profile's edits that its job test (ProfileAccountJobsTest) doesn't reach: the server's refusal. */
public class ProfileTest extends RunningApp {

    @Test
    public void anEmailTheServerRefusesComesBackAsAFailureWithItsMessage() {
        signIn("501234567", "Pass@1234");
        ServiceInfo email = new ServiceInfo();
        email.setLocale("sara.example.com");
        Heard screen = new Heard();
        new ChangeEmailModel(host(), screen).setData(email);
        // await fails unless exactly one answer came, and gives false for a failure.
        assertFalse(screen.await());
        assertEquals("Not a valid e-mail address", screen.<ServiceInfo>value().getDescription());
    }
}
