// Stand-in for the Android Design Support Library's TextInputLayout (android.support.design.widget), written for this project.
// A vertical layout whose label above the field shows the field's hint.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library, the label is fixed above the field, not floating, and takes only a hint the
 * EditText has when added.
 */
public class TextInputLayout extends LinearLayout {
    private final TextView zzLabel;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        zzLabel = new TextView(context);
        zzLabel.setVisibility(GONE);
        super.addView(zzLabel, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && ((EditText) child).getHint() != null) {
            zzLabel.setText(((EditText) child).getHint());
            zzLabel.setVisibility(VISIBLE);
            ((EditText) child).setHint(null);
        }
        super.addView(child, index, params);
    }

    public void setHintTextAppearance(int resId) {
        zzLabel.setTextAppearance(resId);
    }
}
