// Stand-in for the Android Design Support Library's TabLayout (android.support.design.widget), written for this project.
// A strip (child 0, a LinearLayout) of clickable tab views; setupWithViewPager keeps tabs and pages in step.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays tabs out as a LinearLayout of views inside a scroll view; unlike the library it reads no
 * tab attributes from XML (mode, gravity, indicator, text colors), draws its indicator with no
 * sliding animation, and does not move the indicator while a pager is being swiped.
 */
public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        final TabLayout zzParent;
        final LinearLayout zzView;
        final TextView zzTextView;
        private CharSequence zzText;
        private View zzCustom;
        int zzPosition = -1;

        Tab(TabLayout parent) {
            zzParent = parent;
            Context context = parent.getContext();
            zzView = new LinearLayout(context);
            zzView.setOrientation(LinearLayout.VERTICAL);
            zzView.setGravity(Gravity.CENTER);
            zzView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
            zzTextView = new TextView(context);
            zzTextView.setGravity(Gravity.CENTER);
            if (parent.zzColors != null) {
                zzTextView.setTextColor(parent.zzColors);
            }
            zzView.addView(zzTextView);
        }

        public Tab setText(CharSequence text) {
            zzText = text;
            zzTextView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return zzText;
        }

        public Tab setCustomView(View view) {
            if (zzCustom != null) {
                zzView.removeView(zzCustom);
            }
            zzCustom = view;
            zzTextView.setVisibility(view == null ? VISIBLE : GONE);
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                zzView.addView(view);
            }
            return this;
        }

        public View getCustomView() {
            return zzCustom;
        }

        public int getPosition() {
            return zzPosition;
        }

        public void select() {
            zzParent.zzSelect(this);
        }

        public boolean isSelected() {
            return zzParent.zzSelected == this;
        }
    }

    private final LinearLayout zzStrip;
    private final List<Tab> zzTabs = new ArrayList<>();
    Tab zzSelected;
    private final List<OnTabSelectedListener> zzListeners = new ArrayList<>();
    private OnTabSelectedListener zzSetListener;
    private int zzMode = MODE_FIXED, zzGravity = GRAVITY_FILL;
    ColorStateList zzColors;
    private final Paint zzIndicator = new Paint();
    private int zzIndicatorHeight;
    private ViewPager zzPager;
    private PagerAdapter zzAdapter;
    private ViewPager.OnPageChangeListener zzPageListener;
    private OnTabSelectedListener zzPagerTabListener;
    private final DataSetObserver zzObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            zzPopulateFromPager();
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        zzStrip = new LinearLayout(context);
        super.addView(zzStrip, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        zzIndicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        // The indicator starts black, where the library's default style takes the theme's accent
        // color.
        zzIndicator.setColor(0xFF000000);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, zzTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.zzPosition = zzTabs.size();
        zzTabs.add(tab);
        zzStrip.addView(tab.zzView, zzTabParams());
        if (setSelected) {
            tab.select();
        }
    }

    public int getTabCount() {
        return zzTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= zzTabs.size() ? null : zzTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return zzSelected != null ? zzSelected.zzPosition : -1;
    }

    public void setTabMode(int mode) {
        zzMode = mode;
        zzRelayoutTabs();
    }

    public void setTabGravity(int gravity) {
        zzGravity = gravity;
        zzRelayoutTabs();
    }

    public void setSelectedTabIndicatorColor(int color) {
        zzIndicator.setColor(color);
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        zzIndicatorHeight = height;
        invalidate();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        zzColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor});
        for (Tab tab : zzTabs) {
            tab.zzTextView.setTextColor(zzColors);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (zzSetListener != null) {
            zzListeners.remove(zzSetListener);
        }
        zzSetListener = listener;
        if (listener != null) {
            zzListeners.add(listener);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (zzPager != null) {
            zzPager.removeOnPageChangeListener(zzPageListener);
            zzListeners.remove(zzPagerTabListener);
        }
        if (zzAdapter != null) {
            zzAdapter.unregisterDataSetObserver(zzObserver);
        }
        zzPager = viewPager;
        zzAdapter = null;
        if (viewPager == null) {
            return;
        }
        zzPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (getSelectedTabPosition() != position && position < getTabCount()) {
                    getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(zzPageListener);
        zzPagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                zzPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        zzListeners.add(zzPagerTabListener);
        zzAdapter = viewPager.getAdapter();
        if (zzAdapter != null) {
            zzAdapter.registerDataSetObserver(zzObserver);
        }
        zzPopulateFromPager();
    }

    /** One tab per page, titled by the adapter; the pager's page is the selected tab. */
    private void zzPopulateFromPager() {
        zzStrip.removeAllViews();
        for (Tab tab : zzTabs) {
            tab.zzPosition = -1;
        }
        zzTabs.clear();
        zzSelected = null;
        if (zzAdapter == null) {
            return;
        }
        int count = zzAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(zzAdapter.getPageTitle(i)), false);
        }
        int current = zzPager.getCurrentItem();
        if (count > 0 && current != getSelectedTabPosition() && current < count) {
            getTabAt(current).select();
        }
    }

    void zzSelect(Tab tab) {
        Tab current = zzSelected;
        if (current == tab) {
            if (current != null) {
                for (OnTabSelectedListener l : new ArrayList<>(zzListeners)) {
                    l.onTabReselected(current);
                }
            }
            return;
        }
        if (current != null) {
            current.zzView.setSelected(false);
        }
        if (tab != null) {
            tab.zzView.setSelected(true);
        }
        if (current != null) {
            for (OnTabSelectedListener l : new ArrayList<>(zzListeners)) {
                l.onTabUnselected(current);
            }
        }
        zzSelected = tab;
        if (tab != null) {
            for (OnTabSelectedListener l : new ArrayList<>(zzListeners)) {
                l.onTabSelected(tab);
            }
        }
        invalidate();
    }

    private LinearLayout.LayoutParams zzTabParams() {
        // GRAVITY_CENTER only gives wrap-content tabs here; nothing centers them in the strip, so
        // they sit at the start, while the library centers fixed tabs with this gravity.
        return zzMode == MODE_FIXED && zzGravity == GRAVITY_FILL
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void zzRelayoutTabs() {
        for (Tab tab : zzTabs) {
            tab.zzView.setLayoutParams(zzTabParams());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (zzSelected != null && zzIndicatorHeight > 0) {
            View v = zzSelected.zzView;
            canvas.drawRect(v.getLeft(), getHeight() - zzIndicatorHeight, v.getRight(), getHeight(), zzIndicator);
        }
    }
}
