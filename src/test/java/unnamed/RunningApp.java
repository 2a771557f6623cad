package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talmedex.rbt.EtisalatApp;
import com.talmedex.rbt.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import crbtstub.CrbtServer;
import talvemex.com.crbtframework.api.apitask.dto.passwordvalidation.PasswordValidationReqDto;
import talvemex.com.crbtframework.api.apitask.dto.subscribervalidation.SubscriberValidationReqDto;

/**
 * The app as Android starts it (EtisalatApp from the manifest, then the launcher activity) against the CRBT stand-in,
 * which runs before the app starts and is fresh for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {

    /**
     * Static so the class-level start and stop can reach it. It is replaced after every test.
     */
    protected static CrbtServer server;

    /** MainActivity's restart and language toggle end in System.exit(0): here that call throws this instead. */
    public static class ExitCalled extends SecurityException {
    }

    @BeforeClass
    public static void startServer() {
        // MainActivity's System.exit would end the JVM running the tests. This manager turns that
        // call into ExitCalled instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }

            // Left empty so every other permission check passes.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        // The shared link in SongOptionsTest expects this port, and Start uses the same one.
        server = CrbtServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        // Takes the manager away so System.exit works again once the class is done.
        System.setSecurityManager(null);
        server.stop();
    }

    @After
    public void freshServer() {
        // The app's API processor is shut down before the server goes. A new server on the same
        // port then gives the next test a fresh state.
        CRBTAPIProcessor.getInstance(RuntimeEnvironment.getApplication()).shutdown();
        server.stop();
        server = CrbtServer.start(18080);
    }

    /** The app's host once its settings are loaded. */
    protected static ConnectionManager host() {
        EtisalatApp app = (EtisalatApp) RuntimeEnvironment.getApplication();
        // A non-null session is taken as the sign that the settings were loaded.
        idleUntil(() -> app.getEtisalatContext().getSession() != null);
        return app.getEtisalatContext();
    }

    /** Signs the subscriber in the app's way (number, then password) and keeps the session, as a previous run would. */
    protected static void signIn(String msisdn, String password) {
        ServiceFactory services = host().getPlayerHandler();
        SubscriberValidationReqDto number = new SubscriberValidationReqDto();
        number.setMsisdn(msisdn);
        PasswordValidationReqDto request = new PasswordValidationReqDto();
        request.setPassword(password);
        ResultCallback<LabeledValue> signedIn = new ResultCallback<LabeledValue>() {
            @Override
            public void onRequestFailed(LabeledValue error) {
            }

            @Override
            public void onRequestSucceeded(LabeledValue result) {
            }
        };
        // The password is only sent once the number is accepted. Failures are ignored here and
        // surface as the wait below timing out.
        services.getSubscriptionService().authenticate3(number, new ResultCallback<LabeledValue>() {
            @Override
            public void onRequestFailed(LabeledValue error) {
            }

            @Override
            public void onRequestSucceeded(LabeledValue result) {
                services.getDownloadService().validatePassword(request, signedIn);
            }
        });
        idleUntil(() -> host().getSession().getUserSettings().isActive());
    }

    /** Starts the launcher activity and lets it settle on its first screen after the splash. */
    protected static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() leaves the splash showing, so this waits past it.
        idleUntil(() -> activity.currentFragment != null && !(activity.currentFragment instanceof SplashPresenter));
        return activity;
    }

    /** The view of that id in the activity's current screen. */
    protected static <V extends View> V view(BaseActivity activity, int id) {
        // The screen's view contract is its root View.
        V view = ((View) activity.currentFragment.getViewContract()).findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        return view;
    }

    /** Types the text into the screen's field of that id, as the keyboard does. */
    protected static void type(BaseActivity activity, int id, String text) {
        EditText field = view(activity, id);
        // The field takes focus first, as it has when a keyboard types.
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the screen's view of that id and waits until the app is on the screen of that class. */
    protected static <F extends BaseFragment> F tap(BaseActivity activity, int id, Class<F> next) {
        view(activity, id).performClick();
        idleUntil(() -> next.isInstance(activity.currentFragment));
        return next.cast(activity.currentFragment);
    }

    /** The texts the view shows, depth first (TextViews, buttons included, that are shown). */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view ends its branch: none of its children are read, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first shown view of that type in the view's tree, or null. */
    protected static <V extends View> V find(View view, Class<V> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown TextView (buttons included) in the view's tree whose text is this, or null. */
    protected static TextView shownText(View view, String text) {
        // contentEquals compares the shown CharSequence, spanned text included, without converting
        // it first.
        TextView found = view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.contentEquals(((TextView) view).getText()) ? (TextView) view : null;
        // Depth first; the search stops at the first match.
        for (int i = 0; found == null && view.getVisibility() == View.VISIBLE && view instanceof ViewGroup
                && i < ((ViewGroup) view).getChildCount(); i++) {
            found = shownText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Waits for a list item (row, card) showing this text, then taps its view of that id (its image, heart...). */
    protected static void tapIn(BaseActivity activity, String text, int id) {
        inRow(activity, text, id).performClick();
    }

    /** The view of that id in the shown list item (row, card, box) that shows this text, once it is shown. */
    protected static View inRow(BaseActivity activity, String text, int id) {
        // The tree is searched twice: once to wait for the text, then to take its view.
        idleUntil(() -> shownText(activity.getWindow().getDecorView(), text) != null);
        View item = shownText(activity.getWindow().getDecorView(), text);
        // Climbs from the text to the nearest ancestor holding a view of that id. That ancestor
        // counts as the row, and its first view of that id is returned.
        while (item.findViewById(id) == null) {
            item = (View) item.getParent();
        }
        return item.findViewById(id);
    }

    /**
     * What a screen (Callback), a tab's listener (TabPresenterListener) or the API layer (ResultCallback) heard: true
     * for a success, with what.
     */
    static class Heard implements Callback, TabPresenterListener, ResultCallback {
        /**
         * Every callback adds one entry; await demands exactly one.
         */
        final List<Boolean> outcomes = new ArrayList<>();
        /**
         * Holds only the last answer heard.
         */
        Object value;

        @Override
        public void onSuccess(Object data) {
            value = data;
            outcomes.add(true);
        }

        @Override
        public void onFailure(Object data) {
            value = data;
            outcomes.add(false);
        }

        @Override
        public void onRequestSucceeded(Object data) {
            onSuccess(data);
        }

        @Override
        public void onRequestFailed(Object data) {
            onFailure(data);
        }

        /** Idles the main looper until the one answer came; true for a success. */
        boolean await() {
            idleUntil(() -> !outcomes.isEmpty());
            // A second answer arriving before this check fails the test. Answers arriving after it
            // go unseen.
            assertTrue("one answer: " + outcomes, outcomes.size() == 1);
            return outcomes.get(0);
        }

        <T> T value() {
            // Unchecked cast: a wrong T only fails where the caller uses the value.
            return (T) value;
        }
    }

    /** Idles the main looper (where the app's answers arrive) until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) {
        // Each round runs the main looper's due tasks, then sleeps so background threads can
        // answer. 750 rounds of 20 ms is about 15 s of sleep before the assertion fails.
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
