// Stand-in for the Android Support Library's AppCompatActivity (android.support.v7.app), written for this project.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
    private Toolbar zzToolbar;

    /** Takes the toolbar as this activity's action bar; it keeps its own title when it has one. */
    public void setSupportActionBar(Toolbar toolbar) {
        zzToolbar = toolbar;
        if (toolbar != null && toolbar.getTitle() == null) {
            toolbar.setTitle(getTitle());
        }
    }
}
