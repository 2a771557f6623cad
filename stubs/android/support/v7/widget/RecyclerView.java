// Stand-in for the Android Support Library's RecyclerView (android.support.v7.widget), written for this project.
// Lays out one bound ViewHolder per adapter item: in a column, a row (horizontal LinearLayoutManager) or a grid.
// Without a LayoutManager (none in code nor app:layoutManager in XML) it lays out a vertical list. No scrolling.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter zzAdapter;
    private LayoutManager zzLayout;
    private OnScrollListener zzScrollListener;
    private final List<ItemDecoration> zzDecorations = new ArrayList<>();
    private final List<ViewHolder> zzHolders = new ArrayList<>();
    private final State zzStateObj = new State();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        String manager = null;
        int orientation = VERTICAL;
        int span = 1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("layoutManager".equals(name)) {
                manager = value;
            } else if ("orientation".equals(name)) {
                orientation = "0".equals(value) || "horizontal".equalsIgnoreCase(value) ? HORIZONTAL : VERTICAL;
            } else if ("spanCount".equals(name)) {
                try {
                    span = Integer.parseInt(value);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (manager != null) {
            // Only checks whether the class name contains Grid, so any other value, including a
            // custom manager class, becomes a LinearLayoutManager; the library instead
            // instantiates the named class by reflection.
            zzLayout = manager.contains("Grid") ? new GridLayoutManager(context, span) : new LinearLayoutManager(context);
            zzLayout.zzOrientation = orientation;
        }
    }

    public void setAdapter(Adapter adapter) {
        if (zzAdapter != null) {
            zzAdapter.zzViews.remove(this);
        }
        zzAdapter = adapter;
        if (adapter != null) {
            adapter.zzViews.add(this);
        }
        zzHolders.clear();
        removeAllViews();
        zzSync();
    }

    public Adapter getAdapter() {
        return zzAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        zzLayout = layout;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        zzDecorations.add(decoration);
        requestLayout();
    }

    /**
     * Stores the listener, but nothing here ever calls it because this view does not scroll,
     * whereas the library reports scroll state changes and scroll offsets to it.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        zzScrollListener = listener;
    }

    private static boolean zzOffMain(Runnable again) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(again);
        return true;
    }

    /** Rebinds every item, reusing the holders of the same view type. */
    @SuppressWarnings("unchecked")
    void zzSync() {
        if (zzOffMain(new Runnable() {
            @Override
            public void run() {
                zzSync();
            }
        })) {
            return;
        }
        // Binds every adapter item on each change, reusing only holders of the same view type from
        // the last pass; the library binds only the items on screen and recycles the rest, so
        // onBindViewHolder runs far more often here.
        List<ViewHolder> old = new ArrayList<>(zzHolders);
        zzHolders.clear();
        removeAllViews();
        int count = zzAdapter == null ? 0 : zzAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = zzAdapter.getItemViewType(i);
            ViewHolder holder = null;
            for (Iterator<ViewHolder> it = old.iterator(); it.hasNext(); ) {
                ViewHolder h = it.next();
                if (h.zzType == type) {
                    holder = h;
                    it.remove();
                    break;
                }
            }
            if (holder == null) {
                holder = zzAdapter.onCreateViewHolder(this, type);
                holder.zzType = type;
            }
            zzAdapter.onBindViewHolder(holder, i);
            zzHolders.add(holder);
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            addView(holder.itemView);
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    void zzRebind(final int position) {
        if (zzOffMain(new Runnable() {
            @Override
            public void run() {
                zzRebind(position);
            }
        })) {
            return;
        }
        if (position >= 0 && position < zzHolders.size() && position < zzAdapter.getItemCount()
                && zzHolders.get(position).zzType == zzAdapter.getItemViewType(position)) {
            ViewHolder holder = zzHolders.get(position);
            zzAdapter.onBindViewHolder(holder, position);
        } else {
            zzSync();
        }
    }

    private boolean zzVertical() {
        return zzLayout == null || zzLayout.zzOrientation == VERTICAL;
    }

    private int zzSpan() {
        return zzLayout == null ? 1 : Math.max(1, zzLayout.zzSpan);
    }

    /** Item decoration offsets plus margins of a child. */
    private Rect zzInsets(View child) {
        Rect sum = new Rect();
        Rect one = new Rect();
        for (ItemDecoration d : zzDecorations) {
            one.setEmpty();
            d.getItemOffsets(one, child, this, zzStateObj);
            sum.left += one.left;
            sum.top += one.top;
            sum.right += one.right;
            sum.bottom += one.bottom;
        }
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        sum.left += lp.leftMargin;
        sum.top += lp.topMargin;
        sum.right += lp.rightMargin;
        sum.bottom += lp.bottomMargin;
        return sum;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = zzVertical();
        int span = zzSpan();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        // Spans apply only to vertical layouts; a grid manager set to horizontal puts every item
        // in one row here, whereas the library stacks spanCount rows.
        int cell = vertical && span > 1 ? (MeasureSpec.getSize(widthSpec) - padW) / span : 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int along = 0, across = 0, line = 0;
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            Rect in = zzInsets(child);
            int insetW = in.left + in.right, insetH = in.top + in.bottom;
            LayoutParams lp = child.getLayoutParams();
            if (vertical) {
                child.measure(cell > 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, cell - insetW), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(widthSpec, padW + insetW, lp.width), getChildMeasureSpec(unspecified, insetH, lp.height));
                line = Math.max(line, child.getMeasuredHeight() + insetH);
                if (i % span == span - 1 || i == n - 1) {
                    along += line;
                    line = 0;
                }
                across = Math.max(across, cell > 0 ? cell * span : child.getMeasuredWidth() + insetW);
            } else {
                child.measure(getChildMeasureSpec(unspecified, insetW, lp.width), getChildMeasureSpec(heightSpec, padH + insetH, lp.height));
                along += child.getMeasuredWidth() + insetW;
                across = Math.max(across, child.getMeasuredHeight() + insetH);
            }
        }
        setMeasuredDimension(resolveSize((vertical ? across : along) + padW, widthSpec),
                resolveSize((vertical ? along : across) + padH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = zzVertical();
        int span = zzSpan();
        int cell = vertical && span > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight()) / span : 0;
        int x = getPaddingLeft(), y = getPaddingTop(), line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect in = zzInsets(child);
            int left = x + in.left, top = y + in.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (!vertical) {
                x += child.getMeasuredWidth() + in.left + in.right;
                continue;
            }
            line = Math.max(line, child.getMeasuredHeight() + in.top + in.bottom);
            if (cell > 0 && i % span != span - 1) {
                x += cell;
            } else {
                x = getPaddingLeft();
                y += line;
                line = 0;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> zzViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(zzViews)) {
                view.zzSync();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : new ArrayList<>(zzViews)) {
                view.zzRebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int zzType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int zzOrientation = VERTICAL;
        int zzSpan = 1;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    public static class State {
    }
}
