package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws over a list once its rows are drawn.
 */
public abstract class ListDecoration {
    public void drawOver(Canvas canvas, RecyclerView recyclerView) {
    }
}
