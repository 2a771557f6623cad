// Stand-in for Facebook's ShimmerFrameLayout (com.facebook.shimmer), written for this project.
// b() starts (c() stops) a light band sweeping across the children while the view is attached.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Sweeps a fixed translucent white band across the children once a second while started and
 * attached; unlike the library, it reads no shimmer attributes from XML.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private final Paint zzPaint = new Paint();
    private ValueAnimator zzAnimator;
    private boolean zzStarted;
    private float zzProgress;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        zzPaint.setColor(0x4DFFFFFF);
    }

    public void startShimmer() {
        zzStarted = true;
        zzAnimate();
    }

    public void stopShimmer() {
        zzStarted = false;
        zzStopAnimator();
    }

    private void zzAnimate() {
        if (!zzStarted || zzAnimator != null || !isAttachedToWindow()) {
            return;
        }
        zzAnimator = ValueAnimator.ofFloat(0f, 1f);
        zzAnimator.setDuration(1000);
        zzAnimator.setRepeatCount(ValueAnimator.INFINITE);
        zzAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                zzProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        zzAnimator.start();
    }

    private void zzStopAnimator() {
        if (zzAnimator != null) {
            zzAnimator.cancel();
            zzAnimator = null;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        zzAnimate();
    }

    @Override
    protected void onDetachedFromWindow() {
        zzStopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (zzAnimator != null) {
            float band = getWidth() / 3f;
            float x = -band + zzProgress * (getWidth() + band);
            canvas.drawRect(x, 0, x + band, getHeight(), zzPaint);
        }
    }
}
