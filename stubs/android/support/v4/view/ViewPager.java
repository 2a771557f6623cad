// Stand-in for the Android Support Library's ViewPager (android.support.v4.view), written for this project.
// It keeps the pages within the offscreen limit instantiated and shows the current one (no swipe gestures).
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the pages within zzLimit of the current position instantiated in one
 * startUpdate/finishUpdate batch and runs that pass again when the adapter reports a change;
 * unlike the library, pages are not placed side by side.
 */
public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter zzAdapter;
    private int zzCurrent;
    private int zzLimit = 1;
    private OnPageChangeListener zzListener;
    private final List<OnPageChangeListener> zzListeners = new ArrayList<>();
    private final List<Object[]> zzItems = new ArrayList<>(); // {Integer position, Object page}
    private boolean zzPopulating, zzAgain;
    private final DataSetObserver zzObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            zzPopulate();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (zzAdapter != null) {
            zzAdapter.unregisterDataSetObserver(zzObserver);
            zzAdapter.startUpdate(this);
            for (Object[] item : zzItems) {
                zzAdapter.destroyItem(this, (Integer) item[0], item[1]);
            }
            zzAdapter.finishUpdate(this);
            zzItems.clear();
        }
        zzAdapter = adapter;
        zzCurrent = 0;
        if (adapter != null) {
            // Gives the pager a generated id when it has none, whereas the library's ViewPager
            // leaves its id alone, so a FragmentPagerAdapter there fails on a pager without an id.
            if (getId() == NO_ID) {
                setId(generateViewId());
            }
            adapter.registerDataSetObserver(zzObserver);
            zzPopulate();
        }
    }

    public PagerAdapter getAdapter() {
        return zzAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page switches at once, so onPageScrolled and
     * onPageScrollStateChanged are never sent here, unlike the library, which reports scrolling to
     * its listeners.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (zzAdapter == null || zzAdapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, zzAdapter.getCount() - 1));
        boolean changed = item != zzCurrent;
        zzCurrent = item;
        zzPopulate();
        if (changed) {
            if (zzListener != null) {
                zzListener.onPageSelected(item);
            }
            for (OnPageChangeListener l : new ArrayList<>(zzListeners)) {
                l.onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return zzCurrent;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        zzListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        zzListeners.remove(listener);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        zzListener = listener;
    }

    public void setOffscreenPageLimit(int limit) {
        zzLimit = Math.max(1, limit);
        zzPopulate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        zzShowCurrent();
    }

    private Object zzFind(int position) {
        for (Object[] item : zzItems) {
            if ((Integer) item[0] == position) {
                return item[1];
            }
        }
        return null;
    }

    private void zzPopulate() {
        if (zzPopulating) {
            zzAgain = true;
            return;
        }
        zzPopulating = true;
        try {
            do {
                zzAgain = false;
                zzPopulateOnce();
            } while (zzAgain);
        } finally {
            zzPopulating = false;
        }
    }

    private void zzPopulateOnce() {
        if (zzAdapter == null) {
            return;
        }
        int count = zzAdapter.getCount();
        zzCurrent = Math.max(0, Math.min(zzCurrent, count - 1));
        zzAdapter.startUpdate(this);
        for (Iterator<Object[]> it = zzItems.iterator(); it.hasNext(); ) {
            Object[] item = it.next();
            int position = (Integer) item[0];
            if (position >= count || Math.abs(position - zzCurrent) > zzLimit) {
                it.remove();
                zzAdapter.destroyItem(this, position, item[1]);
            }
        }
        for (int p = Math.max(0, zzCurrent - zzLimit); p <= Math.min(count - 1, zzCurrent + zzLimit); p++) {
            if (zzFind(p) == null) {
                zzItems.add(new Object[]{p, zzAdapter.instantiateItem(this, p)});
            }
        }
        if (count > 0) {
            zzAdapter.setPrimaryItem(this, zzCurrent, zzFind(zzCurrent));
        }
        zzAdapter.finishUpdate(this);
        zzShowCurrent();
    }

    private void zzShowCurrent() {
        Object current = zzAdapter == null ? null : zzFind(zzCurrent);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(current != null && zzAdapter.isViewFromObject(child, current) ? VISIBLE : GONE);
        }
    }
}
