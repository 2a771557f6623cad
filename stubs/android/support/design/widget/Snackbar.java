// Stand-in for the Android Design Support Library's Snackbar (android.support.design.widget), written for this project.
// Shows a bar with the message (and an action button) at the bottom of the nearest suitable parent.
package android.support.design.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Adds the bar straight to the parent, with no animation, swipe-to-dismiss or queue as the library
 * has, so several bars can show at once.
 */
public final class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup zzParent;
    private final LinearLayout zzBar;
    private final int zzDuration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        zzParent = parent;
        zzDuration = duration;
        Context context = parent.getContext();
        zzBar = new LinearLayout(context);
        zzBar.setBackgroundColor(0xFF323232);
        zzBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(0xFFFFFFFF);
        zzBar.addView(message, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; ) {
            if (v instanceof CoordinatorLayout || (v instanceof FrameLayout && v.getId() == android.R.id.content)) {
                fallback = (ViewGroup) v;
                break;
            }
            if (v instanceof FrameLayout) {
                fallback = (ViewGroup) v;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        if (fallback == null && view instanceof ViewGroup) {
            fallback = (ViewGroup) view;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(fallback, text, duration);
    }

    /**
     * Each call adds another button, even with a null listener; the library keeps one action view
     * and hides it for a null listener or empty text.
     */
    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button action = new Button(zzParent.getContext());
        action.setText(text);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        zzBar.addView(action);
        return this;
    }

    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        zzParent.addView(zzBar, lp);
        if (zzDuration != LENGTH_INDEFINITE) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, zzDuration == LENGTH_SHORT ? 1500 : zzDuration == LENGTH_LONG ? 2750 : zzDuration);
        }
    }

    public void dismiss() {
        zzParent.removeView(zzBar);
    }
}
