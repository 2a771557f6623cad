package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Caller groups (J43-J45): the list, creating a group, changing its members and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class CallerGroupsTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static CallerContact contact(String msisdn, String name) {
        CallerContact contact = new CallerContact();
        contact.setMsisdn(msisdn);
        contact.setName(name);
        return contact;
    }

    /** The groups screen's list: each group as "name: msisdn/name, ...". */
    private List<String> groups() {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new CallerGroupModel(host, screen).requestData(new CallerGroup());
        assertTrue(screen.await());
        List<String> out = new ArrayList<>();
        for (CallerGroup group : screen.<CallerGroup>value().getGroups()) {
            StringBuilder line = new StringBuilder(group.getGroupName()).append(":");
            for (CallerContact member : group.getMembers()) line.append(' ').append(member.getMsisdn()).append('/').append(member.getName());
            out.add(line.toString());
        }
        return out;
    }

    private SignedInHost.Heard save(CallerGroup group) {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new CallerGroupUpdateModel(host, screen).submit(group);
        screen.await();
        return screen;
    }

    @Test
    public void theGroupsScreenListsEachGroupWithItsMembers() {
        assertEquals(List.of("Family: 502345678/Sara Ali 503456789/Omar Saeed"), groups());
    }

    @Test
    public void aGroupIsCreatedThenItsMembersChangedThenItIsDeleted() {
        CallerGroup created = new CallerGroup();
        created.setFeature(AppScreen.CREATE_GROUP);
        created.setGroupName("Work");
        created.setMemberDetails("[{\"msisdn\":\"504000001\",\"memberName\":\"Ali\"},{\"msisdn\":\"504000002\",\"memberName\":\"Huda\"}]");
        assertTrue(save(created).outcomes.get(0));
        assertEquals("Work: 504000001/Ali 504000002/Huda", groups().get(1));

        SignedInHost.Heard list = new SignedInHost.Heard();
        new CallerGroupModel(host, list).requestData(new CallerGroup());
        assertTrue(list.await());
        CallerGroup work = list.<CallerGroup>value().getGroups().get(1);
        work.setFeature(AppScreen.UPDATE_GROUP);
        work.setOriginalMembers(work.getMembers());
        work.setMembers(List.of(work.getMembers().get(0), contact("504000003", "Zaid")));
        assertTrue(save(work).outcomes.get(0));
        assertEquals("Work: 504000001/Ali 504000003/Zaid", groups().get(1));

        SignedInHost.Heard deleted = new SignedInHost.Heard();
        new ViewGroupModel(host, deleted).submit(work);
        assertTrue(deleted.await());
        assertEquals(List.of("Family: 502345678/Sara Ali 503456789/Omar Saeed"), groups());
    }

    @Test
    public void aSecondGroupOfTheSameNameIsRefusedWithTheServersMessage() {
        CallerGroup again = new CallerGroup();
        again.setFeature(AppScreen.CREATE_GROUP);
        again.setGroupName("Family");
        again.setMemberDetails("[{\"msisdn\":\"504000001\",\"memberName\":\"Ali\"}]");
        SignedInHost.Heard screen = save(again);
        assertFalse(screen.outcomes.get(0));
        assertEquals("You already have a group Family", screen.<CallerGroup>value().getDescription());
    }
}
