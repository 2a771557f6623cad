/*
 * Draws a centred row of circles, one for each adapter page of the attached ViewPager, filling the
 * circle at getCurrentItem and outlining the rest. setViewPager registers the view as the pager's
 * page listener, and only onPageSelected acts on it, by invalidating, so the filled dot jumps on
 * selection instead of sliding while the user drags. The page count and the current item are read
 * again in every onDraw, so the view keeps no copy of the pager's state.
 */
package com.talmedex.rbt.etisalat.mvp.banner.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** The banner pager's dots: one circle per page of its ViewPager, the current page's filled. */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

  private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float radius = 3;
  private ViewPager viewPager;

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    stroke.setStyle(Paint.Style.STROKE);
    stroke.setColor(Color.WHITE);
    fill.setStyle(Paint.Style.FILL);
    fill.setColor(Color.WHITE);
  }

  public void setStrokeWidth(float width) {
    stroke.setStrokeWidth(width);
    invalidate();
  }

  public void setRadius(float radius) {
    this.radius = radius;
    requestLayout();
  }

  /**
   * pager must not be null; the old pager's listener is removed first so that pager stops
   * redrawing this view.
   */
  public void setViewPager(ViewPager pager) {
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    viewPager = pager;
    viewPager.addOnPageChangeListener(this);
    invalidate();
  }

  /** As wide as it is given, as high as a circle. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) Math.ceil(radius * 2 + stroke.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    float step = radius * 4;
    // Centres the row: for width 100, radius 3 and 3 pages, step is 12, left is 38 and the centres
    // fall at 38, 50 and 62.
    float left = (getWidth() - step * (count - 1)) / 2f;
    float y = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      canvas.drawCircle(left + i * step, y, radius, i == viewPager.getCurrentItem() ? fill : stroke);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
