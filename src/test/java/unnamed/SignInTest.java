package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** A number that is not Etisalat's is refused with the server's message (the jobs themselves: AuthJobsTest). */
public class SignInTest extends AuthTestSupport {

    @Test
    public void aNumberThatIsNotEtisalatsIsRefusedWithTheServersMessage() {
        // This number, the same length as the valid ones, is refused by the server.
        Heard heard = validateNumber("123456789");
        // The failure's LinkCard carries the server's text.
        assertFalse(heard.outcomes.get(0));
        assertEquals("Not a valid Etisalat mobile number", heard.<LinkCard>value().getDescription());
    }
}
