/*
 * Walks a user's route from launch through sign-in to the home screen, each footer tab, the
 * account list, a wishlist row and back home, on a fixed-size device. Before each touch, touch
 * lets the main looper run, checks every visible control of the current screen with controlsShow,
 * then sends a press and release at the target's middle and waits with settle for the expected
 * fragment. controlsShow and reached share taker, which hit-tests the window from the topmost
 * child down, and within, which climbs parents.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import com.talmedex.rbt.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The screens a user reaches by touch from the start, on a phone of 360 by 740 dp: on each, every control shows with a
 * size, on the screen (or in a list or page that scrolls), and a touch at its middle reaches it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends JobScreens {

    @Test
    public void theControlsWithinThreeTouchesOfTheStartShowAndTakeATouch() {
        // The inherited activity field is set first because type and view read it for the rest of
        // the walk.
        activity = launch();
        touch(R.id.mobilenumber, SubscriberValidationFragment.class);
        type(activity, R.id.mobilenumber, "+971501234567");
        touch(R.id.login_button, SignInPresenter.class);
        touch(R.id.sign_in_password, SignInPresenter.class);
        type(activity, R.id.sign_in_password, "Pass@1234");
        touch(R.id.sign_in_confirm, HomeFragment.class);
        touch(R.id.layout_footer_search, SongCatcherFragment.class);
        touch(R.id.layout_footer_diy, DiyFragment.class);
        touch(R.id.layout_footer_salati, SalatiPlayerFragment.class);
        touch(R.id.layout_footer_deals, DealsFragment.class);
        touch(R.id.myaccount_icon_holder, AccountFragment.class);
        // A row has no id of its own, so it is fetched from its list and passed to the View
        // overload; reached accepts it because its list is the view that takes the touch.
        ListView items = view(activity, R.id.account_listview);
        touch(items.getChildAt(0), WishlistFragment.class);
        touch(R.id.back_button_layout, AccountFragment.class);
        touch(R.id.layout_footer_home, HomeFragment.class);
    }

    /** Checks the screen's controls, then touches the middle of the one of that id and waits for the screen it leads to. */
    private void touch(int id, Class<? extends BaseFragment> next) {
        // findViewById gives null when the screen has no such id; the View overload turns that
        // into the "no control" failure rather than a crash.
        touch(screen().findViewById(id), next);
    }

    private void touch(View control, Class<? extends BaseFragment> next) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the screen's next frame is laid out
        controlsShow(screen());
        // The null test comes first so reached is never called on a missing control.
        assertTrue("no control", control != null && reached(control));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The middle is taken in window coordinates, e.g. a control at (20, 100) sized 200 by 48
        // gives x 120, y 124.
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the screen's root, so the normal hit-test routes them as it would a
        // finger; they share one down time and the release comes 50 ms later.
        screen().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // a list's tap is taken after the press shows
        settle(next);
    }

    /** Every shown control (clickable, or a field) has a size, lies on the screen unless it scrolls, and takes a touch. */
    private static void controlsShow(View view) {
        // A view that is not VISIBLE is skipped with all its children, since none of them can
        // show.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() || view instanceof EditText) {
            // Views with no id, whose id is not positive, have no resource entry name, so their
            // toString names them in the failure.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View window = view.getRootView();
            // The whole rectangle must fit in the root view, so a control clipped by even a pixel
            // counts as off the screen.
            boolean onScreen = at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth()
                    && at[1] + view.getHeight() <= window.getHeight();
            // A zero-size control passes only when it is a group whose children are all hidden.
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0 || hidesAll(view));
            assertTrue(name + " is off the screen", onScreen || scrolls(view));
            // The hit-test runs only for controls fully on the screen with some height; off-screen
            // ones inside a scrolling parent are not tested.
            assertTrue(name + " is covered", !onScreen || view.getHeight() == 0 || reached(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            controlsShow(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A group whose views the code hid all (none is left to show). */
    private static boolean hidesAll(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        // A leaf or an empty group gives false, so a zero-size plain control still fails the size
        // check.
        return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
    }

    private static boolean scrolls(View view) {
        // The climb ends at the first parent that is not a View, such as the window's root holder,
        // or at null.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof AbsListView || parent instanceof android.support.v7.widget.RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** Whether a touch at the control's middle reaches it: the views over it there take no touch. */
    private static boolean reached(View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Integer halves truncate, so a 201-pixel-wide control at x 0 is probed at x 100.
        View taker = taker(control.getRootView(), at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2);
        // The touch counts as reaching the control when the taker is the control or lies inside
        // it, or when it is a list or other AdapterView that holds the control, as happens for
        // rows.
        return taker != null && (within(taker, control) || taker instanceof AdapterView && within(control, taker));   // a row: its list takes the touch
    }

    /** Whether the view is the group or lies in it. */
    private static boolean within(View view, View group) {
        // The view itself counts as within the group, so a control that takes its own touch
        // passes.
        for (Object in = view; in instanceof View; in = ((View) in).getParent()) {
            if (in == group) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at that point of the window: the last drawn shown clickable view there, deepest first. */
    private static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open, so a point on the right or bottom edge belongs to the next view;
        // hidden subtrees take no touch.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // Children are tried from last to first because later children draw over earlier ones.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View taker = taker(((ViewGroup) view).getChildAt(i), x, y);
            if (taker != null) {
                return taker;
            }
        }
        // When no child there is clickable, the view itself takes the touch only if it is
        // clickable or a field, otherwise its parent is tried.
        return view.isClickable() || view instanceof EditText ? view : null;
    }
}
