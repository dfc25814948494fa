/*
 * Draws debug lines over a carousel RecyclerView, one pass per entry in debugItems, using a shared
 * magenta Paint. Stroke width comes from a dimension resource on each draw. The colour is computed
 * as a blend of magenta and blue. The line's orientation and ends come from the
 * CarouselLayoutManager's orientation helper.
 */
package ui.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import id.web.idm.hokidebug.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.ListDecoration;

public final class CarouselDebugDecoration extends ListDecoration {
    /**
     * An unmodifiable view: its entries are read as CarouselItem in drawOver, and any add or
     * remove throws UnsupportedOperationException.
     */
    public final List debugItems;
    public final Paint paint = new Paint();
    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
        debugItems = Collections.unmodifiableList(new ArrayList());
    }

    @Override
    public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
        // The resource width replaces the 5.0f set in the constructor on every draw.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        // Each pass casts the RecyclerView's layout manager to CarouselLayoutManager, so any other
        // layout manager throws ClassCastException.
        for (CarouselItem carouselItem : (List<CarouselItem>) debugItems) {
            // Each channel is magenta times (1 - 0) plus blue times 0, so the blend factor is 0.
            // For example, alpha is 255, red 255, green 0 and blue 255, which gives exactly
            // Color.MAGENTA.
            float f = (1.0f - 0) * Color.alpha(Color.MAGENTA);
            float alpha = Color.alpha(Color.BLUE) * 0;
            float red = Color.red(Color.BLUE) * 0;
            float red2 = Color.red(Color.MAGENTA) * (1.0f - 0);
            float green = Color.green(Color.BLUE) * 0;
            float green2 = Color.green(Color.MAGENTA) * (1.0f - 0);
            float blue = Color.blue(Color.BLUE) * 0;
            float blue2 = (Color.blue(Color.MAGENTA) * (1.0f - 0)) + blue;
            paint.setColor(Color.argb((int) (f + alpha), (int) (red2 + red), (int) (green2 + green), (int) (blue2)));
            // One branch draws a vertical line at x = 0 and the other a horizontal line at y = 0,
            // with both ends taken from the orientation helper.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentTop(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentBottom(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentLeft(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentRight(), 0.0f, paint);
            }
        }
    }
}
