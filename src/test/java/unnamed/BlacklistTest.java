package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blacklist (J46): view, add and remove numbers. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private SignedInHost.Heard ask(AppScreen feature, String memberJson, int position) {
        ServiceRequest request = new ServiceRequest();
        request.setFeature(feature);
        request.setMemberJson(memberJson);
        request.setPosition(position);
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new BlacklistModel(host, screen).requestData(request);
        screen.await();
        return screen;
    }

    @Test
    public void aNumberAddedIsListedUntilItIsRemoved() {
        SignedInHost.Heard empty = ask(AppScreen.GET_BLACKLIST, null, 0);
        assertFalse(empty.outcomes.get(0));
        assertEquals(AppScreen.GET_BLACKLIST, empty.<ServiceRequest>value().getFeature());

        String member = "[{\"bPartyMsisdn\":\"505555555\",\"bPartyName\":\"Spam Caller\"}]";
        SignedInHost.Heard added = ask(AppScreen.ADD_BLACKLIST, member, 0);
        assertTrue(added.outcomes.get(0));
        assertEquals(AppScreen.ADD_BLACKLIST, added.<ServiceRequest>value().getFeature());

        SignedInHost.Heard list = ask(AppScreen.GET_BLACKLIST, null, 0);
        assertTrue(list.outcomes.get(0));
        CallerContact listed = list.<ServiceRequest>value().getContacts().get(0);
        assertEquals("505555555 Spam Caller", listed.getMsisdn() + " " + listed.getName());

        SignedInHost.Heard removed = ask(AppScreen.REMOVE_BLACKLIST, member, 3);
        assertTrue(removed.outcomes.get(0));
        assertEquals(3, removed.<ServiceRequest>value().getPosition());
        assertFalse(ask(AppScreen.GET_BLACKLIST, null, 0).outcomes.get(0));
    }

    @Test
    public void theOwnNumberIsRefusedWithTheServersMessage() {
        SignedInHost.Heard refused = ask(AppScreen.ADD_BLACKLIST, "[{\"bPartyMsisdn\":\"501234567\",\"bPartyName\":\"Me\"}]", 0);
        assertFalse(refused.outcomes.get(0));
        assertEquals("You cannot blacklist your own number", refused.<ServiceRequest>value().getDescription());
    }
}
