/*
 * Builds a small view whose version label stays hidden until the user taps its layout in a fast
 * burst. Each tap asks a ClickRateLimiter whether it belongs to that burst, then shows or hides
 * the label. Callers attach the view returned by getView().
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class AppVersionView implements View.OnClickListener {

    private static final Logger2 logger = Logger2.forClass(AppVersionView.class);

    private final View rootView, appVersionLayout;
    private final TextView versionText;
    private final ClickRateLimiter clickLimiter = new ClickRateLimiter();

    public AppVersionView(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so whoever calls getView() must add the root to a hierarchy.
        rootView = mInflater.inflate(R.layout.app_version, null);

        versionText = (TextView) rootView.findViewById(R.id.version_textview);
        appVersionLayout = rootView.findViewById(R.id.app_version_layout);

        appVersionLayout.setOnClickListener(this);
        versionText.setText("TuneApp Version: " + context.getString(R.string.app_version));

        // Hidden from the start, so only onClick can reveal the label.
        versionText.setVisibility(View.GONE);
    }

    public View getView() {
        return rootView;

    }

    @Override
    public void onClick(View v) {
        // the version text shows only after a burst of rapid clicks
        if (clickLimiter.isRapidClick()) {
            versionText.setVisibility(View.VISIBLE);
        } else {
            versionText.setVisibility(View.GONE);
        }
    }
}
