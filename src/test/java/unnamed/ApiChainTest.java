package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talmedex.rbt.etisalat.dto.CRBTResponseMapperDto;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.passwordvalidation.PasswordValidationReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribervalidation.SubscriberValidationReqDto;

/**
 * Requests travel the app's chain (its ServiceFactory, Impl, API, Task, processor, Retrofit) to the CRBT stand-in.
 */
public class ApiChainTest extends RunningApp {

    private ClientConfig config;
    private ServiceFactory services;

    /** What a ResultCallback heard: onFailure6 is the app's success, onSuccess8 its failure. */
    static class Result implements ResultCallback<LabeledValue> {
        final List<Boolean> outcomes = new ArrayList<>();
        LabeledValue value;

        @Override
        public void onSuccess8(LabeledValue results) {
            value = results;
            outcomes.add(false);
        }

        @Override
        public void onFailure6(LabeledValue error) {
            value = error;
            outcomes.add(true);
        }

        boolean await() {
            for (int i = 0; i < 200 && outcomes.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertEquals(1, outcomes.size());
            return outcomes.get(0);
        }
    }

    @Before
    public void setUp() {
        config = host().getSession();
        services = host().getPlayerHandler();
    }

    private boolean signInWith(String password) {
        SubscriberValidationReqDto number = new SubscriberValidationReqDto();
        number.setMsisdn("501234567");
        Result validation = new Result();
        services.getSubscriptionService().authenticate3(number, validation);
        assertTrue(validation.await());
        Result result = new Result();
        PasswordValidationReqDto request = new PasswordValidationReqDto();
        request.setPassword(password);
        services.getDownloadService().validatePassword(request, result);
        boolean signedIn = result.await();
        if (!signedIn) {
            assertEquals("Wrong password", 400, result.value.getCount());
            assertNotNull(result.value.getTitle());
        }
        return signedIn;
    }

    @Test
    public void answersReachTheCallerOnSuccessAndOnRefusal() {
        assertTrue(!signInWith("wrong-password"));
        assertTrue(signInWith("Pass@1234"));
        assertTrue(config.getUserSettings().isActive());
        assertEquals("501234567", config.getUserSettings().getMsisdn());
        assertNotNull(config.getUserSettings().getToken());
    }

    @Test
    public void anExpiredAccessTokenIsRegeneratedAndTheRequestReplayed() {
        assertTrue(signInWith("Pass@1234"));
        String token = config.getUserSettings().getToken();
        server.expireAccessTokens();
        Result status = new Result();
        services.getCampaignService().getSubscriptionStatus2(null, (ResultCallback) status);
        assertTrue(status.await());
        assertNotEquals(token, config.getUserSettings().getToken());
    }

    @Test
    public void unauthorisedAndForcedUpdateReachTheProcessorListener() {
        final List<Integer> heard = new ArrayList<>();
        CRBTAPIProcessor.getInstance(RuntimeEnvironment.getApplication()).setListener(new KnownFailureListener() {
            @Override
            public void onKnownFailure(int statusCode, TokenResponse response) {
                heard.add(statusCode);
                if (statusCode == 430) {
                    assertEquals("http://localhost/app.apk", ((CRBTResponseMapperDto) response.getBody()).getDownloadUrl());
                }
            }
        });
        config.getUserSettings().setToken("not-a-token");
        Result status = new Result();
        services.getCampaignService().getSubscriptionStatus2(null, (ResultCallback) status);
        status.await();
        server.requireUpdate("http://localhost/app.apk");
        Result settings = new Result();
        services.getHistoryService().getConfigurations2(null, settings);
        settings.await();
        assertEquals(List.of(401, 430), heard);
    }

    @Test
    public void aLostConnectionEndsInFailedToConnect() {
        server.stop();
        Result status = new Result();
        services.getCampaignService().getSubscriptionStatus2(null, (ResultCallback) status);
        assertTrue(!status.await());
        assertEquals(505, status.value.getCount());
        assertEquals("Failed to connect server", status.value.getTitle());
    }
}
