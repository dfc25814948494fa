/*
 * Lays out a vertical LinearLayout that creates and binds one row for every item at once. The
 * AndroidX RecyclerView instead extends ViewGroup, creates only the rows its layout manager
 * places, and recycles them.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.LayoutManagerBase;
import recycler.ListDecoration;

/**
 * Stand-in for AndroidX RecyclerView, whose AARs cannot be linked by the API-29 aapt used here:
 * a vertical list that makes one holder per item from its ItemAdapter, binds it, and rebuilds
 * when the adapter's observable notifies. It keeps a layout manager's size and draws its
 * decorations over the rows.
 */
public class RecyclerView extends LinearLayout {
    private ItemAdapter adapter;
    private LayoutManagerBase layoutManager;
    private final List<ListDecoration> decorations = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Rebuilds every row at once, whereas the AndroidX class only rebinds rows in its next
            // layout pass after a change.
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        rebuild();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManagerBase layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.width = getWidth();
        layoutManager.height = getHeight();
        layoutManager.onAttached(this);
    }

    public LayoutManagerBase getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ListDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.itemCount(); position++) {
            ItemHolder holder = adapter.createHolder(this);
            adapter.bindHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layoutManager != null) {
            layoutManager.width = right - left;
            layoutManager.height = bottom - top;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ListDecoration decoration : decorations) {
            decoration.drawOver(canvas, this);
        }
    }
}
