package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Salati (J63): the tone's price until the subscriber has Salati; subscribing is charged. */
@RunWith(RobolectricTestRunner.class)
public class SalatiTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    private Heard ask(boolean subscribe) {
        ToneSummary salati = new ToneSummary();
        salati.setToneId("600001");
        ToneItemEvent page = new ToneItemEvent();
        page.setToneSummary(salati);
        page.setFeature(AppScreen.SALATI);
        Heard screen = new Heard();
        if (subscribe) {
            new SalatiModel(host, screen).setData(page);
        } else {
            new SalatiModel(host, screen).getData(page);
        }
        screen.await();
        return screen;
    }

    @Test
    public void thePriceIsShownUntilTheChargedSubscriptionIsActive() {
        Heard status = ask(false);
        assertTrue(status.outcomes.get(0));
        ToneItemEvent shown = status.value();
        assertEquals(3.0, shown.getToneSummary().getPrice(), 0);
        assertEquals("CRBT_WEEKLY", shown.getUrl());
        assertFalse(host.getSession().getUserSettings().isPrepaid());

        Heard refused = ask(true);
        assertFalse(refused.outcomes.get(0));
        assertEquals("Insufficient balance to complete the request", refused.<ToneItemEvent>value().getDescription());

        server.setPaying("501234567", true);
        Heard subscribed = ask(true);
        assertTrue(subscribed.outcomes.get(0));
        assertEquals("Salati activated", subscribed.<ToneItemEvent>value().getDescription());

        Heard active = ask(false);
        assertTrue(active.outcomes.get(0));
        assertTrue(host.getSession().getUserSettings().isPrepaid());
        assertNull(active.<ToneItemEvent>value().getUrl());
    }
}
