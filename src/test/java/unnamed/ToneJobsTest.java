package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import org.junit.Test;

/** The shared tone jobs: a tone's like heart; its price before it is bought is ApiJobsTest's refused purchase. */
public class ToneJobsTest extends JobScreens {

    /** Signs in, starts the app and opens the player on home's card of that tone. */
    private void playerOf(String tone) {
        start();
        tapIn(activity, tone, R.id.card_view_image);
        settle(TonePlayerFragment.class);
    }

    private int heart() {
        // The drawable resource the heart's background was created from tells liked from unliked.
        return shadowOf(((ImageView) view(activity, R.id.player_like_image)).getBackground()).getCreatedFromResId();
    }

    private String likes() {
        return ((TextView) view(activity, R.id.player_like_count)).getText().toString();
    }

    @Test
    public void theHeartOfALikedToneUnlikesAndLikesItAgain() {
        playerOf("Desert Rose");   // the subscriber likes it (the server's liked tunes)
        assertEquals(R.drawable.like_selected, heart());
        assertEquals("41", likes());
        view(activity, R.id.player_like_layout).performClick();
        assertEquals(R.drawable.like_unselected, heart());
        assertEquals("40", likes());
        view(activity, R.id.player_like_layout).performClick();
        assertEquals(R.drawable.like_selected, heart());
        assertEquals("41", likes());
    }
}
