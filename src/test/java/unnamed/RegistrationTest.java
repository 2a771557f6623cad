package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J19-J20: a new number registers (favourite categories from the app settings), confirms the code sent by SMS and is
 * signed in with its password by the confirmation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AuthTestSupport {

    private static final String NUMBER = "509876543";

    /** The create-account screen's step: what the model told the screen. */
    private Heard<AccountData> register(String password) {
        Heard<AccountData> heard = new Heard<>();
        AccountData account = new AccountData();
        account.setMobileNumber(NUMBER);
        account.setPassword(password);
        account.setName("Mona Saleh");
        account.setEmail("mona@example.com");
        account.setSelectedIds("1,3");
        new AccountRegisterModel(host, heard).setRequest(account);
        heard.await();
        return heard;
    }

    /** The code step (SimpleRegisterFragment's model): check the code, or (code null) have a new one sent. */
    private Heard<BannerItem> code(String code, String token) {
        Heard<BannerItem> heard = new Heard<>();
        BannerItem item = new BannerItem();
        item.setTitle(code);
        item.setImageUrl(token);
        RegisterOtpModel model = new RegisterOtpModel(host, heard);
        if (code == null) {
            model.submit(item);
        } else {
            model.requestData(item);
        }
        heard.await();
        return heard;
    }

    @Test
    public void aNewNumberRegistersConfirmsItsCodeAndIsSignedIn() {
        validateNumber(NUMBER);
        Heard<AccountData> created = register("Mona@2024");
        assertTrue(created.outcomes.get(0));
        assertEquals("Mona@2024", created.data.getPassword());

        Heard<BannerItem> checked = code(server.lastOtp(NUMBER), created.data.getToken());
        assertTrue(checked.outcomes.get(0));
        assertEquals(AppScreen.CREATE_ACCOUNT, checked.data.getFeature());

        Heard<BannerItem> signedIn = new Heard<>();
        BannerItem account = new BannerItem();
        account.setLinkUrl(created.data.getPassword());
        new PasswordValidationModel(host, signedIn).requestData(account);
        assertTrue(signedIn.await());
        assertTrue(config.getUserSettings().isActive());
        assertEquals(NUMBER, config.getUserSettings().getMsisdn());
    }

    @Test
    public void aWrongCodeIsRefusedAndANewCodeReplacesIt() {
        validateNumber(NUMBER);
        Heard<AccountData> created = register("Mona@2024");
        String first = server.lastOtp(NUMBER);
        String wrong = first.equals("0000") ? "1111" : "0000";
        Heard<BannerItem> refused = code(wrong, created.data.getToken());
        assertFalse(refused.outcomes.get(0));
        assertEquals("The one-time password is wrong or has expired", refused.data.getDescription());

        Heard<BannerItem> resent = code(null, null);
        assertTrue(resent.outcomes.get(0));
        assertEquals(AppScreen.DEFAULT, resent.data.getFeature());
        assertNotEquals(created.data.getToken(), resent.data.getImageUrl());
        assertTrue(code(server.lastOtp(NUMBER), resent.data.getImageUrl()).outcomes.get(0));
    }

    @Test
    public void aPasswordTheServerRefusesLeavesTheNumberUnregistered() {
        validateNumber(NUMBER);
        Heard<AccountData> refused = register("abc");
        assertFalse(refused.outcomes.get(0));
        assertEquals("The password must have at least 6 characters", refused.data.getDescription());
        assertEquals(AppScreen.ACCOUNT_REGISTER, validateNumber(NUMBER).data.getFeature());
    }

    @Test
    public void theFavouriteCategoriesComeFromTheAppSettings() {
        final List<ItemInfo> heard = new ArrayList<>();
        RegistrationCategoryList.load(config, new RegistrationCategoryList.Listener() {
            @Override
            public void onCategoriesLoaded(List<ItemInfo> items) {
                heard.addAll(items);
            }
        });
        SignedInHost.idleUntil(() -> !heard.isEmpty());
        assertEquals(4, heard.size());
        assertEquals("1", heard.get(0).getName());
        assertEquals("Arabic", heard.get(0).getArtist());
        assertEquals(4, RegistrationCategoryList.get().getItems().size());
    }
}
