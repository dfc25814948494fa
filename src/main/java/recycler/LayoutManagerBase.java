package recycler;

import android.view.View;

/**
 * Lays out a list. The list keeps width and height at its own size when it is laid out.
 */
public abstract class LayoutManagerBase {
    public int width;
    public int height;
    public View list;

    /** Called by the list when this manager is set on it. */
    public void onAttached(View list) {
        this.list = list;
    }

    public final int paddingLeft() {
        return list == null ? 0 : list.getPaddingLeft();
    }

    public final int paddingTop() {
        return list == null ? 0 : list.getPaddingTop();
    }

    public final int paddingRight() {
        return list == null ? 0 : list.getPaddingRight();
    }

    public final int paddingBottom() {
        return list == null ? 0 : list.getPaddingBottom();
    }
}
