/*
 * Sign-in and connection-failure tests that call the running app's services directly, passing a
 * Heard as the callback, with no screens involved. setUp takes the session config and the
 * ServiceFactory from host() before each test. signInWith validates the number and then the
 * password, and the tests read the session's user settings afterwards to see what the answers
 * stored there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import talvemex.com.crbtframework.api.apitask.dto.passwordvalidation.PasswordValidationReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribervalidation.SubscriberValidationReqDto;

/**
 * Requests travel the app's chain (its ServiceFactory, Impl, API, Task, processor, Retrofit) to the CRBT stand-in.
 */
public class ApiChainTest extends RunningApp {

    private ClientConfig config;
    private ServiceFactory services;

    @Before
    public void setUp() {
        config = host().getSession();
        services = host().getPlayerHandler();
    }

    /**
     * The number's validation must succeed before the password is sent. The result is the password
     * call's outcome, and a refusal must carry code 400 and a non-null title.
     */
    private boolean signInWith(String password) {
        SubscriberValidationReqDto number = new SubscriberValidationReqDto();
        number.setMsisdn("501234567");
        Heard validation = new Heard();
        services.getSubscriptionService().authenticate3(number, validation);
        assertTrue(validation.await());
        Heard result = new Heard();
        PasswordValidationReqDto request = new PasswordValidationReqDto();
        request.setPassword(password);
        services.getDownloadService().validatePassword(request, result);
        boolean signedIn = result.await();
        if (!signedIn) {
            assertEquals("Wrong password", 400, result.<LabeledValue>value().getCount());
            assertNotNull(result.<LabeledValue>value().getTitle());
        }
        return signedIn;
    }

    @Test
    public void answersReachTheCallerOnSuccessAndOnRefusal() {
        assertTrue(!signInWith("wrong-password"));
        assertTrue(signInWith("Pass@1234"));
        // After the right password, the session's settings must be active and hold the same number
        // and a token.
        assertTrue(config.getUserSettings().isActive());
        assertEquals("501234567", config.getUserSettings().getMsisdn());
        assertNotNull(config.getUserSettings().getToken());
    }

    @Test
    public void aLostConnectionEndsInFailedToConnect() {
        // With the server stopped, the status request takes its failure path: the callback hears
        // false, code 505 and a fixed title.
        server.stop();
        Heard status = new Heard();
        services.getCampaignService().getSubscriptionStatus2(null, (ResultCallback) status);
        assertTrue(!status.await());
        assertEquals(505, status.<LabeledValue>value().getCount());
        assertEquals("Failed to connect server", status.<LabeledValue>value().getTitle());
    }
}
