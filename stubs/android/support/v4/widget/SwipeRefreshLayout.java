// Stand-in for the Android Support Library's SwipeRefreshLayout (android.support.v4.widget), written for this project.
// A downward pull of the content (when it is scrolled to its top) starts a refresh.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener zzListener;
    private boolean zzRefreshing;
    private float zzDownY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        zzListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // Only stores the flag and draws nothing, whereas the library also shows or hides its
        // progress spinner here.
        zzRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return zzRefreshing;
    }

    private boolean zzCanPull() {
        return isEnabled() && !zzRefreshing && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!zzCanPull()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            zzDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - zzDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            zzDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && zzCanPull()
                && ev.getY() - zzDownY > 64 * getResources().getDisplayMetrics().density) {
            zzRefreshing = true;
            if (zzListener != null) {
                zzListener.onRefresh();
            }
        }
        return zzCanPull() || super.onTouchEvent(ev);
    }
}
