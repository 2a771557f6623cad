// Stand-in for the Android Support Library's Toolbar (android.support.v7.widget), written for this project.
// A horizontal bar: the title (when set) comes first, then the views it holds.
package android.support.v7.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private TextView zzTitle;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitle(CharSequence title) {
        if (zzTitle == null) {
            zzTitle = new TextView(getContext());
            zzTitle.setSingleLine();
            addView(zzTitle, 0);
        }
        zzTitle.setText(title);
        zzTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public CharSequence getTitle() {
        return zzTitle == null ? null : zzTitle.getText();
    }
}
