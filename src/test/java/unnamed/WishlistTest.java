package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talvemex.com.crbtframework.api.apitask.dto.prebook.PreBookReqDto;

/** The wishlist (J60-J62): add a tune, list the tunes and the pre-orders, remove a tune, cancel a pre-order. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest extends RunningApp {

    private ConnectionManager host;

    @Before
    public void setUp() {
        signIn("501234567", "Pass@1234");
        host = host();
    }

    private Heard addToWishlist(String toneId) {
        ToneSummary tone = new ToneSummary();
        tone.setToneId(toneId);
        tone.setToneName("Ya Habibi Taala");
        tone.setCategoryId(11);
        tone.setToneUrl("http://localhost:18080/media?fileId=t" + toneId + ".mp3");
        tone.setPreviewImageUrl("http://localhost:18080/media?fileId=t" + toneId + ".jpg");
        PageState page = new PageState();
        page.setHandler(tone);
        Heard dialog = new Heard();
        new AddToWishlistModel(host, dialog).loadResults(page);
        dialog.await();
        return dialog;
    }

    private Heard list(DataSource<ContentPage> model, Heard tab) {
        model.getData(new ContentPage());
        tab.await();
        return tab;
    }

    private Heard delete(String ids, AppScreen feature, boolean preOrder) {
        PageState selection = new PageState();
        selection.setLabel(ids);
        selection.setFeature(feature);
        Heard screen = new Heard();
        WishlistDeletePresenter model = new WishlistDeletePresenter(host, screen);
        if (preOrder) {
            model.refreshData(selection);
        } else {
            model.loadData(selection);
        }
        screen.await();
        return screen;
    }

    @Test
    public void aTuneAddedIsListedWithItsFilesUntilItIsRemoved() {
        assertTrue(addToWishlist("100002").outcomes.get(0));
        Heard again = addToWishlist("100002");
        assertFalse(again.outcomes.get(0));
        assertEquals("Already in your wishlist", again.<PageState>value().getDescription());

        Heard tunesTab = new Heard();
        ContentPage tunes = list(new WishlistTonesModel(host, tunesTab), tunesTab).value();
        WishlistItem item = (WishlistItem) tunes.getItems().get(0);
        assertEquals("100002 11 Ya Habibi Taala", item.getToneId() + " " + item.getCategoryId() + " " + item.getToneName());
        assertEquals("http://localhost:18080/media?fileId=t100002.mp3", item.getToneUrl());

        assertTrue(delete(item.getItemKey() + ",", null, false).outcomes.get(0));
        Heard emptyTab = new Heard();
        assertFalse(list(new WishlistTonesModel(host, emptyTab), emptyTab).outcomes.get(0));
    }

    @Test
    public void aPreOrderIsListedUntilItIsCancelled() {
        server.setPaying("501234567", true);
        PreBookReqDto preBook = new PreBookReqDto();
        preBook.setToneId("100101");
        preBook.setToneName("Moonrise");
        Heard booked = new Heard();
        host.getPlayerHandler().getCacheService().resetPassword2(preBook, booked);
        assertTrue(booked.await());

        Heard preOrderTab = new Heard();
        ContentPage preOrders = list(new PreBookingWishlistModel(host, preOrderTab), preOrderTab).value();
        assertEquals("Moonrise", preOrders.getItems().get(0).getToneName());

        assertTrue(delete(((WishlistItem) preOrders.getItems().get(0)).getItemKey() + ",", AppScreen.PRE_BOOKING, true).outcomes.get(0));
        Heard emptyTab = new Heard();
        assertEquals("No pre-booked tunes", list(new PreBookingWishlistModel(host, emptyTab), emptyTab).<ContentPage>value().getDescription());
    }
}
