package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talmedex.rbt.etisalat.mvp.myprofile.cropimage.CropImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * My profile and account (J64-J71): the profile and pack, edits of name, e-mail and categories, the picture, the
 * notification language, the plan upgrade and the history it leaves, unsubscribing, the password.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private ServiceInfo profile() {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new MyProfileModel(host, screen).requestData(null);
        assertTrue(screen.await());
        return screen.value();
    }

    /** A model's answer to its screen after the call: true for a success. */
    private SignedInHost.Heard heard(java.util.function.Consumer<SignedInHost.Heard> call) {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        call.accept(screen);
        screen.await();
        return screen;
    }

    private static ServiceInfo info(String status, String locale, String expiry) {
        ServiceInfo info = new ServiceInfo();
        info.setStatus(status);
        info.setLocale(locale);
        info.setExpiry(expiry);
        return info;
    }

    @Test
    public void theProfileShowsTheSubscriberAndKeepsHisPack() {
        ServiceInfo shown = profile();
        assertEquals("Ahmed Khan 501234567", shown.getBannerUrl() + " " + shown.getLabel());
        assertTrue(shown.isEnabled());
        SignedInHost.idleUntil(() -> "CRBT_WEEKLY".equals(host.getSession().getUserSettings().getPackName()));
        assertEquals(Language.ENGLISH, host.getSession().getUserSettings().getLanguage());
    }

    @Test
    public void anEditedNameEmailOrCategoriesAreShownNextTime() {
        SignedInHost.Heard name = heard(s -> new ChangeUserNameModel(host, s).setData(info("Sara Khan", null, null)));
        assertEquals("Sara Khan", name.<ServiceInfo>value().getBannerUrl());
        SignedInHost.Heard badEmail = heard(s -> new ChangeEmailModel(host, s).setData(info(null, "sara.example.com", null)));
        assertFalse(badEmail.outcomes.get(0));
        assertEquals("Not a valid e-mail address", badEmail.<ServiceInfo>value().getDescription());
        SignedInHost.Heard email = heard(s -> new ChangeEmailModel(host, s).setData(info(null, "sara@example.com", null)));
        assertEquals("sara@example.com", email.<ServiceInfo>value().getRegion());
        SignedInHost.Heard categories = heard(s -> new CategoriesModel2(host, s).submitData(info(null, null, "11,21")));
        assertTrue(categories.outcomes.get(0));

        ServiceInfo shown = profile();
        assertEquals("Sara Khan sara@example.com 11,21", shown.getBannerUrl() + " " + shown.getRegion() + " " + shown.getExpiry());
    }

    @Test
    public void aCroppedPictureIsUploadedAndShownNextTime() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp_image.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent crop = new Intent(RuntimeEnvironment.getApplication(), CropImage.class).putExtra("image-path", picture.getPath())
                .putExtra("aspectX", 1).putExtra("aspectY", 1);
        Activity cropper = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        assertEquals(picture.getPath(), shadowOf(cropper).getResultIntent().getStringExtra("image-path"));
        Bitmap cropped = BitmapFactory.decodeFile(picture.getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());

        ServiceInfo upload = new ServiceInfo();
        upload.setNote(picture.getPath());
        upload.setFeature(AppScreen.PROFILE_IMAGE);
        SignedInHost.Heard uploaded = heard(s -> new MyProfileModel(host, s).submitData(upload));
        assertEquals(AppScreen.PROFILE_IMAGE, uploaded.<ServiceInfo>value().getFeature());
        assertTrue(profile().getReference().startsWith("http://localhost:18080/media?fileId=profile-501234567-"));
    }

    @Test
    public void theNotificationLanguageIsChanged() {
        ServiceInfo arabic = new ServiceInfo();
        arabic.setPrice(Language.ARABIC.getLanguageNumber());
        SignedInHost.Heard changed = heard(s -> new NotificationLanguageModel(host, s).setData(arabic));
        assertTrue(changed.outcomes.get(0));
        assertEquals("Arabic", changed.<ServiceInfo>value().getPrice());
    }

    @Test
    public void anUpgradeIsPricedChargedAndListedInTheHistory() {
        ServiceInfo price = new ServiceInfo();
        price.setFeature(AppScreen.GET_TONE_PRICE);
        assertEquals("15", heard(s -> new UpgradePlanModel(host, s).getData(price)).<ServiceInfo>value().getFooter());
        SignedInHost.Heard refused = heard(s -> new UpgradePlanModel(host, s).setData(new ServiceInfo()));
        assertEquals("Insufficient balance to complete the request", refused.<ServiceInfo>value().getDescription());
        host.server.setPaying("501234567", true);
        assertTrue(heard(s -> new UpgradePlanModel(host, s).setData(new ServiceInfo())).outcomes.get(0));
        assertEquals("CRBT_VIP", host.getSession().getUserSettings().getPackName());

        SubscriptionRecord month = new SubscriptionRecord();
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        month.setToneId(today);
        month.setName(today);
        List<SubscriptionRecord> history = heard(s -> new TransactionModel(host, s, null).getData(month)).<SubscriptionRecord>value().getChildren();
        assertEquals("CRBT_VIP 15", history.get(0).getEnglishToneName() + " " + history.get(0).getAmount());
    }

    @Test
    public void unsubscribingStopsTheService() {
        ServiceInfo shown = profile();
        SignedInHost.idleUntil(() -> host.getSession().getUserSettings().getPackName() != null);
        ((MyProfileModel) new MyProfileModel(host, new SignedInHost.Heard())).unsubscribeFromPack(shown);
        SignedInHost.idleUntil(() -> !heard(s -> host.getPlayerHandler().getCampaignService().getSubscriptionStatus2(null, s))
                .<LabeledValue<SubscriptionStatus>>value().getValue().getActiveCRBTStaus().equals("1"));
        assertFalse(profile().isEnabled());
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOne() {
        ChangePasswordData wrong = new ChangePasswordData();
        wrong.setFeature(AppScreen.CHANGE_PASSWORD);
        wrong.setCurrentPassword("Wrong@1234");
        wrong.setNewPassword("Pass@9999");
        SignedInHost.Heard refused = heard(s -> new ChangePasswordModel(host, s).getData(wrong));
        assertEquals("The old password is incorrect", refused.<ChangePasswordData>value().getDescription());
        ChangePasswordData right = new ChangePasswordData();
        right.setFeature(AppScreen.CHANGE_PASSWORD);
        right.setCurrentPassword("Pass@1234");
        right.setNewPassword("Pass@9999");
        assertTrue(heard(s -> new ChangePasswordModel(host, s).getData(right)).outcomes.get(0));
    }
}
