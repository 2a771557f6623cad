/*
 * Exercises the authentication screens reached from the mobile-number screen: routing a number to
 * sign-in or registration, password sign-in, account creation with favourite categories and
 * one-time-password confirmation, and password reset with a resent code. Helpers build on one
 * another: enterNumber launches and submits the number, register and forgotPassword start from it,
 * and confirm waits for the server's confirmation and presses its button. Codes are read back from
 * the test server with lastOtp, so the tests never depend on a fixed code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.getprofile.GetProfileReqDto;

/** The sign-up, sign-in and password reset jobs as a user drives them from the mobile-number screen. */
public class AuthJobsTest extends JobScreens {

    /** The number typed on the first screen, then its button. */
    private void enterNumber(String msisdn, Class<? extends BaseFragment> next) {
        activity = launch();
        // The number is typed with its +971 prefix; the next screen must show the same full
        // number.
        type(activity, R.id.mobilenumber, "+971" + msisdn);
        tap(activity, R.id.login_button, next);
    }

    /**
     * The confirmation shows the server's message; its button leads on. It does not say it is the current screen
     * (isAutoSelect), so it is found in the window.
     */
    private void confirm(String message, Class<? extends BaseFragment> next) {
        View shown = activity.getWindow().getDecorView();
        // Both the button and the message are waited for, since the confirmation appears only
        // after the server answers.
        idleUntil(() -> shown.findViewById(R.id.go_to_sign_button) != null && texts(shown).contains(message));
        // The button reads OK when it leads home after verification and Sign in when it leads back
        // to sign-in after a reset.
        assertEquals(next == HomeFragment.class ? "OK" : "Sign in", ((TextView) shown.findViewById(R.id.go_to_sign_button)).getText().toString());
        shown.findViewById(R.id.go_to_sign_button).performClick();
        idleUntil(() -> next.isInstance(activity.currentFragment));
    }

    private String error(int id) {
        // String.valueOf turns a missing error into "null", so the equals checks inside idleUntil
        // can run before any error is set.
        return String.valueOf(((EditText) view(activity, id)).getError());
    }

    private String textOf(int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void aRegisteredNumberAsksForThePasswordAndANewOneForAnAccount() {
        enterNumber("501234567", SignInPresenter.class);
        assertEquals("+971501234567", textOf(R.id.sign_in_mobilenumber));
        enterNumber("509876543", RegisterFragment.class);
        assertEquals("+971509876543", textOf(R.id.register_mobilenumber));
    }

    @Test
    public void theRightPasswordTakesTheSubscriberHome() {
        MainActivity rotated = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();   // gone before a rotation
        enterNumber("501234567", SignInPresenter.class);
        type(activity, R.id.sign_in_password, "Wrong@123");
        view(activity, R.id.sign_in_confirm).performClick();
        // The wrong password must leave an error on the field before the right one is tried.
        idleUntil(() -> error(R.id.sign_in_password).equals("Incorrect password"));
        type(activity, R.id.sign_in_password, "Pass@1234");
        tap(activity, R.id.sign_in_confirm, HomeFragment.class);
        assertTrue(host().getSession().getUserSettings().isActive());
        assertTrue(shadowOf(activity).getNextStartedService() != null);   // the like sync, started by the screen shown
        assertNull(shadowOf(rotated).getNextStartedService());   // and not again by the one gone before
    }

    /** A new number's account form filled in (favourite categories ticked), then sent. */
    private void register(String msisdn) {
        enterNumber(msisdn, RegisterFragment.class);
        tap(activity, R.id.create_my_account_button, AccountCreationPresenter.class);
        type(activity, R.id.account_name, "Mona Saleh");
        type(activity, R.id.account_email, "mona@example.com");
        type(activity, R.id.account_password, "Mona@2024");
        type(activity, R.id.account_confirm_password, "Mona@2024");
        RecyclerView categories = view(activity, R.id.create_my_account_recycler_view);
        // The four categories load from the server, so the test waits for all rows before ticking
        // the first and third.
        idleUntil(() -> categories.getChildCount() == 4);
        categories.getChildAt(0).performClick();
        categories.getChildAt(2).performClick();
        tap(activity, R.id.myaccount_button, SimpleRegisterFragment.class);
    }

    @Test
    public void aNewNumberRegistersWithItsFavouriteCategories() {
        register("509876543");
        assertEquals("Registration successful: enter the one-time password sent to 509876543", textOf(R.id.register_otp_msg));
    }

    @Test
    public void theCodeConfirmsTheAccountAndItsConfirmationSignsIn() {
        register("509876543");
        type(activity, R.id.register_otp_code, server.lastOtp("509876543"));
        view(activity, R.id.register_otp_button).performClick();
        confirm("Mobile number verified: your account is active", HomeFragment.class);
        Heard profile = new Heard();
        GetProfileReqDto request = new GetProfileReqDto();
        request.setIdentifier("GetUserDetails");
        host().getPlayerHandler().getWishListService().getProfile(request, profile);
        // await's result must be true before the profile value is read.
        assertTrue(profile.await());
        ProfileDetails account = profile.<LabeledValue<ProfileDetails>>value().getValue();
        // The rows ticked at positions 0 and 2 in register come back as the category ids "1,3".
        assertEquals(List.of("Mona Saleh", "mona@example.com", "1,3"), List.of(account.getName(), account.getEmail(), account.getCategoryId()));
    }

    /** Sign-in's "Forgot password", then the request for a code by SMS. */
    private void forgotPassword(String msisdn) {
        enterNumber(msisdn, SignInPresenter.class);
        tap(activity, R.id.signin_forgot_password, ForgotPasswordFragment.class);
        assertEquals("+971" + msisdn, textOf(R.id.forgot_password_mobilenumber));
        // Asking for a code by SMS leads to the reset screen.
        tap(activity, R.id.forgot_password_verification_code, ResetPasswordFragment.class);
    }

    /** The code and the new password twice, then Reset. */
    private void reset(String code, String password) {
        type(activity, R.id.reset_verification_code, code);
        type(activity, R.id.new_password, password);
        type(activity, R.id.reset_confirm_password, password);
        view(activity, R.id.reset_password_button).performClick();
    }

    @Test
    public void forgotPasswordSendsTheCodeThatResetsThePassword() {
        forgotPassword("502345678");
        reset(server.lastOtp("502345678"), "Sara@9999");
        confirm("Password reset successfully", SignInPresenter.class);
    }

    @Test
    public void aResentCodeReplacesTheFirstAndTheNewPasswordSignsIn() {
        forgotPassword("502345678");
        String first = server.lastOtp("502345678");
        do {   // a new code may by chance be the first one again
            // The toast record is cleared each round so the wait matches this round's toast, not
            // an earlier one.
            ShadowToast.reset();
            view(activity, R.id.resendOTP).performClick();
            idleUntil(() -> ShadowToast.showedToast("One-time password sent to 502345678"));
        } while (first.equals(server.lastOtp("502345678")));
        // The replaced first code must now be refused with an error on the code field.
        reset(first, "Sara@9999");
        idleUntil(() -> error(R.id.reset_verification_code).equals("The one-time password is wrong or has expired"));
        reset(server.lastOtp("502345678"), "Sara@9999");
        confirm("Password reset successfully", SignInPresenter.class);
        // The confirmation led back to sign-in, where the new password must reach home.
        type(activity, R.id.sign_in_password, "Sara@9999");
        tap(activity, R.id.sign_in_confirm, HomeFragment.class);
    }
}
