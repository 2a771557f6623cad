/*
 * Checks that the copy-tone, caller-group and blacklist models turn a server refusal into a failed
 * answer that carries the server's text. Each test signs in the seed subscriber, builds one
 * request, hands it with a fresh Heard to a new model, and reads the message back through refusal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;

/** The server's refusals the caller-group, blacklist and copy jobs (GroupsBlacklistCopyJobsTest) show, through their models. */
public class GroupsBlacklistCopyRefusalsTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    /** The model's one answer: a failure, with the server's message. */
    private static String refusal(Heard screen) {
        // Asserting the failure before reading the value stops a successful answer that happens to
        // carry a description from passing.
        assertFalse(screen.await());
        return screen.<ViewData>value().getDescription();
    }

    @Test
    public void aNumberWithoutCallerTunesIsRefusedWhenItsTunesAreAskedToCopy() {
        CopyToneData friend = new CopyToneData();
        friend.setMsisdn("509999999");
        Heard screen = new Heard();
        new CopyToneListModel(host, screen).loadData(friend);
        assertEquals("509999999 is not a caller tunes subscriber", refusal(screen));
    }

    @Test
    public void aSecondGroupOfTheSameNameIsRefused() {
        CallerGroup again = new CallerGroup();
        // The feature picks the group job; the group name Family must already belong to the
        // signed-in subscriber for the expected message to come back.
        again.setFeature(AppScreen.CREATE_GROUP);
        again.setGroupName("Family");
        again.setMemberDetails("[{\"msisdn\":\"504000001\",\"memberName\":\"Ali\"}]");
        Heard screen = new Heard();
        new CallerGroupUpdateModel(host, screen).submit(again);
        assertEquals("You already have a group Family", refusal(screen));
    }

    @Test
    public void theOwnNumberIsRefusedForTheBlacklist() {
        ServiceRequest request = new ServiceRequest();
        request.setFeature(AppScreen.ADD_BLACKLIST);
        // The blacklisted number is the signed-in subscriber's own 501234567, which is what the
        // server refuses.
        request.setMemberJson("[{\"bPartyMsisdn\":\"501234567\",\"bPartyName\":\"Me\"}]");
        Heard screen = new Heard();
        new BlacklistModel(host, screen).requestData(request);
        assertEquals("You cannot blacklist your own number", refusal(screen));
    }
}
